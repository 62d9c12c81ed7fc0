/*
 * Shows airing series in a RecyclerView, with an ad row at every fourth position after the first.
 * setData replaces the list and redraws everything. getItemCount adds the ad rows, and
 * getItemViewType decides which positions hold them. onBindViewHolder turns each series row back
 * into its list index by subtracting the ads before it. onCreateViewHolder saves the parent's
 * context, which binding later reads. The interactor must be set before any series row is tapped.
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
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract
import com.welvitia.sinema.utils.DateTimeUtils

class DashboardSeriesOnTheAirAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setData and empty at first, so the list shows no rows until data
     * arrives.
     */
    private var data: List<SeriesModel> = listOf()
    /**
     * Taken from the parent each time a holder is created. Binding reads it with !!, which relies
     * on RecyclerView creating a holder before it binds one.
     */
    private var context: Context? = null
    /**
     * Must be assigned before a series row is tapped, because reading an uninitialized lateinit in
     * the click handler throws.
     */
    lateinit var interactor: DashboardSeriesContract.Interactor
    
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder,
     * which throws for any other code.
     */
    companion object {
        const val ITEM: Int = 1
        const val AD: Int = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater
        context = parent.context
        return when(viewType) {
            ITEM -> {
                inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.row_dashboard_airingseries, parent, false)
                DashboardSeriesAOnTheAirViewHolder(view)
            }
            AD -> {
                inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.item_ad_view, parent, false)
                AdVH(view)
            }
             else -> {
                 throw  IllegalArgumentException("Unknown view")
             }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardSeriesAOnTheAirViewHolder -> {
                // position / 4 counts the ad rows at or before this row, so subtracting it gives
                // the list index: row 5 maps to data[4] and row 9 to data[7].
                holder.bind(data[position - position / 4], context!!)
                // The listener keeps the index computed for the position being bound now and
                // passes that series to the interactor.
                holder.itemView.setOnClickListener {
                    interactor.onSeriesSelected(data[position - position / 4])
                }
            }
            is AdVH -> {
                // Ad rows carry no series, so binding one only starts its ad loads.
                holder.init(context!!)
            }
        }
    }

    /**
     * Every fourth position from 4 on is an ad and position 0 stays a series row. With 10 entries,
     * rows 4 and 8 show ads between them, and row 9 shows data[7].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position % 4 == 0 && position != 0 -> AD
            else -> ITEM
        }
    }

    // The ad rows come on top of the items: one ahead of each group of three after the first four.
    override fun getItemCount(): Int {
        // Integer division truncates toward zero, so 0, 1 or 2 entries add no ad row; for 0
        // entries, (0 - 2) / 3 is 0. Five entries give 6 rows with the ad at 4.
        return data.size + (data.size - 2) / 3
    }

    fun setData(list: List<SeriesModel>) {
        this.data = list
        // Rebinds every row instead of reporting which items changed.
        notifyDataSetChanged()
    }

    class DashboardSeriesAOnTheAirViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(series: SeriesModel, context: Context) {
            // Glide loads the poster into the row's image view. The address is a fixed w500 image
            // base with poster_path appended.
            GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500${series.poster_path}")
                .into(itemView.findViewById<ImageView>(R.id.imageView_airing_series_airing))

            itemView.findViewById<TextView>(R.id.textView_dashboard_airing_series_title).text = series.name
            itemView.findViewById<TextView>(R.id.textView_dashboard_airing_series_desc).text = series.overview
            itemView.findViewById<TextView>(R.id.textView_dashboard_airing_series_rating).text = series.vote_average.toString()
            // Shows whatever DateTimeUtils.parseDateTime returns for first_air_date, given the
            // yyyy-MM-dd input pattern and the weekday, day, month, year output pattern.
            itemView.findViewById<TextView>(R.id.textView_dashboard_series_date).text = DateTimeUtils().parseDateTime(series.first_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
        }
    }

    class AdVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun init(context: Context) {
            // One request is built and shared by both ad views, so item_ad_view must contain both
            // view ids.
            val adRequest = AdRequest.Builder().build()
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies).loadAd(adRequest)
            itemView.findViewById<AdView>(R.id.adView_upcoming_movies_two).loadAd(adRequest)
        }
    }
}
