/*
 * Shows an actor's TV credits as a list under a banner ad, one row per series in the
 * ActorsSeriesModel cast. The model travels through the arguments from newInstance to onCreate,
 * which keeps it in actorSeries. onViewCreated then builds the rows from it into the shared list
 * layout. Each row shows the name, overview, rating and first air date, and a tap opens
 * SingleSeriesActivity for that series.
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
import com.welvitia.sinema.data.model.ActorsSeriesModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.DateTimeUtils

class TvActorCreditsFragment : Fragment() {

    private lateinit var actorSeries : ActorsSeriesModel

    companion object {

        const val ACTOR_SERIES = "actor_series"

        /**
         * Serializes the series model into the arguments under ACTOR_SERIES so that onCreate can
         * read it back after the framework creates or recreates the fragment.
         */
        fun newInstance(actorsSeries : ActorsSeriesModel) : Fragment {
            val fragment = TvActorCreditsFragment()
            val bundle = Bundle().apply {
                this.putSerializable(ACTOR_SERIES, actorsSeries)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to the non-null model throws when the ACTOR_SERIES argument is missing.
        actorSeries = arguments?.get(ACTOR_SERIES) as ActorsSeriesModel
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

        // An empty cast shows the not-found label with TV wording and returns before any row is
        // inflated.
        if (actorSeries.cast.isEmpty()) {
            view.findViewById<TextView>(R.id.textView_actors_known_not_found).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textView_actors_known_not_found).text = "No tv credits found"
            return
        }

        // Clearing the container first keeps exactly one row per series in it.
        view.findViewById<LinearLayout>(R.id.linear_known_for).removeAllViews()
        for (series in actorSeries.cast) {
            val itemView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_known_for, null)
            // Poster handling matches the movie rows: poster_path is appended to the base address,
            // and the logo shows while loading and on error.
            GlideApp.with(requireActivity())
                .load("https://image.tmdb.org/t/p/w500" + series.poster_path)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.imageView_known_for_poster))
            itemView.findViewById<TextView>(R.id.textView_known_for_title).text = series.name
            itemView.findViewById<TextView>(R.id.textView_known_for_desc).text = series.overview
            itemView.findViewById<TextView>(R.id.textView_known_for_ratings).text = series.vote_average.toString()
            // Converts first_air_date from its year-month-day form into the weekday, day, month
            // name and year form described by the two patterns.
            itemView.findViewById<TextView>(R.id.textView_known_for_date).text = DateTimeUtils().parseDateTime(series.first_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
            // Each listener keeps the series from its own loop pass, so a tap opens the series for
            // that row.
            itemView.setOnClickListener {
                SingleSeriesActivity.selectedSeries(requireContext(), series)
            }
            view.findViewById<LinearLayout>(R.id.linear_known_for).addView(itemView)
        }
    }
}
