/*
 * Shows a list of SeriesModel items as cards with a title, a formatted first-air date, a rating
 * and a poster whose muted colour tints the caption strip. The host hands a list to setData or
 * empties it with clearData, and both redraw every row. onBindViewHolder then passes each item and
 * the shared interactor to ProfileMoviesVH.bindTo. The view holder loads the poster with Glide,
 * runs Palette on the decoded bitmap and paints the LinearLayout behind the text once the palette
 * is ready. Tapping a card forwards its series to the interactor.
 */
package com.welvitia.sinema.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.utils.DateTimeUtils

class ProfileSeriesAdapter : RecyclerView.Adapter<ProfileSeriesAdapter.ProfileMoviesVH>() {

    /**
     * Holds the rows shown; as a lateinit it must be filled by setData or clearData before the
     * RecyclerView first asks for getItemCount, or reading it throws.
     */
    private lateinit var data: List<SeriesModel>
    private lateinit var context: Context

    /**
     * Receives card taps; it is only read when a card is clicked, so it must be set by then,
     * because the click handler dereferences it with !!.
     */
    var interactor: SingleSeriesContract.SeriesInteractor? = null

    /**
     * Keeps the given list by reference and redraws all rows at once, with no per-item diff.
     */
    fun setData(list: List<SeriesModel>) {
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * Swaps in an empty list so getItemCount returns zero and no rows are drawn.
     */
    fun clearData(){
        data = listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMoviesVH {
        this.context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile_movies, parent, false)
        return ProfileMoviesVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProfileMoviesVH, position: Int) {
        holder.bindTo(data[position],interactor)

    }


    class ProfileMoviesVH(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The series argument must be non-null, because it is dereferenced with !! for the date
         * and passed on by the click handler.
         */
        fun bindTo(series: SeriesModel?,interactor: SingleSeriesContract.SeriesInteractor?) {

            itemView.findViewById<TextView>(R.id.textView_more_title).text = series?.name
            // The raw first_air_date is read with the pattern yyyy-MM-dd and rendered again as
            // weekday, day, short month and year.
            itemView.findViewById<TextView>(R.id.textView_more_genre).text =
                DateTimeUtils().parseDateTime(
                    series!!.first_air_date, "yyyy-MM-dd",
                    "EEE, d MMM yyyy"
                )
            // For a vote_average of 7.5 the label reads "ratings : 7.5 / 10".
            itemView.findViewById<TextView>(R.id.textView_more_rating).text =
                "ratings : " + series.vote_average + " / 10"

            val linear = itemView.findViewById<LinearLayout>(R.id.linear_more)
            // Loads the poster as a Bitmap rather than a Drawable so the listener can hand it to
            // Palette. RESOURCE keeps only the decoded image in the disk cache, and a null
            // poster_path is appended to the base URL as the text null.
            GlideApp.with(itemView.context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load("https://image.tmdb.org/t/p/w500" + series.poster_path)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling on the
                        // target, and no tint is applied.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Tint the caption background with the poster's muted colour
                        Palette.from(resource!!).generate(object : Palette.PaletteAsyncListener {
                            override fun onGenerated(palette: Palette?) {
                                // getMutedColor falls back to black_translucent_60 when the
                                // palette has no muted swatch. Only the red, green and blue parts
                                // of the chosen colour are kept.
                                val red = Color.red(
                                    palette!!.getMutedColor(
                                        itemView.context.resources.getColor(
                                            R.color.black_translucent_60
                                        )
                                    )
                                )
                                val green = Color.green(
                                    palette.getMutedColor(
                                        itemView.context.resources.getColor(
                                            R.color.black_translucent_60
                                        )
                                    )
                                )
                                val blue = Color.blue(
                                    palette.getMutedColor(
                                        itemView.context.resources.getColor(
                                            R.color.black_translucent_60
                                        )
                                    )
                                )
                                // A fixed alpha of 200 out of 255 makes the strip about 78 percent
                                // opaque, whatever alpha the source colour had.
                                val alpha = 200
                                linear.setBackgroundColor(Color.argb(alpha, red, green, blue))

                            }
                        })
                        // Returning false lets Glide still set the bitmap on the ImageView while
                        // Palette works asynchronously.
                        return false
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.imageView_movies_more))

            // The listener is attached again on each bind, so a recycled row sends the series it
            // currently shows.
            itemView.setOnClickListener {
                interactor!!.onSingleSeriesClicked(series)
            }

        }

    }
}
