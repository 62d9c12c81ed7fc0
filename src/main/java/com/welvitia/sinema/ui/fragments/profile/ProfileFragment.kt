/*
 * Builds the profile screen: a button that opens the about screen, and a tab strip over a pager
 * holding three bookmark pages for movies, series and people. onViewCreated first runs loadGenres,
 * which walks the merged genre names from getGenreList. It then posts a Handler task, so the
 * pages, pager and tabs are wired only after onViewCreated has returned. The pages sit in an
 * adapter built on the child fragment manager, so they are nested inside this fragment.
 */
package com.welvitia.sinema.ui.fragments.profile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvitia.sinema.R
import com.welvitia.sinema.ui.activities.AboutUsActicity
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileActorsFragment
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileMoviesFragment
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileSeriesFragment
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.ViewPagerAdapter
import java.util.ArrayList

class ProfileFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Genres may not be saved yet (the first sync has not answered); the bookmarks show anyway.
        try {
            loadGenres()
        } catch (e: NullPointerException) {
        }

        view.findViewById<ImageButton>(R.id.imageButton_about_us).setOnClickListener{
            val intent = Intent(requireActivity(),AboutUsActicity::class.java)
            startActivity(intent)
        }


        // The child fragment manager ties each page to this fragment's lifecycle rather than to
        // the activity's.
        val adapter = ViewPagerAdapter(childFragmentManager)


        val mHandler = Handler()
        // The order of addFragment calls is the page order: Movies at 0, Tv Series at 1, People at
        // 2.
        mHandler.post {
            adapter.addFragment(ProfileMoviesFragment.newInstance(), "Movies")
            adapter.addFragment(ProfileSeriesFragment.newInstance(), "Tv Series")
            adapter.addFragment(ProfileActorsFragment.newInstance(), "People")

            view.findViewById<ViewPager>(R.id.viewpager_container_profile).adapter = adapter
            view.findViewById<TabLayout>(R.id.tablayout_profile)
                .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager_container_profile))
        }
    }

    private fun loadGenres() {
        for (genre in getGenreList()) {
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_genres, null)
        }
    }

    // get the genre list
    private fun getGenreList(): List<String> {
        // Collects TV genre names in their saved order, then adds each movie genre name not
        // already present; for example, TV [Drama, Kids] and movies [Drama, Action] give [Drama,
        // Kids, Action].
        val genre = ArrayList<String>()

        val tvGenres = PrefManager.tvGenres
        val movieGenres = PrefManager.movieGenres


        for (newGenre in tvGenres) {
            genre.add(newGenre.name)
        }
        for (newGenre in movieGenres) {
            if (!genre.contains(newGenre.name)) {
                genre.add(newGenre.name)
            }
        }

        return genre
    }

}
