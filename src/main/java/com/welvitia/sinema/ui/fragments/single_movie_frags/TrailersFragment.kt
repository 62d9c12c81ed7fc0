/*
 * Shows a movie's YouTube videos as a list of trailer rows, built from a SingleMovieVideos passed
 * in the fragment arguments. onCreate restores the object and onCreateView inflates the layout.
 * onViewCreated loads a banner ad, keeps only YouTube entries, and either shows an error text or
 * adds one row per video with its name, type, thumbnail and a watch button. The button opens
 * YoutubeVidePlayerDialogFragment with the video's name and key.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SingleMovieVideos
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.utils.AdsUtil

class TrailersFragment : Fragment() {

    companion object {
        const val MOVIE_VIDEO = "MOVIE_VIDEO"

        fun newInstance(videos: SingleMovieVideos) =
            TrailersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MOVIE_VIDEO, videos)
                }
            }
    }

    private lateinit var videos: SingleMovieVideos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like the other detail fragments, this one needs arguments from newInstance. Without them
        // the !! throws.
        videos = arguments!!.getSerializable(
            MOVIE_VIDEO) as SingleMovieVideos
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_movie_videos, container, false)
    }

    /**
     * Rows are inflated with a null parent and then added with addView. The annotation silences
     * lint's warning about that null root.
     */
    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AdView>(R.id.adview_general).loadAd(AdsUtil.initAd())

        // The match is exact and case-sensitive, so a site spelled any other way is dropped and
        // only YouTube keys reach the thumbnail URL and player.
        val filteredVideos = videos.results.filter { it.site == "YouTube" }

        // show warning if no videos are available
        if (filteredVideos.size == 0) {
            view.findViewById<TextView>(R.id.tv_single_movie_error).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_single_movie_error).text =
                "No trailers found for this movie"
            return
        }

        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_single_movie_video)

        // Clearing first leaves the container holding only the rows built in the loop below.
        linearLayout.removeAllViews()

        // add a row for each trailer
        filteredVideos.forEach { video ->
            val single_movie_video = LayoutInflater.from(activity).inflate(
                R.layout.item_movie_videos,
                null
            )
            // Two spaces separate the name and the size, so name "Official Trailer" with size 1080
            // gives "Official Trailer  (1080)".
            single_movie_video.findViewById<TextView>(R.id.textView_movie_video_name).text =
                video.name + "  (" + video.size + ")"
            single_movie_video.findViewById<TextView>(R.id.textView_movie_video_type).text =
                video.type
            single_movie_video.findViewById<Button>(R.id.button_movie_watch).setOnClickListener {
                // The dialog is shown on the activity's fragment manager with the tag "movie", so
                // activity must be non-null when the button is tapped.
                YoutubeVidePlayerDialogFragment.newInstance(YoutubeViewerModel(video.name, video.key))
                    .show(activity!!.supportFragmentManager, "movie")
            }
            // The video key fills the %1$s slot of the thumbnail URL. Glide, bound to this
            // fragment, shows the logo drawable while loading and on failure.
            GlideApp.with(this)
                .load(String.format("http://img.youtube.com/vi/%1\$s/0.jpg", video.key))
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(single_movie_video.findViewById<ImageView>(R.id.imageView_movie_video))
            linearLayout.addView(single_movie_video)
        }
    }
}
