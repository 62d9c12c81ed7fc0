/*
 * Shows TV series search results in a RecyclerView with a single row layout, and reports the
 * tapped series to a listener. The caller supplies or empties the list through setData and
 * clearData, and either call triggers a full redraw. Holders are created with the parent's
 * context, which every later bind reuses to load posters and format dates.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract
import com.welvitia.sinema.utils.DateTimeUtils

class SearchSeriesAdapter : RecyclerView.Adapter<SearchSeriesAdapter.searchSeriesVH>() {

    /**
     * Either setData or clearData must run before getItemCount is called, since this lateinit
     * field has no other assignment.
     */
    private lateinit var data: List<SeriesModel>
    private lateinit var context: Context

    /**
     * Dereferenced with !! on tap, so it has to be assigned before the user can click a row.
     */
    var interactor: SearchSeriesDialogContract.SearchSeriesInterface? = null

    fun setData(list: List<SeriesModel>) {
        data = list
        notifyDataSetChanged()
    }

    fun clearData() {
        // Empty but initialized, so the list reports zero items.
        data = arrayListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): searchSeriesVH {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_series, parent, false)
        return searchSeriesVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: searchSeriesVH, position: Int) {
        holder.bind(data[position], context)
        holder.itemView.setOnClickListener {
            // Looks up the series at the bound position in the current data when the tap happens.
            interactor!!.onSingleSeriesClicked(data[position])
        }
    }

    class searchSeriesVH(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(series: SeriesModel, context: Context) {

            // The logo drawable stands in while the poster loads and replaces it if the load
            // fails.
            GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500${series.poster_path}")
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.imageView_search_tv))

            itemView.findViewById<TextView>(R.id.textView_search_title_tv).text = series.name

            itemView.findViewById<TextView>(R.id.textView_search_desc_tv).text = series.overview

            itemView.findViewById<TextView>(R.id.textView_search_rating_tv).text =
                series.vote_average.toString()

            // first_air_date goes from year-month-day to a weekday, day, short month and year
            // form, such as 2019-04-24 to Wed, 24 Apr 2019.
            itemView.findViewById<TextView>(R.id.textView_known_search_date_tv).text =
                DateTimeUtils().parseDateTime(
                    series.first_air_date,
                    "yyyy-MM-dd",
                    "EEE, d MMM yyyy"
                )
        }

    }

}
