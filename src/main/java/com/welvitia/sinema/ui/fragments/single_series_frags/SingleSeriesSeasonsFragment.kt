/*
 * Shows every season of one series as a vertical list of rows, with a banner ad above. newInstance
 * stores a SingleSeriesModel in the arguments Bundle and onCreate reads it back, so the fragment
 * has to be built through newInstance before it is attached. onViewCreated first loads the ad. It
 * then either shows an error text when there are no seasons, or inflates one row per season with
 * its poster, name, overview, episode count, air date and number. Tapping a row or its more button
 * opens SeasonSelectedActivity for that season, except for season number 0.
 */
package com.welvitia.sinema.ui.fragments.single_series_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SingleSeriesModel
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.DateTimeUtils

class SingleSeriesSeasonsFragment : Fragment() {

    /**
     * Assigned in onCreate, so any read before onCreate throws because the property is lateinit.
     */
    private lateinit var singleSeriesModel: SingleSeriesModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments, and the cast fails if the stored value is not a
        // SingleSeriesModel.
        singleSeriesModel = arguments!!.getSerializable(SERIES_SEASONS) as SingleSeriesModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_single_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adView = view.findViewById<AdView>(R.id.adview_general)
        val ad = AdsUtil.initAd()
        adView.loadAd(ad)

        // With an empty list only the error text is shown, and the season container stays as the
        // layout inflated it.
        if (singleSeriesModel.seasons.size == 0) {
            view.findViewById<TextView>(R.id.tv_singleseries_seasons_error).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_singleseries_seasons_error).text = "No seasons found for this series"
        } else {
            val linearSeasons = view.findViewById<LinearLayout>(R.id.linear_singleseries_seasons)
            // Rows are only ever appended below, so whatever the container already holds is
            // cleared first.
            linearSeasons.removeAllViews()
            for(season in singleSeriesModel.seasons){
                // The row is inflated without a parent and is attached by addView at the end of
                // each pass.
                val mView = LayoutInflater.from(activity)
                    .inflate(R.layout.item_single_series_seasons, null)
                // The poster URL is a fixed image base plus poster_path, and the logo drawable
                // covers both loading and failure; with(this) ties the request to this fragment's
                // lifecycle.
                GlideApp.with(this)
                    .load("https://image.tmdb.org/t/p/w500" + season.poster_path)
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(mView.findViewById<ImageView>(R.id.imageView_season_poster))
                mView.findViewById<TextView>(R.id.textView_season_title).text = season.name
                mView.findViewById<TextView>(R.id.textView_series_desc).text = season.overview
                // This view receives the episode count, so a season with 10 episodes shows "10".
                mView.findViewById<TextView>(R.id.textView_series_ratings).text =
                    season.episode_count.toString()
                mView.findViewById<ImageButton>(R.id.imageButton_series_season_more)
                    .setOnClickListener {
                        // A tap on season number 0 does nothing. Any other number opens the season
                        // screen with the series id, name and IMDb id and the season's own poster
                        // path.
                        if(season.season_number != 0){
                            SeasonSelectedActivity.open(
                                requireActivity(),
                                singleSeriesModel.id,
                                season.season_number,
                                singleSeriesModel.name,
                                season.poster_path,
                                singleSeriesModel.external_ids.imdb_id

                            )
                        }
                    }
                // The date is set only when air_date is present; "2019-04-14" becomes "Sun, 14 Apr
                // 2019".
                season.air_date?.let {
                    mView.findViewById<TextView>(R.id.textView_series_date).text =
                        DateTimeUtils().parseDateTime(
                            season.air_date.toString(),
                            "yyyy-MM-dd",
                            "EEE, d MMM yyyy"
                        )
                }
                mView.findViewById<TextView>(R.id.textView_singleseries_season_number).text = season.season_number.toString()
                // A tap on the whole row behaves the same as the more button, including ignoring
                // season 0.
                mView.setOnClickListener {
                    if(season.season_number != 0){
                        SeasonSelectedActivity.open(
                            requireActivity(),
                            singleSeriesModel.id,
                            season.season_number,
                            singleSeriesModel.name,
                            season.poster_path,
                            singleSeriesModel.external_ids.imdb_id

                        )
                    }
                }
                linearSeasons.addView(mView)
            }

        }
    }


    companion object {
        const val SERIES_SEASONS = "movie_seasons"
        /**
         * This is the only path shown that fills the SERIES_SEASONS argument that onCreate
         * requires.
         */
        fun newInstance(info: SingleSeriesModel): SingleSeriesSeasonsFragment {
            val fragment = SingleSeriesSeasonsFragment()
            val args = Bundle()
            args.putSerializable(SERIES_SEASONS, info)
            fragment.arguments = args
            return fragment
        }
    }
}
