/*
 * Shows a list of actors as cards in a RecyclerView, each with name, popularity and a profile
 * image, and forwards a tapped actor to an optional interactor. Callers push a list through
 * setData (or empty it with clearData), and the adapter redraws every row. Each view holder loads
 * its image with Glide, then runs Palette on the loaded bitmap in the background and tints the
 * card with a semi-transparent muted colour taken from the picture.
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
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.fragments.actors.ActorsContract

class ProfileActorsAdapter : RecyclerView.Adapter<ProfileActorsAdapter.ProfileActorsVH>() {

    /**
     * Optional click target; while it is null, taps on a card do nothing.
     */
    var interactor: ActorsContract.Interactor? = null
    /**
     * Must be set by setData or clearData before the RecyclerView calls getItemCount, because
     * reading a lateinit property before its first assignment throws.
     */
    private lateinit var data: List<ActorsResult>
    fun setData(list: List<ActorsResult>) {
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * Swaps in a new empty list rather than clearing the old one, so the list the caller passed to
     * setData is left untouched.
     */
    fun clearData() {
        this.data = mutableListOf()
        notifyDataSetChanged()
    }

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileActorsVH {
        this.context = parent.context
        return ProfileActorsVH(LayoutInflater.from(parent.context).inflate(R.layout.item_actors, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProfileActorsVH, position: Int) {
        holder.bindTo(data[position], interactor)
    }

    class ProfileActorsVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Runs on every rebind of a recycled row, so each call overwrites the texts, the image
         * request, the background and the click listener left by the previous actor.
         */
        fun bindTo(actor: ActorsResult?, interactor: ActorsContract.Interactor?) {
            itemView.findViewById<TextView>(R.id.textView_actor_name).text = actor?.name
            itemView.findViewById<TextView>(R.id.textView_actor_popularity).text = actor?.popularity.toString()
            val layout = itemView.findViewById<LinearLayout>(R.id.linear_actors)
            // The image URL is the fixed size prefix plus profile_path; when actor is null, the
            // text null is appended instead.
            GlideApp.with(itemView.context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load("https://image.tmdb.org/t/p/w500" + actor?.profile_path)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Returning false here as well keeps Glide's default behaviour, so the
                        // bitmap is still shown in the ImageView while the palette is worked out.
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            val palette: Palette.Builder = Palette.from(resource!!)
                            palette.generate(object : Palette.PaletteAsyncListener {
                                override fun onGenerated(palette: Palette?) {
                                    // The muted swatch is used if Palette finds one; otherwise the
                                    // black_translucent_60 resource colour is the fallback.
                                    val red = Color.red(palette!!.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    val green = Color.green(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    val blue = Color.blue(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                    // Keeps the muted RGB but fixes alpha at 200 of 255. For
                                    // example, muted 0xFF336699 becomes 0xC8336699.
                                    val color = Color.argb(200, red, green, blue)
                                    layout.setBackgroundColor(color)
                                }

                            })
                            return false
                        }

                    })
                    .into(itemView.findViewById<ImageView>(R.id.imageView_actor))
            itemView.setOnClickListener {
                interactor?.let { interactor.onSingleActorClicked(actor!!) }
            }
        }

    }
}
