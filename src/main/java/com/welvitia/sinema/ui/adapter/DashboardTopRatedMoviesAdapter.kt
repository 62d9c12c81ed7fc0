/*
 * Lists top-rated movies in a RecyclerView and puts an ad row at positions 4, 8, 12 and so on.
 * setData swaps in the list and forces a full redraw. getItemCount and getItemViewType lay out the
 * mix of movie rows and ad rows. onBindViewHolder finds each movie by subtracting the ad rows
 * before its position. The context saved in onCreateViewHolder is reused when binding. Taps reach
 * the interactor only when one has been set.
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
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.DateTimeUtils

class DashboardTopRatedMoviesAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the movies as given to setData and starts empty, which yields zero rows.
     */
    private var data: List<Movies> = listOf()
    /**
     * Set from the parent whenever a holder is created. onBindViewHolder reads it with !!, so it
     * depends on creation happening before binding.
     */
    private var context: Context? = null
    /**
     * Optional: while it is null, tapping a movie row does nothing because the call goes through
     * ?.
     */
    var interactor: DashboardMoviesContract.PopularMoviesInterface? = null

    /**
     * onCreateViewHolder reads these codes to pick the layout and throws for any other value.
     */
    companion object{
        const val ITEM: Int = 1
        const val AD: Int = 2
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater
        context = parent.context
        return when(viewType) {
            ITEM -> {
                inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.row_dashboard_top_rated, parent, false)
                DashboardTopRatedMoviesViewHolder(view)
            }
            AD -> {
                inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.item_ad_view, parent, false)
                AdVH(view)
            }
            else -> {
                throw IllegalArgumentException("Unknown view")
            }
        }
    }

    // The ad rows come on top of the items: one ahead of each group of three after the first four.
    override fun getItemCount(): Int {
        // With 9 movies, (9 - 2) / 3 is 2, giving 11 rows: ads at 4 and 8, and movies in the other
        // nine. Four movies give 4 rows and no ad.
        return data.size + (data.size - 2) / 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardTopRatedMoviesViewHolder -> {
                // Subtracts the number of ad rows at or before this position. Row 10 has 10 / 4 =
                // 2 of them, so it shows data[8].
                holder.bind(data[position - position / 4], context!!)
                // The index is worked out when the row is bound, and that movie is what the
                // interactor receives on a tap.
                holder.itemView.setOnClickListener {
                    interactor?.onSingleMovieClicked(data[position - position / 4])
                }
            }
            is AdVH -> {
                // An ad row has no movie to bind, so it only requests its ads.
                holder.init(context!!)
            }
        }

    }

    /**
     * Positions 4, 8, 12 and so on are ads, and position 0 is a movie. For 9 movies, rows 4 and 8
     * are ads between them, and data[4] shows in row 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position % 4 == 0 && position != 0 -> AD
            else -> ITEM
        }
    }

    fun setData(list: List<Movies>) {
        this.data = list
        // Invalidates all rows rather than reporting individual changes.
        notifyDataSetChanged()
    }

    class DashboardTopRatedMoviesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(topRatedMovies: Movies, context: Context) {
            // Builds the poster address by appending poster_path to a fixed w500 image base, then
            // has Glide load it into the row's image view.
            GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500${topRatedMovies.poster_path}")
                .into(itemView.findViewById<ImageView>(R.id.imageView_dashboard_toprated_movie))

            itemView.findViewById<TextView>(R.id.textView_dashboard_toprated_title).text = topRatedMovies.title
            itemView.findViewById<TextView>(R.id.textView_dashboard_toprated_rate).text = topRatedMovies.vote_average.toString()
            itemView.findViewById<TextView>(R.id.textView_dashboard_toprated_desc).text = topRatedMovies.overview
            // The release date is formatted by DateTimeUtils.parseDateTime from the yyyy-MM-dd
            // pattern to the weekday, day, month, year pattern.
            itemView.findViewById<TextView>(R.id.textView_dashboard_toprated_date).text = DateTimeUtils().parseDateTime(topRatedMovies.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
        }
    }

    class AdVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun init(context: Context) {
            // Both AdViews load the same request, so item_ad_view has to define both ids.
            val adRequest = AdRequest.Builder().build()
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies).loadAd(adRequest)
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies_two).loadAd(adRequest)
        }
    }
}
