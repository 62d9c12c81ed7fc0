/*
 * Shows a series' trailer list. The videos arrive serialized in the arguments through newInstance
 * and are read back in onCreate. In onViewCreated each YouTube-hosted video becomes an inflated
 * row with its name, type, a thumbnail and a watch button that opens a player dialog. If no video
 * is left after filtering, an error text is shown instead. An ad is loaded into the layout's ad
 * view each time the view is created.
 */
package com.welvitia.sinema.ui.fragments.single_series_frags

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SingleSeriesVideos
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.utils.AdsUtil
import kotlinx.android.synthetic.main.fragment_singleseries_trailers.view.*
import kotlinx.android.synthetic.main.item_movie_videos.view.*

class SingleSeriesTrailersFragment : Fragment() {

    companion object {
        const val SERIES_TRAILERS = "SERIES_TRAILERS"

        /**
         * The arguments are the only source of the videos, and onCreate reads them with !!, so the
         * fragment must be built here rather than through its constructor.
         */
        fun newInstance(trailers: SingleSeriesVideos): SingleSeriesTrailersFragment {
            val frag = SingleSeriesTrailersFragment()
            val bundle = Bundle()
            bundle.putSerializable(SERIES_TRAILERS, trailers)
            frag.arguments = bundle
            return frag
        }
    }

    private lateinit var seriesTrailers: SingleSeriesVideos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seriesTrailers = arguments!!.getSerializable(SERIES_TRAILERS) as SingleSeriesVideos
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_singleseries_trailers, container, false)
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.adview_general.loadAd(AdsUtil.initAd())
        // Only YouTube videos can be played and previewed
        val videos = seriesTrailers.results.filter { it.site == "YouTube" }

        // The site check above is exact and case-sensitive, so any other spelling drops the video,
        // and if every video drops this branch runs.
        if (videos.isEmpty()) {
            view.tv_single_series_error.visibility = View.VISIBLE
            view.tv_single_series_error.text = "No trailers found for this show"
        } else {

            // Clearing first keeps rows from doubling when the view is recreated for the same
            // fragment and this runs again.
            view.linear_single_mseries_video.removeAllViews()

            videos.forEach {

                val v = LayoutInflater.from(activity).inflate(R.layout.item_movie_videos, null)
                // Two spaces separate name and size, e.g. name "Teaser" with size 1080 gives
                // "Teaser  (1080)".
                v.textView_movie_video_name.text = "${it.name}  (${it.size})"
                v.textView_movie_video_type.text = it.type

                // The lambda ignores its View argument so that `it` still names the video from
                // forEach; activity!! needs the fragment to be attached when the button is tapped.
                v.button_movie_watch.setOnClickListener { _ ->

                    val youtubePlayerDialogFragment =
                            YoutubeVidePlayerDialogFragment.newInstance(YoutubeViewerModel(it.name, it.key))
                    youtubePlayerDialogFragment.show(activity!!.supportFragmentManager, "movie")

                }

                // The thumbnail URL is built from the video key, and the logo drawable shows while
                // loading and on failure.
                GlideApp.with(this).load(String.format("http://img.youtube.com/vi/%1\$s/0.jpg", it.key))
                        .placeholder(R.drawable.logo)
                        .error(R.drawable.logo)
                        .into(v.imageView_movie_video)

                view.linear_single_mseries_video.addView(v)
            }
        }
    }

}
