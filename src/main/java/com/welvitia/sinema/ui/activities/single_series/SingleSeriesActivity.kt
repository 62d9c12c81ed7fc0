/*
 * Shows the details of one TV series. onCreate reads a SeriesModel from the intent, fills the
 * header from it, and asks the injected presenter to fetch the full SingleSeriesInfo. The
 * presenter answers through displayProgress, onError or onSeriesInfoLoaded. The last of these
 * stores the info, fills the detail texts and builds four tabs. The menu and the info can arrive
 * in either order, so whichever comes second makes the menu items visible through toggleMenuItems.
 * Bookmarks are read and written through PrefManager, and the trailer item opens a YouTube player
 * dialog.
 */
package com.welvitia.sinema.ui.activities.single_series

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SingleSeriesInfo
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.ui.fragments.single_series_frags.SingleSeriesInfoFragment
import com.welvitia.sinema.ui.fragments.single_series_frags.SingleSeriesSeasonsFragment
import com.welvitia.sinema.ui.fragments.single_series_frags.SingleSeriesSimilarFragment
import com.welvitia.sinema.ui.fragments.single_series_frags.SingleSeriesTrailersFragment
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.DateTimeUtils
import com.welvitia.sinema.utils.DialogUtils
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.ToolbarUtills
import com.welvitia.sinema.utils.TopAlertUtils
import com.welvitia.sinema.utils.ViewPagerAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_single_series.*

class SingleSeriesActivity : AppCompatActivity(), SingleSeriesContract.View {

    // Model passed in the intent; it feeds the header and is the object stored or removed as a
    // bookmark.
    private var passedSeriesModel: SeriesModel? = null
    // Set only in onSeriesInfoLoaded; the isInitialized checks tell whether the fetch has
    // finished.
    private lateinit var seriesModel: SingleSeriesInfo
    @Inject
    internal lateinit var presenter: SingleSeriesContract.Presenter
    // Replaced by a new dialog each time progress is shown, so hiding dismisses only the latest
    // one.
    private lateinit var progressDialog: SweetAlertDialog
    // Set in onCreateOptionsMenu; onSeriesInfoLoaded checks whether it is initialized before
    // touching menu items.
    private lateinit var menu: Menu
    private lateinit var bookmarkSeries: MenuItem
    private lateinit var watchTrailer: MenuItem
    private lateinit var movieMenuItem: MenuItem


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before anything in this method
        // uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_series)
        ToolbarUtills.backHomeToolbar(toolbar_single_series, "", this)

        // The extra must be present under SELECTED_SERIES; a missing extra makes this cast fail.
        passedSeriesModel = intent.getSerializableExtra(SELECTED_SERIES) as SeriesModel
        ConsoleUtils.print("Series id-->", "${passedSeriesModel!!.id}")

