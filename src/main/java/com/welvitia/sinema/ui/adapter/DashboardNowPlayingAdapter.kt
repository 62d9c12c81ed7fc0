/*
 * Binds a list of Movies to now-playing rows. Each row loads the poster with Glide and shows the
 * title and rating, and a tap reports that row's movie to the interactor. setData replaces the
 * whole list and redraws every row. The Context used for image loading is captured from the parent
 * when holders are created.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract

import kotlinx.android.synthetic.main.row_dashboard_now_playing.view.*

/**
 * The dashboard's now playing row: the movie twin of DashboardSeriesAiringTodayAdapter.
 */
class DashboardNowPlayingAdapter : RecyclerView.Adapter<DashboardNowPlayingAdapter.DashboardNowPlayingViewHolder>() {

    private var data: List<Movies> = emptyList()
    private var interactor: DashboardMoviesContract.PopularMoviesInterface? = null
    // Assigned in onCreateViewHolder and read with !! in onBindViewHolder, because a holder must
    // be created before it is bound.
    private var context: Context? = null

    class DashboardNowPlayingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(movie: Movies, context: Context) {
            val imageUrl = "https://image.tmdb.org/t/p/w500" + movie.poster_path
            GlideApp.with(context)
                .load(imageUrl)
                .into(itemView.imageView_dashboard_nowplaying_movie)
            itemView.imageView_dashboard_nowplaying_title.text = movie.title
            itemView.imageView_dashboard_nowplaying_rating.text = movie.vote_average.toString()
        }
    }

    // The click listener reads this field when a tap happens, so an interactor set after rows are
    // bound still receives clicks.
    fun setInteractor(interactor: DashboardMoviesContract.PopularMoviesInterface) {
        this.interactor = interactor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardNowPlayingViewHolder {
        context = parent.context
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.row_dashboard_now_playing, parent, false)
        return DashboardNowPlayingViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = data.size

    // The list reference is replaced, not copied. notifyDataSetChanged rebinds every row because
    // no diffing is done.
    fun setData(list: List<Movies>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DashboardNowPlayingViewHolder, position: Int) {
        holder.bind(data[position], context!!)
        // Each bind sets a new listener on the reused view. While the interactor is null, taps are
        // ignored.
        holder.itemView.setOnClickListener {
            interactor?.onSingleMovieClicked(data[position])
        }
    }
}
