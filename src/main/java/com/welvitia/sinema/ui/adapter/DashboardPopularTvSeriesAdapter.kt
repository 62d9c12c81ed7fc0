/*
 * Lists popular TV series in a RecyclerView and puts ad rows among them, using the same position
 * arithmetic as the movie dashboard. getItemViewType marks positions 4, 8, 12 and so on as ads,
 * getItemCount adds those rows to the series count, and onBindViewHolder converts each remaining
 * position to a list index. onCreateViewHolder records the Context that binding later unwraps.
 * Both the interactor and the Context must be in place before binding or clicks reach them.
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
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract
import com.welvitia.sinema.utils.DateTimeUtils

import kotlinx.android.synthetic.main.item_ad_view.view.*
import kotlinx.android.synthetic.main.row_dashboard_popular_tv.view.*

class DashboardPopularTvSeriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Replaced only through setData; with 1 or 2 series, (size - 2) / 3 truncates to 0, so no ad
    // row appears.
    private var data: List<SeriesModel> = emptyList()
    // Must be assigned before the first tap on a series row, or the click throws
    // UninitializedPropertyAccessException.
    lateinit var interactor: DashboardSeriesContract.Interactor
    // Null until onCreateViewHolder runs; onBindViewHolder unwraps it with !!, relying on
    // RecyclerView creating a holder before binding it.
    private var context: Context? = null

    // Loads a single fresh AdRequest into the row's two AdViews every time the row is bound.
    class AdVH(view: View):RecyclerView.ViewHolder(view){
        fun init(context: Context){
            val adRequest = AdRequest.Builder().build()
            itemView.adView_upcoming_movies.loadAd(adRequest)
            itemView.adView_upcoming_movies_two.loadAd(adRequest)
        }
    }

    class DashboardSeriesMostPopularViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(series: SeriesModel, context: Context){
            val imageUrl = "https://image.tmdb.org/t/p/w500" + series.poster_path
            GlideApp.with(context).load(imageUrl).into(itemView.imageView_airing_series_airing)
            itemView.textView_dashboard_airing_series_title.text = series.name
            itemView.textView_dashboard_airing_series_desc.text = series.overview
            itemView.textView_dashboard_airing_series_rating.text = series.vote_average.toString()
            val dateUtil = DateTimeUtils()
            // The first air date is converted with DateTimeUtils from the stored pattern to the
            // display pattern.
            val newDate = dateUtil.parseDateTime(series.first_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
            itemView.textView_dashboard_series_date.text = newDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        // View types other than the two produced by getItemViewType throw
        // IllegalArgumentException.
        when(viewType){
            Config.NORMAL_VIEW -> {
                val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.row_dashboard_popular_tv, parent, false)
                viewHolder = DashboardSeriesMostPopularViewHolder(inflatedView)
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
    override fun getItemCount(): Int = data.size + (data.size - 2) / 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is DashboardSeriesMostPopularViewHolder -> {
                // Example: position 6 sits below one ad at 4, so it reads index 6 - 6 / 4 = 5;
                // position 3 has no ad above it and reads index 3.
                val seriesModel: SeriesModel = data[position - position / 4]
                holder.bind(seriesModel, context!!)
                holder.itemView.setOnClickListener {
                    // Looks the series up again at click time with the position captured at bind
                    // time.
                    interactor.onSeriesSelected(data[position - position / 4])
                }
            }
            is AdVH ->{
                holder.init(context!!)
            }
        }
    }

    // Every fourth row after the first one shows an ad
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // Zero is divisible by 4 as well, so it is checked separately to keep the first row a
        // series.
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

    fun setData(list: List<SeriesModel>) {
        // Every row is rebound, because the ad positions and index offsets depend on the list
        // size.
        data = list
        notifyDataSetChanged()
    }

}
