/*
 * Feeds a RecyclerView that mixes movie rows with ad rows, placing an ad row at every fourth
 * position after the first. setData supplies the list, and the item count, view types and binding
 * all work out positions from that one list. onCreateViewHolder inflates a layout by view type and
 * stores the parent's context, which onBindViewHolder then hands to both holders for image and ad
 * loading. Clicks on a movie row go to the optional interactor with the movie shown in that row.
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
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.DateTimeUtils

class DashboardUpcomingMoviesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var movieList: List<Movies> = emptyList()
    /**
     * Set in onCreateViewHolder, so it is initialized only once a holder has been created, and
     * binding depends on that order.
     */
    lateinit var context: Context
    /**
     * Optional, so row clicks are ignored while it is null.
     */
    var interactor: DashboardMoviesContract.PopularMoviesInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            Config.NORMAL_VIEW -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_dashboard_latest_movies,
                        parent,
                        false
                    )
                DashboardUpcomingMoviesViewHolder(view)
            }
            Config.AD_VIEW -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_ad_view, parent, false)
                AdVH(view)
            }
            else -> throw IllegalArgumentException("Unknown view")
        }
    }

    // The ad rows come on top of the items: one ahead of each group of three after the first four.
    override fun getItemCount(): Int {
        // Integer division truncates toward zero, so an empty or one-item list adds no ad rows: (0
        // - 2) / 3 is 0.
        return movieList.size + (movieList.size - 2) / 3
    }


    fun setData(movies: List<Movies>) {
        this.movieList = movies
        // Replaces the whole list and signals a full data change, so every row is rebound against
        // the new list.
        notifyDataSetChanged()
    }

    // Every fourth position after the first shows an ad row
    override fun getItemViewType(position: Int): Int {
        // With 10 movies, rows 4 and 8 are ads, so all 10 movies show in the 12 rows.
        if (position % 4 == 0 && position != 0) {
            return Config.AD_VIEW
        }
        return Config.NORMAL_VIEW
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardUpcomingMoviesViewHolder -> {
                // Subtracts the ad rows before this position: row 6 maps to movie 5 because row 4
                // is an ad.
                val movies = movieList[position - position / 4]

                holder.bind(movies, context)

                holder.itemView.setOnClickListener {
                    // Looks the movie up again when the row is clicked, using the position
                    // captured at bind time.
                    this.interactor?.onSingleMovieClicked(movieList[position - position / 4])
                }
            }
            is AdVH -> {
                holder.init(context)
            }
        }
    }


    class DashboardUpcomingMoviesViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(movie: Movies, context: Context) {

            GlideApp
                .with(context)
                .load("https://image.tmdb.org/t/p/w500" + movie.poster_path)
                .into(itemView.findViewById<ImageView>(R.id.imageView_latest_poster))

            itemView.findViewById<TextView>(R.id.textView_latest_title).text =
                movie.title

            itemView.findViewById<TextView>(R.id.textView_latest_desc).text =
                movie.overview

            itemView.findViewById<TextView>(R.id.textView_latest_ratings).text =
                movie.vote_average.toString()

            // Reformats the release date from year-month-day into a weekday, day, month and year
            // string.
            itemView.findViewById<TextView>(R.id.tv_latest_date).text = DateTimeUtils()
                .parseDateTime(movie.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")

        }

    }

    class AdVH(view: View) : RecyclerView.ViewHolder(view) {

        fun init(context: Context) {
            // One request is built and sent to both ad views in the layout.
            val adRequest = AdRequest.Builder().build()
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies).loadAd(adRequest)
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies_two).loadAd(adRequest)
        }
    }

}
