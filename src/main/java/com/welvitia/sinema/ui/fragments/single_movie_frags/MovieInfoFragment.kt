/*
 * Fills one section of a movie's detail screen from a SingleMovieObject passed in the fragment
 * arguments. newInstance stores the object in a Bundle and onCreate reads it back into movieInfo.
 * onCreateView then sets the overview, budget and language text and loads a banner ad. It also
 * adds one inflated row per production company and joins the production country names into one
 * text view. Company logos are requested in posted Handler callbacks, so they start only after
 * onCreateView has returned the view.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags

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
import com.welvitia.sinema.data.model.SingleMovieObject
import com.welvitia.sinema.utils.AdsUtil
import java.math.BigDecimal

class MovieInfoFragment : Fragment() {

    companion object {
        const val MOVIE_INFO = "movie_info"
        fun newInstance(info: SingleMovieObject) =
            MovieInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MOVIE_INFO, info)
                }
            }
    }

    private var movieInfo: SingleMovieObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Build this fragment with newInstance. Without arguments the !! throws, and the cast
        // fails if the stored value is not a SingleMovieObject.
        movieInfo = arguments!!.get(MOVIE_INFO) as SingleMovieObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_singlemovie_info, container, false)
        view.findViewById<AdView>(R.id.adview_general).loadAd(AdsUtil.initAd())
        view.findViewById<TextView>(R.id.textView_movie_info).text = movieInfo!!.overview
        // Groups thousands and keeps two decimals, so a budget of 1500000 shows as "$
        // 1,500,000.00" with the default locale's separators.
        view.findViewById<TextView>(R.id.tv_singlemovie_revenue).text =
            String.format("$ %,.2f", BigDecimal(movieInfo!!.budget))
        view.findViewById<TextView>(R.id.tv_single_movie_language).text = movieInfo!!.original_language

        movieInfo!!.production_companies.forEach {
            val productionCompaniesView = LayoutInflater.from(activity).inflate(
                R.layout.item_production_companies,
                null
            )
            productionCompaniesView.findViewById<TextView>(R.id.textView_movie_company_title).text =
                it.name
            productionCompaniesView.findViewById<TextView>(R.id.textView_movie_company_country).text =
                it.origin_country
            // Posting defers the logo request to a later main-thread message. The placeholder icon
            // shows until the logo loads and also replaces a logo that fails.
            Handler().post {
                GlideApp.with(this)
                    .load("https://image.tmdb.org/t/p/w500" + it.logo_path)
                    .placeholder(R.drawable.ic_movie_companies)
                    .error(R.drawable.ic_movie_companies)
                    .into(
                        productionCompaniesView.findViewById<ImageView>(
                            R.id.imageView_movie_company_logo
                        )
                    )
            }
            view.findViewById<LinearLayout>(R.id.linearlayout_production_companies)
                .addView(productionCompaniesView)
        }

        val strBuilder = StringBuilder()
        // Every name is followed by a comma and a space, so countries A and B give the text "A, B,
        // ", and an empty list leaves the view blank.
        movieInfo!!.production_countries.forEach {
            strBuilder.append(it.name + ", ")
        }

        view.findViewById<TextView>(R.id.tv_singlemovie_country).text = strBuilder

        return view
    }
}
