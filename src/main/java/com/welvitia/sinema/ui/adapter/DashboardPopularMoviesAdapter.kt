/*
 * Feeds a RecyclerView with popular movies and mixes ad rows in among them. setData replaces the
 * list and forces a full rebind. getItemCount and getItemViewType decide which positions are ads,
 * and onBindViewHolder maps every other position back to a list index with position - position /
 * 4. onCreateViewHolder stores the parent's Context for binding to use, so binding relies on
 * RecyclerView creating a holder before it binds one. Taps on a movie row go to interactor when
 * one is set.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.welvitia.sinema.R
import com.welvitia.sinema.data.Config
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.DateTimeUtils

import kotlinx.android.synthetic.main.item_ad_view.view.*
import kotlinx.android.synthetic.main.row_dashboard_popular_movies.view.*

class DashboardPopularMoviesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Empty until setData is called; the row count is then 0, because (0 - 2) / 3 truncates to 0
    // in Kotlin.
    private var dataList: List<Movies> = emptyList()
    // Optional click receiver; while it is null, taps on movie rows do nothing because the call
    // goes through ?.
    var interactor: DashboardMoviesContract.PopularMoviesInterface? = null
    // Assigned in onCreateViewHolder; reading it before any holder has been created throws.
    private lateinit var context: Context

    // Each bind builds one AdRequest and loads it into both AdViews of the row, so an ad row that
    // scrolls back into view requests ads again.
    class AdVH(view: View):RecyclerView.ViewHolder(view){
        fun init(context: Context){
            val adRequest = AdRequest.Builder().build()
            itemView.adView_upcoming_movies.loadAd(adRequest)
            itemView.adView_upcoming_movies_two.loadAd(adRequest)
        }
    }

    class DashboardPopularMoviesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(movie: Movies, context: Context) {
            val imageUrl = "https://image.tmdb.org/t/p/w500" + movie.poster_path
            GlideApp.with(context).load(imageUrl).into(itemView.imageView_popular_movie)
            itemView.textView_dashboard_popular_title.text = movie.title
            itemView.textView_dashboard_popularmovies_rating.text = movie.vote_average.toString()
            itemView.textView_dashboard_popularmovies_desc.text = movie.overview
            val dateUtil = DateTimeUtils()
            // The release date goes through DateTimeUtils with the input pattern and the display
            // pattern, and the result is shown as returned.
            val trimmedDate = dateUtil.parseDateTime(movie.release_date, "yyyy-MM-dd","EEE, d MMM yyyy")
            itemView.textView_dashboard_popularmovies_date.text = trimmedDate

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept because onBindViewHolder has no parent to take a Context from.
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        // Only the two types that getItemViewType returns are handled; any other value throws.
        when(viewType){
            Config.NORMAL_VIEW -> {
                val inflatedView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_dashboard_popular_movies, parent, false)
                viewHolder = DashboardPopularMoviesViewHolder(inflatedView)
            }
            Config.AD_VIEW -> {
                val inflatedView = LayoutInflater.from(context).inflate(R.layout.item_ad_view, parent, false)
                viewHolder = AdVH(inflatedView)
            }
            else -> throw IllegalArgumentException("Unknown view")
        }
        return viewHolder
    }

    // The ad rows come on top of the items: one ahead of each group of three after the first four.
    override fun getItemCount(): Int = dataList.size + (dataList.size - 2) / 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is DashboardPopularMoviesViewHolder ->{
                // Subtracts the ads above this row, one for each full group of four positions.
                // Example: with 8 movies there are 8 + 6 / 3 = 10 rows with ads at 4 and 8, and
                // the last position, 9, maps to 9 - 9 / 4 = 7.
                val movie: Movies = dataList[position - position / 4]
                holder.bind(movie, context)
                holder.itemView.setOnClickListener {
                    // The index is recomputed from the captured position when the tap happens, and
                    // it reads whatever list is current at that moment.
                    interactor?.onSingleMovieClicked(dataList[position - position / 4])
                }
            }
            is AdVH ->{
                holder.init(context)
            }
        }
    }

    // Every fourth row after the first one shows an ad
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // Position 0 is excluded by hand because 0 % 4 is also 0. The ad positions 4, 8, 12 and so
        // on match the position / 4 offset used in onBindViewHolder.
        when (position % 4 == 0){
            true ->{
                if (position == 0) viewType = Config.NORMAL_VIEW
                else viewType = Config.AD_VIEW
            }
            false ->{
                viewType = Config.NORMAL_VIEW
            }
        }
        return viewType
    }

    fun setData(list: List<Movies>) {
        dataList = list
        // A full refresh is needed because counts, view types and indices all derive from the list
        // size.
        notifyDataSetChanged()
    }

}
