/*
 * Shows actor search results as rows with a name, a popularity figure and a profile photo whose
 * muted colour tints the caption strip. setData or clearData swaps the list and redraws every row.
 * onBindViewHolder fills each row through SearchActorVH.bindTo and wires the tap to the
 * interactor. The photo is fetched with Glide as a bitmap, and Palette runs on it once it is
 * decoded to colour the LinearLayout behind the text.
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
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract

class SearchActorAdapter : RecyclerView.Adapter<SearchActorAdapter.SearchActorVH>() {

    /**
     * Must be set before any row is tapped, since the click handler dereferences it with !!.
     */
    var interactor : SearchActorDialogContract.SearchActorInterface? = null

    /**
     * As a lateinit, this list must be filled by setData or clearData before getItemCount is first
     * called.
     */
    private lateinit var data : List<ActorsResult>
    private lateinit var context:Context

    fun setData(list:List<ActorsResult>){
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * An empty list makes getItemCount return zero and clears the rows.
     */
    fun clearData(){
        this.data = listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchActorVH {
        this.context = parent.context
         val view = LayoutInflater.from(parent.context).inflate(R.layout.item_searched_actor,parent,false)
        return SearchActorVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SearchActorVH, position: Int) {
        holder.bindTo(data[position])
        // The click lambda indexes data at tap time, using the position the row was bound with,
        // and passes that ActorsResult to the interactor.
        holder.itemView.setOnClickListener {
            interactor!!.onSingleActorClicked(data[position])
        }
    }

    class SearchActorVH(view:View) : RecyclerView.ViewHolder(view){
        fun bindTo(actor:ActorsResult?){
            itemView.findViewById<TextView>(R.id.textView_search_actor_name).text = actor?.name
            // popularity is printed with toString, so a null actor shows the text null.
            itemView.findViewById<TextView>(R.id.textView_search_actor_popularity).text = actor?.popularity.toString()

            val linear = itemView.findViewById<LinearLayout>(R.id.linear_search_actors)
            // Loading a Bitmap gives the listener something to pass to Palette. RESOURCE keeps
            // only the decoded image in the disk cache, and a null profile_path becomes the text
            // null in the URL.
            GlideApp.with(itemView.context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .load("https://image.tmdb.org/t/p/w500"+actor?.profile_path)
                .listener(object : RequestListener<Bitmap>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's default handling, and no
                        // tint is applied.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Tint the caption background with the photo's muted colour
                        Palette.from(resource!!).generate(object :
                            Palette.PaletteAsyncListener{
                            override fun onGenerated(palette: Palette?) {
                                // Each channel comes from the muted swatch, or from
                                // black_translucent_60 when the palette has none.
                                val red = Color.red(palette!!.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                val green = Color.green(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                val blue = Color.blue(palette.getMutedColor(itemView.context.resources.getColor(R.color.black_translucent_60)))
                                // An alpha of 200 out of 255 makes the strip about 78 percent
                                // opaque, replacing whatever alpha the source colour had.
                                val alpha = 200
                                linear.setBackgroundColor(Color.argb(alpha,red,green,blue))

                            }
                        })
                        // Returning false lets Glide put the bitmap into the ImageView while the
                        // palette is still being generated.
                        return false
                    }
                }).into(itemView.findViewById<ImageView>(R.id.imageView_search_actor))


        }
    }
}
