/*
 * Lists the episodes of a season and reports which episode's play button was pressed. setData
 * replaces the episode list and redraws it. Each bind fills one row from an Episode and attaches a
 * play-button listener. That listener forwards the episode number to the optional OnEpisodeSeected
 * callback.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Episode
import com.welvitia.sinema.utils.DateTimeUtils

class SelectedSeriesAdapter : RecyclerView.Adapter<SelectedSeriesAdapter.SelectedSeriesVH>() {

    /**
     * Only setData assigns this, so it must run before the RecyclerView asks for the item count.
     */
    private lateinit var data: List<Episode>
    private lateinit var context: Context

    /**
     * May stay null: the play button then does nothing, because the call is made with ?.
     */
    var onEpisodeSelected: OnEpisodeSeected? = null

    fun setData(list: List<Episode>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedSeriesVH {

        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_season_episode, parent, false)
        return SelectedSeriesVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SelectedSeriesVH, position: Int) {

        val episode = data[position]
        // The current callback is passed on each bind, so a callback assigned later takes effect
        // for rows as they are rebound.
        holder.bind(episode, context, onEpisodeSelected)

    }

    class SelectedSeriesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(episode: Episode, context: Context, onEpisodeSelected: OnEpisodeSeected?) {

            // The listener is replaced on every bind, so a recycled row always reports its current
            // episode.
            itemView.findViewById<ImageButton>(R.id.imageButton_episode_play).setOnClickListener {
                // Only the episode number is reported, not the Episode object itself.
                onEpisodeSelected?.selectedEpisode(episode.episode_number)
            }

            // With no placeholder set, the image view keeps its earlier content until the load
            // finishes. The logo appears only if the load fails.
            GlideApp.with(context)
                .load("https://image.tmdb.org/t/p/w500${episode.still_path}")
                .error(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.imageview_season_episode_poster))

            itemView.findViewById<TextView>(R.id.textview_season_episode_title).text = episode.name

            itemView.findViewById<TextView>(R.id.textview_season_episode_desc).text = episode.overview

            itemView.findViewById<TextView>(R.id.textview_season_episode_rating).text =
                episode.vote_average.toString()

            // air_date is converted from yyyy-MM-dd to the longer weekday form used by the search
            // rows.
            itemView.findViewById<TextView>(R.id.textview_season_episode_date).text =
                DateTimeUtils().parseDateTime(
                    episode.air_date, "yyyy-MM-dd",
                    "EEE, d MMM yyyy"
                )
        }

    }

    /**
     * The receiver gets the episode_number of the row whose play button was pressed.
     */
    interface OnEpisodeSeected {
        fun selectedEpisode(episodeNumber: Int)
    }

}
