/*
 * Lists the titles an actor is known for, one row per entry of the ActorsResult's known_for list,
 * under a banner ad. newInstance puts the actor into the arguments, onCreate reads it back into
 * actors_info, and onViewCreated builds the rows from it. Tapping a row opens SingleMovieActivity
 * for that title. It uses the same list and row layouts as the movie credits screen.
 */
package com.welvitia.sinema.ui.fragments.selected_actor_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.DateTimeUtils

class KnownForFragment : Fragment() {

    private lateinit var actors_info : ActorsResult

    companion object {

        const val KNOWN_FOR = "known_for"

        /**
         * Stores the actor under KNOWN_FOR so that onCreate can read it back, including after the
         * framework recreates the fragment.
         */
        fun newInstance(actor : ActorsResult) : Fragment {
            val fragment = KnownForFragment()
            val bundle = Bundle().apply {
                this.putSerializable(KNOWN_FOR, actor)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the KNOWN_FOR argument is absent, so the fragment has to come from
        // newInstance.
        actors_info = arguments?.get(KNOWN_FOR) as ActorsResult
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_actirs_known_for, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adview = view.findViewById<AdView>(R.id.adview_general)
        adview.loadAd(AdsUtil.initAd())

        // Only the label's visibility changes here, so the layout's own not-found text is shown.
        // The credit screens instead set their own wording.
        if (actors_info.known_for.isEmpty()) {
            view.findViewById<TextView>(R.id.textView_actors_known_not_found).visibility = View.VISIBLE
            return
        }

        // Removes any existing children first so that the loop leaves exactly one row per
        // known_for entry.
        view.findViewById<LinearLayout>(R.id.linear_known_for).removeAllViews()
        for (movie in actors_info.known_for) {
            val itemView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_known_for, null)
            // The poster loads asynchronously into the row's image view, with the logo as the
            // placeholder and as the fallback when loading fails.
            GlideApp.with(requireActivity())
                .load("https://image.tmdb.org/t/p/w500" + movie.poster_path)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.imageView_known_for_poster))
            itemView.findViewById<TextView>(R.id.textView_known_for_title).text = movie.title
            itemView.findViewById<TextView>(R.id.textView_known_for_desc).text = movie.overview
            itemView.findViewById<TextView>(R.id.textView_known_for_ratings).text = movie.vote_average.toString()
            // Rows for entries without a release date keep the item layout's default date text.
            if (movie.release_date != null) {
                itemView.findViewById<TextView>(R.id.textView_known_for_date).text = DateTimeUtils().parseDateTime(movie.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
            }
            // The closure holds this pass's movie, so each row opens its own title.
            itemView.setOnClickListener {
                SingleMovieActivity.selectedPopularMovie(requireContext(), movie)
            }
            view.findViewById<LinearLayout>(R.id.linear_known_for).addView(itemView)
        }
    }
}