        setUpViews()
        // The id is sent as a string, and the result comes back through the View callbacks below.
        presenter.fetchSeriesInfo("${passedSeriesModel!!.id}")

    }

    private fun setUpViews() {

        // Image paths are appended to the fixed TMDB w500 base URL.
        GlideApp.with(this)
            .load("https://image.tmdb.org/t/p/w500${passedSeriesModel!!.backdrop_path}")
            .into(imageView_single_series_poster)

        GlideApp.with(this)
            .load("https://image.tmdb.org/t/p/w500${passedSeriesModel!!.poster_path}")
            .into(imageView_singleseries_small_poster)
        textView_single_series_title.text = passedSeriesModel!!.name
        // Shows the list model's date until onSeriesInfoLoaded replaces it with the labelled date
        // from the full info.
        textView_single_series_date.text = DateTimeUtils().parseDateTime(passedSeriesModel!!.first_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
        textView_single_series_rating.text = passedSeriesModel!!.vote_average.toString()
    }

    private fun setUpTabs() {
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // A limit of 5 covers all four tabs, so no tab fragment is dropped while swiping.
        viewpager_container_single_series.offscreenPageLimit = 5

        // The block runs later as a message on this thread's looper, after the current callback
        // returns.
        Handler().post {

            pagerAdapter.addFragment(SingleSeriesInfoFragment.newInstance(seriesModel.singleSeriesModel), "Info")
            pagerAdapter.addFragment(SingleSeriesSeasonsFragment.newInstance(seriesModel.singleSeriesModel), "Seasons")
            pagerAdapter.addFragment(SingleSeriesTrailersFragment.newInstance(seriesModel.singleSeriesVideos), "Trailers")
            pagerAdapter.addFragment(SingleSeriesSimilarFragment.newInstance(seriesModel.singleSeriesSimilar), "Similar Series")

            viewpager_container_single_series.adapter = pagerAdapter

            tablayout_single_series.setupWithViewPager(viewpager_container_single_series)
        }

    }

    override fun onError(errorMessage: String) {
        // On error the confirm button both dismisses the dialog and closes the activity.
        val errorDialog = DialogUtils.showErrorWithButton(this, errorMessage)
        errorDialog.setConfirmClickListener {
            it.dismissWithAnimation()
            finish()
        }
        errorDialog.show()
    }

    override fun displayProgress(display: Boolean) {
        if (display) {
            // Each call that shows progress builds a fresh dialog.
            progressDialog = DialogUtils.showProgress(this, "Fetching tv details...")
            progressDialog.show()
        } else {
            progressDialog.dismissWithAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSeriesInfoLoaded(seriesModel: SingleSeriesInfo) {
        // Must be assigned before toggleMenuItems, which reads singleSeriesVideos from it. When the
        // info comes before the menu, onCreateOptionsMenu shows the items instead.
        this.seriesModel = seriesModel
        if (::menu.isInitialized) toggleMenuItems(false)
        val sbGenre = StringBuilder()

        // Each genre name is followed by a comma; with no genres the view is hidden instead.
        if (!seriesModel.singleSeriesModel.genres.isEmpty()) {
            for (genre in seriesModel.singleSeriesModel.genres) {
                sbGenre.append(genre.name + ",")
            }
            textView_single_series_type_one.text = sbGenre.toString()
        } else {
            textView_single_series_type_one.visibility = View.GONE
        }

        if (seriesModel.singleSeriesModel.first_air_date != null) {
            textView_single_series_date.text = "First air date : ${DateTimeUtils.getInstance().parseDateTime(seriesModel.singleSeriesModel.first_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")}"
        }

        if (seriesModel.singleSeriesModel.last_air_date != null)
            textView_single_series_last_date.text = "Last air date : ${DateTimeUtils.getInstance().parseDateTime(seriesModel.singleSeriesModel.last_air_date, "yyyy-MM-dd", "EEE, d MMM yyyy")}"

        // For example, 3 seasons and 30 episodes give "3 seasons [ 30 episodes ]".
        textView_single_series_total_seasons.text = "${seriesModel.singleSeriesModel.number_of_seasons} seasons [ " + "${seriesModel.singleSeriesModel.number_of_episodes} episodes ]"

        // Only the first run time in the list is shown; with an empty list the view is hidden.
        if (seriesModel.singleSeriesModel.episode_run_time.size != 0) {
            textView_single_series_episode_runtime.text = "Episode runtime : ${getSeriesRuntime(seriesModel.singleSeriesModel.episode_run_time[0])}"
        } else {
            textView_single_series_episode_runtime.visibility = View.GONE
        }

        textView_single_series_status.text = "status : ${seriesModel.singleSeriesModel.status}"

        setUpTabs()
    }

    // Replaces the presenter that Dagger injected.
    override fun setPresenter(t: SingleSeriesContract.Presenter) {
        this.presenter = t
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // Splits minutes into hours and remainder, e.g. 135 gives 2 and 15, so " 2 hr 15 mins ".
    private fun getSeriesRuntime(runTime: Int): String {
        val hours: Int = runTime / 60 //since both are ints, you get an int
        val minutes: Int = runTime % 60
        return String.format(" %s hr %s mins ", hours.toString(), minutes.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.single_movie_menu, menu)
        // Stored so onSeriesInfoLoaded can show the items if the info arrives after the menu.
        this.menu = menu!!
        // Items stay hidden until the series info is loaded, and are shown at once if it already
        // is.
        toggleMenuItems(!::seriesModel.isInitialized)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> finish()
            R.id.movie_bookmark -> {

                // Title and message depend on whether the passed model is already in the stored
                // bookmark list, which relies on SeriesModel equality.
                val dialogTitle = if (PrefManager.fetchBookmarkSeries().contains(passedSeriesModel!!)) "Remove from your listing" else "Add to your listing"
                val dialogMessage = if (PrefManager.fetchBookmarkSeries().contains(passedSeriesModel!!)) "This show will be removed from your show list!" else "This show will be added to your tv show list!"
                val dlg = DialogUtils.showInformation(this, dialogTitle, dialogMessage)
                dlg.setCancelText("Cancel")
                dlg.setCancelClickListener { it.dismissWithAnimation() }
                dlg.setConfirmClickListener {
                    it.dismissWithAnimation()

                    // Membership is checked again when the user confirms: false is passed to
                    // remove the show and true to add it.
                    if (PrefManager.fetchBookmarkSeries().contains(passedSeriesModel!!)) {
                        PrefManager.saveShow(passedSeriesModel!!, false)
                        TopAlertUtils.success(this, "Show removed from your profile")

                    } else {
                        PrefManager.saveShow(passedSeriesModel!!, true)
                        TopAlertUtils.success(this, "Show successfully added to your profile")
                    }
                    // After either action the bookmark item is hidden until toggleMenuItems runs
                    // again.
                    bookmarkSeries.setVisible(false)

                }
                dlg.show()
            }
            R.id.movie_play -> {
                // The player plays YouTube keys only; the trailer item is only shown when there is
                // a YouTube video.
                val youtubeVideo = seriesModel.singleSeriesVideos.results.first { it.site == "YouTube" }
                val vidPlayer = YoutubeVidePlayerDialogFragment.newInstance(YoutubeViewerModel(youtubeVideo.name, youtubeVideo.key))
                vidPlayer.show(supportFragmentManager, "series")
            }
            R.id.movie_stream -> {
                TopAlertUtils.info(this, "Select season to select which episode to play")
            }
        }
        // The super result is returned for every item, including home after finish() has been
        // called.
        return super.onOptionsItemSelected(item)
    }

    // Items are looked up again on each call. Hiding clears all three; showing enables stream and
    // bookmark, and the trailer exactly when a YouTube video exists.
    private fun toggleMenuItems(hide: Boolean) {
        bookmarkSeries = menu.findItem(R.id.movie_bookmark)
        watchTrailer = menu.findItem(R.id.movie_play)
        movieMenuItem = menu.findItem(R.id.movie_stream)
        if (hide) {
            bookmarkSeries.setVisible(false)
            watchTrailer.setVisible(false)
            movieMenuItem.setVisible(false)
        } else {
            movieMenuItem.setVisible(true)
            bookmarkSeries.setVisible(true)
            //toggle watch trailer
            watchTrailer.setVisible(seriesModel.singleSeriesVideos.results.any { it.site == "YouTube" })
        }
    }

    companion object {

        /**
         * Intent key that is written by selectedSeries and read in onCreate.
         */
        const val SELECTED_SERIES = "SERIES"
        /**
         * Puts the series as a serializable extra and starts the activity from ctx.
         */
        fun selectedSeries(ctx: Context, series: SeriesModel) =
                Intent(ctx, SingleSeriesActivity::class.java).run {
                    putExtra(SELECTED_SERIES, series)
                    ctx.startActivity(this)
                }
    }

}
