/*
 * Renders TrendingResult entries, which may be movies or series, as item_trends cards with a
 * poster, title, overview, rating and date. Because one type covers both kinds, bind picks
 * whichever title and date field is present. setData replaces the list and refreshes the view. The
 * context saved in onCreateViewHolder is passed to TrendsVH.bind for image loading, and no click
 * handling is attached.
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
import com.welvitia.sinema.data.model.TrendingResult
import com.welvitia.sinema.utils.DateTimeUtils

class TrendsAdapter : RecyclerView.Adapter<TrendsAdapter.TrendsVH>() {

    private lateinit var dataList: List<TrendingResult>
    private lateinit var context: Context

    fun setData(trendsModel: List<TrendingResult>) {
        dataList = trendsModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendsVH {
        // Stored so onBindViewHolder can pass it on; RecyclerView creates a holder before it binds
        // one.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_trends, parent, false)
        return TrendsVH(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TrendsVH, position: Int) {
        val trendResult = dataList[position]
        holder.bind(trendResult, context)
    }

    class TrendsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(trendResult: TrendingResult, context: Context) {
            // The poster comes from a fixed base address with poster_path appended; the logo is
            // both the placeholder and the error image.
            val requestBuilder = GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500" + trendResult.poster_path)
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)

            requestBuilder.into(itemView.findViewById<ImageView>(R.id.imageview_trend_poster))

            // Uses original_title when it is non-null and falls back to original_name, so a movie
            // entry gets its title and a series its name.
            itemView.findViewById<TextView>(R.id.textview_trend_title).text =
                trendResult.original_title ?: trendResult.original_name
            itemView.findViewById<TextView>(R.id.textview_trend_desc).text = trendResult.overview
            itemView.findViewById<TextView>(R.id.textview_trends_rating).text =
                trendResult.vote_average.toString()

            // A series has its first air date, a movie its release date.
            (trendResult.first_air_date ?: trendResult.release_date)?.let {
                // first_air_date wins over release_date when both are set; the chosen raw string
                // goes to DateTimeUtils.parseDateTime with both patterns.
                itemView.findViewById<TextView>(R.id.textview_trends_date).text =
                    DateTimeUtils()
                        .parseDateTime(
                            it,
                            "yyyy-MM-dd",
                            "EEE, d MMM yyyy"
                        )
            }
        }
    }
}
