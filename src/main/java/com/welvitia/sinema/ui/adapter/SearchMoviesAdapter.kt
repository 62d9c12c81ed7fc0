/*
 * Shows movie search results in a RecyclerView and passes the tapped movie to a listener. The
 * caller fills the list with setData or empties it with clearData. Each of these replaces the
 * whole list and asks for a full redraw. onCreateViewHolder picks a layout by view type, and
 * onBindViewHolder fills a row and wires its click to interactor. The context is taken from the
 * parent when holders are created and is then shared by every bind.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.Config
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract
import com.welvitia.sinema.utils.DateTimeUtils

class SearchMoviesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setData or clearData assign this, and one of them must run before the RecyclerView
     * calls getItemCount, or reading this lateinit field throws.
     */
    private lateinit var data: List<Movies>
    /**
     * Set in onCreateViewHolder, which always runs for a holder before onBindViewHolder passes
     * this context on.
     */
    private lateinit var context: Context

    /**
     * Must be set before any movie row is tapped, because the click handler dereferences it with
     * !!.
     */
    var interactor: SearchMoviesDialogContract.SearchMovieInterface? = null

    fun setData(list: List<Movies>) {
        data = list
        notifyDataSetChanged()
    }

    fun clearData() {
        // Assigning an empty list keeps the field initialized, so getItemCount returns 0 rather
        // than throwing.
        data = arrayListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // NORMAL_VIEW is a movie row and AD_VIEW is a banner; any other value throws.
        when (viewType) {

            //normal view
            Config.NORMAL_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_search_movies, parent, false)
                return SearchMoviesVH(view)
            }

            //ad view
            Config.AD_VIEW -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_single_banner_view, parent, false)
                return AdVH(view)
            }

            else -> throw IllegalArgumentException("Unknown view")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            //ad
            is AdVH -> holder.init(context)

            //normal view
            is SearchMoviesVH -> {
                holder.bind(data[position], context)
                // The movie is looked up in data with the bound position when the tap happens,
                // then handed to the interactor.
                holder.itemView.setOnClickListener {
                    interactor!!.onSingleMovieClicked(data[position])
                }
            }

        }

    }

    class SearchMoviesVH(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(movie: Movies, context: Context) {

            // The poster address is poster_path appended to a fixed base path, and the logo
            // drawable shows while loading and when loading fails.
            GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500${movie.poster_path}")
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.imageView_search_movie))

            itemView.findViewById<TextView>(R.id.textView_search_title).text = movie.title

            itemView.findViewById<TextView>(R.id.textView_search_desc).text = movie.overview

            itemView.findViewById<TextView>(R.id.textView_search_rating).text =
                movie.vote_average.toString()

            // release_date is read with the first pattern and shown with the second, so by these
            // patterns 2019-04-24 reads as Wed, 24 Apr 2019.
            itemView.findViewById<TextView>(R.id.textView_known_search_date).text =
                DateTimeUtils().parseDateTime(
                    movie.release_date,
                    "yyyy-MM-dd",
                    "EEE, d MMM yyyy"
                )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports NORMAL_VIEW, so each row is inflated as a movie row.
        return Config.NORMAL_VIEW
    }

    class AdVH(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Builds a new ad request and loads it into the layout's AdView on every bind of this
         * holder.
         */
        fun init(context: Context) {
            val adRequest = AdRequest.Builder().apply {
                addTestDevice("2BC4C19DF120657E9E1B9A37A0F91311")
            }.build()
            itemView.findViewById<AdView>(R.id.adView_movies).loadAd(adRequest)
        }

    }

}
