/*
 * Shows the details of one series. newInstance stores the model in the arguments bundle, onCreate
 * reads it back into seriesModel, and onViewCreated fills the inflated layout from it. It loads an
 * ad banner and sets the overview, in-production and language texts. It then builds one row per
 * production company, with a logo loaded through Glide, and one card each for the last and next
 * episode when the model has them. Every view step reads seriesModel, so it depends on onCreate
 * having run first.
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
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SingleSeriesModel
import com.welvitia.sinema.utils.AdsUtil

class SingleSeriesInfoFragment : Fragment() {
    /**
     * Set in onCreate from the arguments bundle; accessing it before onCreate throws because it is
     * lateinit.
     */
    private lateinit var seriesModel: SingleSeriesModel

    companion object {
        const val SERIES_INFO = "movie_info"
        /**
         * Stores the model under SERIES_INFO in the fragment arguments, which the framework keeps
         * when it recreates the fragment, so onCreate can read them back after a configuration
         * change.
         */
        fun newInstance(info: SingleSeriesModel): SingleSeriesInfoFragment {
            val fragment = SingleSeriesInfoFragment()
            val args = Bundle()
            args.putSerializable(SERIES_INFO, info)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without newInstance, and the cast throws
        // if the stored value is not a SingleSeriesModel.
        seriesModel = arguments!!.getSerializable(SERIES_INFO) as SingleSeriesModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_singleseries_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mAdView = view.findViewById<AdView>(R.id.adview_general)
        // The banner request built by AdsUtil.initAd is loaded as soon as the view exists.
        mAdView.loadAd(AdsUtil.initAd())

        val txtViewSeriesInfo = view.findViewById<TextView>(R.id.textView_singleseries_info)
        txtViewSeriesInfo.text = seriesModel.overview

        val txtViewRevenue = view.findViewById<TextView>(R.id.tv_singleseries_revenue)
        // This view shows the in_production value converted with toString.
        txtViewRevenue.text = seriesModel.`in_production`.toString()

        val txtViewLanguage = view.findViewById<TextView>(R.id.tv_singleseries_language)
        txtViewLanguage.text = seriesModel.`original_language`

        // Each company name is appended followed by ", ", so companies A and B give "A, B, ". An
        // empty list leaves the text empty.
        val companyNames = StringBuilder()
        val companies = seriesModel.production_companies
        for (company in companies) {
            companyNames.append(company.name.toString() + ", ")
        }
        val txtViewCountry = view.findViewById<TextView>(R.id.tv_singleseries_country)
        txtViewCountry.text = companyNames

        // One row is inflated per company and appended to the companies layout in list order.
        for (movieCompany in seriesModel.production_companies) {
            val productionComp = LayoutInflater.from(activity).inflate(R.layout.item_production_companies, null)

            val logoCompTitle = productionComp.findViewById<TextView>(R.id.textView_movie_company_title)
            logoCompTitle.text = movieCompany.name

            val countryTitle = productionComp.findViewById<TextView>(R.id.textView_movie_company_country)
            countryTitle.text = movieCompany.origin_country

            // Handler() binds to the looper of the calling thread, here the main thread, so the
            // logo load is queued and runs after this method returns.
            val handler = Handler()
            handler.post {
                // The logo path is appended to a fixed base image URL. The company drawable shows
                // while loading and when the load fails.
                GlideApp.with(this).load("https://image.tmdb.org/t/p/w500"+movieCompany.logo_path).
                placeholder(R.drawable.ic_movie_companies).error(R.drawable.ic_movie_companies).
                into(productionComp.findViewById<ImageView>(R.id.imageView_movie_company_logo))
            }
            val linearCompanies = view.findViewById<LinearLayout>(R.id.linearlayout_series_production_companies)
            linearCompanies.addView(productionComp)
        }

        // Clearing first leaves the container holding only the card built below, or nothing when
        // the model has no last episode.
        view.findViewById<LinearLayout>(R.id.linearlayout_singleseries_last_episode).removeAllViews()
        if (seriesModel.last_episode_to_air != null) {
            val lastAirView = LayoutInflater.from(activity).inflate(R.layout.item_series_last_first_air, null)

            // Passing the fragment to with ties the request to the fragment's lifecycle, so Glide
            // stops it when the fragment is destroyed.
            GlideApp.with(this).
            load("https://image.tmdb.org/t/p/w500"+seriesModel.`last_episode_to_air`.`still_path`).
            placeholder(R.drawable.logo).error(R.drawable.logo).
            into(lastAirView.findViewById<ImageView>(R.id.imageView_singleseriesinfo_poster))

            val txtViewTitle = lastAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_title)
            txtViewTitle.text = seriesModel.`last_episode_to_air`.`name`

            val txtViewOverview = lastAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_overview)
            txtViewOverview.text = seriesModel.`last_episode_to_air`.`overview`

            val txtViewRating = lastAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_rating)
            // Rating and season number are shown as their toString text.
            txtViewRating.text = seriesModel.`last_episode_to_air`.`vote_average`.toString()

            val txtViewSeason = lastAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_season)
            txtViewSeason.text = seriesModel.`last_episode_to_air`.`season_number`.toString()

            view.findViewById<LinearLayout>(R.id.linearlayout_singleseries_last_episode).addView(lastAirView)

        }
        // The next-episode card follows the same steps as the last-episode card, with the same
        // item layout and view ids.
        view.findViewById<LinearLayout>(R.id.linearlayout_singleseries_next_episode).removeAllViews()
        if (seriesModel.next_episode_to_air != null) {
            val nextAirView = LayoutInflater.from(activity).inflate(R.layout.item_series_last_first_air, null)

            if (seriesModel.next_episode_to_air != null) {
                GlideApp.with(this).
                load("https://image.tmdb.org/t/p/w500"+seriesModel.next_episode_to_air.still_path).
                placeholder(R.drawable.logo).error(R.drawable.logo).
                into(nextAirView.findViewById<ImageView>(R.id.imageView_singleseriesinfo_poster))
            }

            // The title is set only when a name is present; otherwise the text from the item
            // layout stays.
            if (seriesModel.next_episode_to_air.`name` != null) {
                val txtViewTitle = nextAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_title)
                txtViewTitle.text = seriesModel.next_episode_to_air.`name`
            }

            val txtViewOverview = nextAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_overview)
            txtViewOverview.text = seriesModel.next_episode_to_air.`overview`

            val txtViewRating = nextAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_rating)
            txtViewRating.text = seriesModel.next_episode_to_air.`vote_average`.toString()

            val txtViewSeason = nextAirView.findViewById<TextView>(R.id.textView_similarseriesinfo_season)
            txtViewSeason.text = seriesModel.next_episode_to_air.`season_number`.toString()

            view.findViewById<LinearLayout>(R.id.linearlayout_singleseries_next_episode).addView(nextAirView)
        }
    }


}
