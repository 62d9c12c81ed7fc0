/*
 * Shows the episodes of one TV season. onCreate reads the series id, season number, name, poster
 * path and IMDb id from the launch extras, fills the poster and titles, and asks the injected
 * presenter for the episodes. The presenter's callbacks switch between a loading indicator, an
 * error text and the episode list through toggleVisibility. A successful load stores the season
 * model, fills the adapter and shows the trailer button when videos exist. Tapping an episode
 * opens a stream warning dialog, and the trailer button plays the first YouTube video from the
 * stored model.
 */
package com.welvitia.sinema.ui.activities.season_selected

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SeriesSeasonModel
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.adapter.SelectedSeriesAdapter
import com.welvitia.sinema.ui.fragments.StreamWarningDialogFragment
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView

import dagger.android.AndroidInjection

import javax.inject.Inject

class SeasonSelectedActivity : AppCompatActivity(), SelectedSeasonContract.View, SelectedSeriesAdapter.OnEpisodeSeected {


    companion object {
        const val SEASON = "season"
        const val TV = "tv"
        const val NAME = "name"
        const val IMDB = "imdb"
        const val POSTER_IMAGE = "poster"
        /**
         * Starts the screen with extras under the same keys that onCreate reads; tvImDb and
         * poster_path may be null, while tvId and seasonNumber are stored as ints.
         */
        fun open(context: Context, tvId: Int, seasonNumber: Int, seriesName: String, poster_path: String?, tvImDb: String?) {
            val intent = Intent(context, SeasonSelectedActivity::class.java)
            intent.putExtra(TV, tvId)
            intent.putExtra(SEASON, seasonNumber)
            intent.putExtra(IMDB, tvImDb)
            intent.putExtra(NAME, seriesName)
            intent.putExtra(POSTER_IMAGE, poster_path)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because they are read with safe calls: they become null only when the intent has no
     * extras, and a missing key gives 0 from getInt.
     */
    private var season: Int? = 0
    private var tv: Int? = 0
    private var name: String? = null
    private var poster_path: String? = null
    private var imdb: String? = null
    @Inject
    internal lateinit var presenter: SelectedSeasonContract.Presenter
    private lateinit var adapter: SelectedSeriesAdapter
    /**
     * Assigned only in onEpisodesLoaded, the same place that makes the trailer button visible, and
     * read by fetchQualityTrailer when that button is tapped.
     */
    private lateinit var seriesSeasonModel: SeriesSeasonModel
    /**
     * Adapter callback, registered in onEpisodesLoaded; it passes the screen's IMDb id and season
     * together with the tapped episode number to the warning dialog.
     */
    override fun selectedEpisode(episodeNumber: Int) {
        StreamWarningDialogFragment.newInstanceSeries(imdb = imdb!!, seasonNumber = season!!, episodeNumber = episodeNumber).show(supportFragmentManager, "StreamWarningDialogFragment")
    }

    /**
     * The season label is built by string concatenation rather than from a resource, which is what
     * the suppressed lint check flags.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit presenter is assigned before fetchEpisodes is
        // called below; otherwise that call would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_season_selected)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_seasons_selected)
        ToolbarUtills.backHomeToolbar(toolbar, "", this)
        season = intent?.extras?.getInt(SEASON)
        tv = intent?.extras?.getInt(TV)
        name = intent?.extras?.getString(NAME)
        poster_path = intent?.extras?.getString(POSTER_IMAGE)
        imdb = intent?.extras?.getString(IMDB)
        // Appends the poster path to the image base URL and shows the logo both while loading and
        // if the load fails.
        GlideApp.with(this)
                .load("https://image.tmdb.org/t/p/w500$poster_path")
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(findViewById<ImageView>(R.id.imageview_season_poster))
        findViewById<TextView>(R.id.tv_searies_season).text = name
        // For example, season 3 is shown as "Season 3".
        findViewById<TextView>(R.id.tv_searies_season_number).text = "Season $season"
        adapter = SelectedSeriesAdapter()
        findViewById<RecyclerView>(R.id.rv_searies_seaon).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_searies_seaon).adapter = adapter
        // The season comes first, then the series id, matching the presenter's parameter order.
        presenter.fetchEpisodes(season!!, tv!!)
        findViewById<ImageButton>(R.id.imageButton_season_play_trailer).setOnClickListener {
            YoutubeVidePlayerDialogFragment.newInstance(fetchQualityTrailer()).show(supportFragmentManager, "Youtube")
        }
    }

    /**
     * Passing true switches to the loading state. Passing false only hides the indicator; which of
     * the list or the error text shows is set by onEpisodesLoaded, onError or onEpisodesNotFound.
     */
    override fun isLoading(display: Boolean) {
        if (display) {
            toggleVisibility(1)
        } else {
            findViewById<AVLoadingIndicatorView>(R.id.searies_seasons_loading_indicator).visibility = View.GONE
        }
    }

    override fun onError(message: String) {
        toggleVisibility(2)
        findViewById<TextView>(R.id.tv_series_seasons_error).text = message
    }

    override fun onEpisodesLoaded(seasonModel: SeriesSeasonModel) {
        seriesSeasonModel = seasonModel
        // The trailer button is shown only when the season has at least one video.
        if (seasonModel.videos.results.size > 0) {
            findViewById<ImageButton>(R.id.imageButton_season_play_trailer).visibility = View.VISIBLE
        }
        toggleVisibility(3)
        // The listener is attached after the data, so taps reach this activity only once episodes
        // are loaded.
        adapter.setData(seasonModel.episodes)
        adapter.onEpisodeSelected = this
    }

    /**
     * Scans the videos in order, keeps the first whose site is exactly "YouTube", and asserts that
     * its name and key are non-null.
     */
    private fun fetchQualityTrailer(): YoutubeViewerModel {
        lateinit var youtubeViewerModel: YoutubeViewerModel
        for (result in seriesSeasonModel.videos.results) {
            if (result.site == "YouTube") {
                youtubeViewerModel = YoutubeViewerModel(
                        name = result.name!!,
                        key = result.key!!
                )
                break;
            }
        }
        return youtubeViewerModel
    }

    override fun onEpisodesNotFound() {
        toggleVisibility(2)
        findViewById<TextView>(R.id.tv_series_seasons_error).text = "No Episodes found for this season"
    }

    override fun setPresenter(t: SelectedSeasonContract.Presenter) {
        presenter = t
    }

    // 1 = loading, 2 = error, 3 = episode list
    fun toggleVisibility(state: Int) {
        // Each known state makes exactly one of the three views visible: 1 shows the indicator, 2
        // the error text, 3 the list. Any other value changes nothing.
        when (state) {
            1 -> {
                findViewById<AVLoadingIndicatorView>(R.id.searies_seasons_loading_indicator).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_searies_seaon).visibility = View.GONE
                findViewById<TextView>(R.id.tv_series_seasons_error).visibility = View.GONE
            }
            2 -> {
                findViewById<AVLoadingIndicatorView>(R.id.searies_seasons_loading_indicator).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_searies_seaon).visibility = View.GONE
                findViewById<TextView>(R.id.tv_series_seasons_error).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<AVLoadingIndicatorView>(R.id.searies_seasons_loading_indicator).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_searies_seaon).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_series_seasons_error).visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's home button closes the screen, and the item is still passed to the
        // superclass, whose result is returned.
        if (item != null && item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
