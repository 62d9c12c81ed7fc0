/*
 * Binds a list of Movies into item_trends cards showing the poster, original title, overview,
 * rating and formatted release date, with no click handling. setData swaps in a new list and
 * refreshes every row. onCreateViewHolder keeps the parent's context, and onBindViewHolder hands
 * that context and the row's entry to TrendsActorVH.bind.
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
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.utils.DateTimeUtils

class TrendsActorsAdapter : RecyclerView.Adapter<TrendsActorsAdapter.TrendsActorVH>() {

    /**
     * Must be supplied through setData before RecyclerView asks for the item count.
     */
    private lateinit var dataList: List<Movies>
    private lateinit var context: Context

    fun setData(trendsModel: List<Movies>) {
        dataList = trendsModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendsActorVH {
        // Kept for bind, which needs a context to start the Glide request; creation always comes
        // before binding.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_trends, parent, false)
        return TrendsActorVH(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TrendsActorVH, position: Int) {
        val trendResult = dataList[position]
        holder.bind(trendResult, context)
    }

    class TrendsActorVH( itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(trendResult: Movies, context: Context) {
            // The poster address is a base string plus poster_path; the logo covers both the
            // loading and the error state.
            val requestBuilder = GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500" + trendResult.poster_path)
                .error(R.drawable.logo)
                .placeholder(R.drawable.logo)

            requestBuilder.into(itemView.findViewById<ImageView>(R.id.imageview_trend_poster))

            itemView.findViewById<TextView>(R.id.textview_trend_title).text =
                trendResult.original_title
            itemView.findViewById<TextView>(R.id.textview_trend_desc).text = trendResult.overview
            // The rating is shown through toString, so a value of 7.5 reads 7.5.
            itemView.findViewById<TextView>(R.id.textview_trends_rating).text =
                trendResult.vote_average.toString()

            // Only a non-null release_date updates the date label; the raw string and both
            // patterns are handed to DateTimeUtils.parseDateTime.
            trendResult.release_date?.let {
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
