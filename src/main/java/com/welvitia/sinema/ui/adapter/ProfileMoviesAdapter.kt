/*
 * Shows a list of movies as cards with title, formatted release date, rating and poster, and
 * reports a tapped movie to the search interface. Callers replace the whole list through setData
 * or clearData, and each call triggers a full redraw. Binding loads the poster with Glide and then
 * tints the card with a Palette-derived muted colour at fixed alpha. Two click listeners are
 * installed per row, and the one set by onBindViewHolder is the one that stays.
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
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract
import com.welvitia.sinema.utils.DateTimeUtils

class ProfileMoviesAdapter: RecyclerView.Adapter<ProfileMoviesAdapter.ProfileAdapterVH>() {

    private lateinit var data: List<Movies>
    /**
     * Must be assigned before any card is tapped, because both click handlers dereference it with
     * !!.
     */
    var interactor: SearchMoviesDialogContract.SearchMovieInterface? = null

    /**
     * The adapter keeps the caller's list instead of copying it, so later changes to that list
     * show up only after another notify call.
     */
    fun setData(list: List<Movies>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun clearData() {
        this.data = mutableListOf()
        notifyDataSetChanged()
    }

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAdapterVH {
        this.context = parent.context
        return ProfileAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_movies, parent, false))
    }

    /**
     * Reads the lateinit list, so setData or clearData must run before the RecyclerView is first
     * laid out.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProfileAdapterVH, position: Int) {
        holder.bindTo(data[position], interactor)
        // Set after bindTo, so it replaces the listener bindTo installs. It looks up
        // data[position] when the tap happens, using the position captured at bind time.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                interactor!!.onSingleMovieClicked(data[position])
            }

        })
    }

    class ProfileAdapterVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * movies is forced non-null by the release date line, so a null entry throws there, after
         * the title is set.
         */
        fun bindTo(movies: Movies?, interactor: SearchMoviesDialogContract.SearchMovieInterface?) {
            itemView.findViewById<TextView>(R.id.textView_more_title).text = movies?.original_title
            // Converts the release date from the yyyy-MM-dd pattern into the EEE, d MMM yyyy
            // pattern via DateTimeUtils.
            itemView.findViewById<TextView>(R.id.textView_more_genre).text = DateTimeUtils().parseDateTime(movies!!.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
            // The rating is shown out of ten. For example, a vote_average of 7.5 reads ratings :
            // 7.5 / 10.
            itemView.findViewById<TextView>(R.id.textView_more_rating).text = "ratings : " + movies.vote_average + " / 10"
            val layout = itemView.findViewById<LinearLayout>(R.id.linear_more)
            // DiskCacheStrategy.RESOURCE caches the decoded poster, and the URL is the fixed w500
            // prefix plus poster_path.
            GlideApp.with(itemView.context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load("https://image.tmdb.org/t/p/w500" + movies.poster_path)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Returning false lets Glide still put the bitmap into
                        // imageView_movies_more. Palette then runs asynchronously, so the card
                        // background changes some time after the poster appears.
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            val palette: Palette.Builder = Palette.from(resource!!)
                            palette.generate(object : Palette.PaletteAsyncListener {
                                override fun onGenerated(palette: Palette?) {
                                    // Each channel is taken from the muted swatch, or from the
                                    // black_translucent_60 colour when the image yields no muted
                                    // swatch.
                                    val red = Color.red(palette!!.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    val green = Color.green(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    val blue = Color.blue(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    // Alpha is fixed at 200, so about 78 percent opacity
                                    // regardless of the source colour.
                                    val color = Color.argb(200, red, green, blue)
                                    layout.setBackgroundColor(color)
                                }

                            })
                            return false
                        }

                    }).into(itemView.findViewById<ImageView>(R.id.imageView_movies_more))
            // onBindViewHolder overwrites this listener straight after bindTo returns, so it is
            // replaced for every row bound through the adapter.
            itemView.setOnClickListener {
                interactor!!.onSingleMovieClicked(movies)
            }
        }

    }
}
