/*
 * Shows the movies bookmarked in PrefManager as a three-column grid, or an error text when there
 * are none. The list is read only once, in onViewCreated, so bookmark changes made elsewhere
 * appear only after this view is rebuilt. The fragment acts as the adapter's interactor, and a
 * tapped movie comes back through onSingleMovieClicked, which opens the single movie screen.
 */
package com.welvitia.sinema.ui.fragments.profile.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.ProfileMoviesAdapter
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.PrefManager

class ProfileMoviesFragment : Fragment(), SearchMoviesDialogContract.SearchMovieInterface {

    companion object {
        fun newInstance(): Fragment {
            return ProfileMoviesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val movies = PrefManager.fetchBookmarkedMovies()

        // With an empty list the grid is hidden and no adapter, layout manager or decoration is
        // attached.
        if (movies.isEmpty()) {
            view.findViewById<TextView>(R.id.textView_profile_movies_error).visibility = View.VISIBLE
            view.findViewById<RecyclerView>(R.id.rv_profile_movies).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.textView_profile_movies_error).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.rv_profile_movies).visibility = View.VISIBLE

            val adapter = ProfileMoviesAdapter()
            // The interactor is assigned before setData, so it is in place before any item is
            // bound.
            adapter.interactor = this

            val layoutManager = GridLayoutManager(requireActivity(), 3)
            view.findViewById<RecyclerView>(R.id.rv_profile_movies).layoutManager = layoutManager

            // Only one spacing decoration exists per grid, because each onViewCreated works on a
            // freshly inflated RecyclerView; its column count of 3 matches the layout manager's
            // span count.
            view.findViewById<RecyclerView>(R.id.rv_profile_movies).addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    GridSpacingItemDecoration.dpToPx(2, requireActivity()),
                    true
                )
            )
            view.findViewById<RecyclerView>(R.id.rv_profile_movies).adapter = adapter
            adapter.setData(movies)
        }
    }

    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(requireActivity(), movie)
    }
}
