/*
 * Shows series airing today as plain poster rows with no ad rows, so each adapter position equals
 * its list index. setData swaps the list and rebinds everything. onCreateViewHolder records the
 * parent Context that onBindViewHolder passes to Glide, and taps go to interactor.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract

import kotlinx.android.synthetic.main.row_dashboard_now_playing.view.*

class DashboardSeriesAiringTodayAdapter : RecyclerView.Adapter<DashboardSeriesAiringTodayAdapter.DashboardSeriesAiringTodayViewHolder>() {

    private var data: List<SeriesModel> = emptyList()
    // Has to be assigned before a row is tapped, or the click throws
    // UninitializedPropertyAccessException.
    lateinit var interactor: DashboardSeriesContract.Interactor
    // Set on each holder creation and unwrapped with !! during binding, which RecyclerView always
    // runs after creation.
    private var context: Context? = null

    class DashboardSeriesAiringTodayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(series: SeriesModel, context: Context){
            // The poster path from the model is appended to the fixed w500 image base.
            val imageUrl = "https://image.tmdb.org/t/p/w500" + series.poster_path
            GlideApp.with(context)
                .load(imageUrl)
                .into(itemView.imageView_dashboard_nowplaying_movie)
            itemView.imageView_dashboard_nowplaying_title.text = series.name
            itemView.imageView_dashboard_nowplaying_rating.text = series.vote_average.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardSeriesAiringTodayViewHolder {
        context = parent.context
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.row_dashboard_now_playing, parent, false)
        return DashboardSeriesAiringTodayViewHolder(inflatedView)
    }

    // Has no ad rows, unlike the other dashboard adapters, so the count is just the list size.
    override fun getItemCount(): Int = data.size

    fun setData(list: List<SeriesModel>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DashboardSeriesAiringTodayViewHolder, position: Int) {
        val series: SeriesModel = data[position]
        holder.bind(series, context!!)
        holder.itemView.setOnClickListener {
            // Reads the list at click time using the position captured at bind time.
            interactor.onSeriesSelected(data[position])
        }
    }

}
