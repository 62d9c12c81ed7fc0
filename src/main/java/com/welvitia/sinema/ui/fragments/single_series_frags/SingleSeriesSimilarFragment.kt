/*
 * Lists the series that are similar to the current one as tappable rows. The SingleSeriesSimilar
 * data travels through the arguments Bundle under SIMILAR_SERIES, written by newInstance and read
 * in onCreate. onViewCreated shows an error text when there are no results. Otherwise it posts the
 * row building to a Handler, so the rows are added after the current message finishes. Tapping a
 * row opens SingleSeriesActivity for that series and finishes the hosting activity, so the new
 * screen replaces the current one instead of stacking on it.
 */
package com.welvitia.sinema.ui.fragments.single_series_frags

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SingleSeriesSimilar
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.utils.DateTimeUtils

class SingleSeriesSimilarFragment : Fragment() {

    /**
     * Assigned in onCreate, so any read before onCreate throws because the property is lateinit.
     */
    private lateinit var similarSeries: SingleSeriesSimilar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments are missing or hold a different type under this key.
        similarSeries = arguments!!.getSerializable(SIMILAR_SERIES) as SingleSeriesSimilar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_singleseries_similar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no results the list container is never touched and only the error text appears.
        if (similarSeries.results.size == 0) {
            view.findViewById<TextView>(R.id.tv_single_series_similar_error).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_single_series_similar_error).text = "No similar series available"
        } else {
            val linearSimilar = view.findViewById<LinearLayout>(R.id.linear_single_series_similar)
            // Handler() binds to the current thread's looper, which is the main thread here, so
            // the rows are built later on that same thread.
            Handler().post {
                // Clears the container before appending, so it holds only the rows built in this
                // pass.
                linearSimilar.removeAllViews()
                for (model in similarSeries.results) {
                    val mView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_similar_movie, null)
                    mView.setOnClickListener {
                        // Finishing after the start means that going back skips the current series
                        // screen.
                        SingleSeriesActivity.selectedSeries(requireContext(),model)
                        activity!!.finish()
                    }
                    // No placeholder or error drawable is set here, unlike the season rows.
                    GlideApp.with(this)
                        .load("https://image.tmdb.org/t/p/w500" + model.poster_path)
                        .into(mView.findViewById<ImageView>(R.id.imageView_similar_poster))
                    mView.findViewById<TextView>(R.id.textView_similar_title).text =
                        model.name
                    // The average is shown with Kotlin's default Double text, so 7.5 appears as
                    // "7.5".
                    mView.findViewById<TextView>(R.id.textView_similar_ratings).text =
                        model.vote_average.toString()
                    mView.findViewById<TextView>(R.id.textView_similar_desc).text =
                        model.overview
                    // Only series that have a first air date get one, formatted from "2019-04-14"
                    // to "Sun, 14 Apr 2019".
                    model.first_air_date?.let {
                        mView.findViewById<TextView>(R.id.textView_similar_date).text =
                            DateTimeUtils().parseDateTime(
                                model.first_air_date,
                                "yyyy-MM-dd",
                                "EEE, d MMM yyyy"
                            )
                    }
                    linearSimilar.addView(mView)
                }
            }
        }
    }


    companion object {
        const val SIMILAR_SERIES = "SIMILAR_SERIES"
        /**
         * Puts the results into the arguments that onCreate later reads, which is the way the
         * fragment is meant to be created.
         */
        fun newInstance(similarSeries: SingleSeriesSimilar): SingleSeriesSimilarFragment {
            val fragment = SingleSeriesSimilarFragment()
            val args = Bundle()
            args.putSerializable(SIMILAR_SERIES, similarSeries)
            fragment.arguments = args
            return fragment
        }
    }
}
