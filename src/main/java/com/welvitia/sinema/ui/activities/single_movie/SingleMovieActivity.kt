/*
 * Shows the details screen for one movie that arrives as a serialized intent extra. onCreate fills
 * the header at once from that extra and asks the presenter for the combined details. The
 * presenter then calls back into the View methods: onCombinedMovieInfoFetched fills the genres,
 * runtime, tabs and menu, while the progress and error methods drive the dialogs. The options menu
 * and the details can arrive in either order, so both paths check which lateinit fields are set
 * before calling toggleMenuItems. onODBDataFetched loads the first openload URL it finds into the
 * embedded WebView.
 */
package com.welvitia.sinema.ui.activities.single_movie

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.gson.Gson
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.MovieInfoDetails
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.ODBResponse
import com.welvitia.sinema.data.model.SingleMovieVideosResult
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.fragments.StreamWarningDialogFragment
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.MovieInfoFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.SimilarMoviesFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.TrailersFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.UserReviewsFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.DateTimeUtils
import com.welvitia.sinema.utils.DialogUtils
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.ToolbarUtills
import com.welvitia.sinema.utils.TopAlertUtils
import com.welvitia.sinema.utils.ViewPagerAdapter

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_single_movie_actvity.*

class SingleMovieActivity : AppCompatActivity(), SingleMovieContract.View, HasSupportFragmentInjector {

    // Injected by AndroidInjection in onCreate, and setPresenter can replace it later; it is used
    // to start the fetch and is told when the activity is destroyed.
    @Inject
    internal lateinit var presenter: SingleMovieContract.Presenter

    // Set only when the intent carries the MOVIE extra; both the bookmark checks and the handlers
    // use it, so a launch without the extra leaves it unset.
    private lateinit var selectedMovie: Movies

    // Holds the combined details from the presenter; it stays unset until
    // onCombinedMovieInfoFetched runs, which is why onCreateOptionsMenu checks it with
    // isInitialized.
    private lateinit var singleMovie: MovieInfoDetails

    // The three menu item fields are looked up again from menu on every toggleMenuItems call, so
    // they only hold references after the first call.
    private lateinit var movieMenuItem: MenuItem

    private lateinit var bookmarkMovie: MenuItem

    private lateinit var watchTrailer: MenuItem

    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Set in onCreateOptionsMenu; setUpTabs checks it before touching the items, because the
    // details may arrive before the menu is inflated.
    private lateinit var menu: Menu

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    // Created each time displayProgress(true) runs; dismissing always acts on the most recent
    // dialog.
    private lateinit var progressDialog: SweetAlertDialog

    // Logs the whole response as JSON, then picks the first result whose nested openload url is
    // non-null and, if one exists, shows it in the WebView; an empty results list leaves the
    // WebView untouched.
    override fun onODBDataFetched(data: ODBResponse) {

        var gson = Gson()
        var json = gson.toJson(data)

        ConsoleUtils.print("ODB", json)

        /*
            Find the first open load url so that it can be opened
         */

        var openLoadurl: String? = null


        // The loop stops at the first non-null url, so results after it are never checked; if no
        // result has one, openLoadurl stays null.
        if (data.results.isNotEmpty()) {
            for (result in data.results) {
                openLoadurl = result.streamData?.openload?.url

                if (openLoadurl != null) {
                    break
                }
            }
        }



        // Images and JavaScript are turned on before loadUrl, so the first page loads with both
        // enabled.
        if (openLoadurl != null) {

            var webSettings = movie_web.settings

            webSettings.loadsImagesAutomatically = true

            webSettings = movie_web.settings


            webSettings.javaScriptEnabled = true

            movie_web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)


            movie_web.loadUrl(openLoadurl)


            movie_web.visibility = View.VISIBLE




            // The client is attached after loadUrl and after the view is made visible; any
            // navigation the page starts after that goes through this override.
            movie_web.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                    ConsoleUtils.print("New Url", url!!)

                    // Keeps the text after the last slash, so a url ending in ".../f/abc" gives
                    // "abc", and a url ending in "/" gives an empty string.
                    var lastVal = url.substring(url.lastIndexOf("/") + 1)

                    ConsoleUtils.print("Open Load file name", lastVal)
                    // Returning true tells the WebView the app handled the navigation, so the
                    // WebView does not load the new URL itself; the page stays where it is.
                    return true
                }
            }


        }


    }


    // Lets the hosted fragments be injected from this activity's component.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is ready before any fragment is
        // restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_movie_actvity)


        val toolbar: Toolbar = toolbar_singlemovie
        ToolbarUtills.backHomeToolbar(toolbar, "", this)


        getSelectedPopularMovie()

    }


    // With hide true, all three items are hidden; otherwise, visibility follows the loaded details
    // and the bookmark icon is tinted when the movie is already saved. The method needs menu, and
    // with hide false it also needs singleMovie and selectedMovie.
    private fun toggleMenuItems(hide: Boolean) {
        bookmarkMovie = menu.findItem(R.id.movie_bookmark)
        watchTrailer = menu.findItem(R.id.movie_play)
        movieMenuItem = menu.findItem(R.id.movie_stream)


        if (hide) {
            bookmarkMovie.isVisible = false
            watchTrailer.isVisible = false
            movieMenuItem.isVisible = false


        } else {

            // Streaming needs the IMDb id, so a movie without one never offers it.
            movieMenuItem.isVisible = singleMovie.singleMovieObject.imdb_id != null
            bookmarkMovie.isVisible = true

            var bookmarkedMoviesList = PrefManager.fetchBookmarkedMovies()

            // The match depends on how Movies defines equality against the deserialized saved
            // list.
            if (bookmarkedMoviesList.contains(selectedMovie)) {
                var drawableStart = resources.getDrawable(R.drawable.ic_favorite);
                drawableStart.colorFilter = PorterDuffColorFilter(resources.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
                bookmarkMovie.icon = drawableStart
            }


            // The trailer action is shown exactly when there is at least one YouTube video, which is
            // what lets the play handler take the first one without a check.
            watchTrailer.isVisible = singleMovie.singleMovieVideos.results.any { it.site == "YouTube" }
        }
    }


    // Fills the header views from the intent's Movies object and starts the details fetch; without
    // the extra, nothing is shown or fetched.
    private fun getSelectedPopularMovie() {
        if (intent.hasExtra(MOVIE)) {
            selectedMovie = intent.getSerializableExtra(MOVIE) as Movies

            /*
                Fetch the movie info and the cast and crew
             */

            presenter.fetchMovieInfoAndCastCrew(selectedMovie.id.toString())


            // The image paths from the movie are appended to the w500 image base, so a path that
            // starts with "/" gives a complete URL.
            GlideApp.with(this).load("https://image.tmdb.org/t/p/w500" + selectedMovie.backdrop_path).into(imageView_singlemoview_poster)
            GlideApp.with(this).load("https://image.tmdb.org/t/p/w500" + selectedMovie.poster_path).into(imageView_single_small_poster)

            textView_single_title.text = selectedMovie.title


            var dateParser: DateTimeUtils = DateTimeUtils()


            // Converts, for example, "2019-04-24" to "Wed, 24 Apr 2019".
            textView_single_date.text = dateParser.parseDateTime(selectedMovie.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")


            textView_single_rating.text = selectedMovie.vote_average.toString()


        }


    }

    private fun setUpTabs() {

        // Needs selectedMovie and singleMovie set; when the details come before the menu,
        // onCreateOptionsMenu shows the items instead.
        if (::menu.isInitialized) toggleMenuItems(false)

        // A new adapter is made on each call, so a second details callback rebuilds the pages
        // rather than adding to them.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)


        // There are five tabs, so a limit of 5 keeps every page alive while the user swipes.
        viewpager_container.offscreenPageLimit = 5

        // Fragments are added and the adapter is attached in a later main-thread message, after
        // this callback returns.
        val handler = Handler()
        handler.post {

            viewPagerAdapter.addFragment(MovieInfoFragment.newInstance(singleMovie.singleMovieObject), "Info")
            viewPagerAdapter.addFragment(CrewCastFragment.newInstance(singleMovie.movieCastCrew), "Cast")
            viewPagerAdapter.addFragment(UserReviewsFragment.newInstance(singleMovie.singleObjectReviews), "User reviews")
            viewPagerAdapter.addFragment(TrailersFragment.newInstance(singleMovie.singleMovieVideos), "Trailers")
            viewPagerAdapter.addFragment(SimilarMoviesFragment.newInstance(singleMovie.similarMovies), "Similar Movies")

            viewpager_container.adapter = viewPagerAdapter
        }




        // This runs before the posted block has attached the adapter, so the tabs appear once the
        // adapter is set.
        tablayout.setupWithViewPager(viewpager_container)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // Each true creates and shows a new dialog; false dismisses the last one created.
    override fun displayProgress(display: Boolean) {
        if (display) {
            progressDialog = DialogUtils.showProgress(this, "Fetching movie info....")
            progressDialog.show()
        } else {
            progressDialog.dismissWithAnimation()
        }
    }

    // Dismisses the progress dialog if it is showing, then shows the error; confirming it closes
    // the screen, so a failed load never leaves a half-filled page.
    override fun onError(errorMessage: String) {

        if (progressDialog.isShowing) {
            progressDialog.dismissWithAnimation()
        }



        val dialog = DialogUtils.showErrorWithButton(this, errorMessage)

        dialog.setConfirmClickListener {

            it.dismissWithAnimation()
            finish()

        }


        dialog.show()


    }

    override fun setPresenter(t: SingleMovieContract.Presenter) {
        this.presenter = t
    }

    // Stores the details first, because setUpTabs and toggleMenuItems read singleMovie.
    override fun onCombinedMovieInfoFetched(movieInfoDetails: MovieInfoDetails) {


        singleMovie = movieInfoDetails


        var imdbId = singleMovie.singleMovieObject.imdb_id

        // At most three genre labels are filled, in list order; with no genres, all three keep
        // their layout text.
        if (movieInfoDetails.singleMovieObject.genres.size == 1) {
            textView_single_type_one.text = movieInfoDetails.singleMovieObject.genres[0].name

        } else if (movieInfoDetails.singleMovieObject.genres.size == 2) {

            textView_single_type_one.text = movieInfoDetails.singleMovieObject.genres[0].name
            textView_single_type_two.text = movieInfoDetails.singleMovieObject.genres[1].name

        } else if (movieInfoDetails.singleMovieObject.genres.size >= 3) {
            textView_single_type_one.text = movieInfoDetails.singleMovieObject.genres[0].name
            textView_single_type_two.text = movieInfoDetails.singleMovieObject.genres[1].name
            textView_single_type_three.text = movieInfoDetails.singleMovieObject.genres[2].name
        }


        // The runtime is in minutes, for example 135 becomes " 2 hr 15 mins ".
        textView_single_runtime.text = getMovieRunTime(singleMovie.singleMovieObject.runtime)

        setUpTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }


    // Uses integer division and remainder, so 59 gives 0 hr 59 mins and 0 gives 0 hr 0 mins.
    private fun getMovieRunTime(runTime: Int): String {

        var totalHourTime = runTime / 60


        var totalMinutes = runTime % 60


        return String.format(" %s hr %s mins ", totalHourTime.toString(), totalMinutes.toString())
    }


    // Hides the items while the details are still loading; if the details are already there, the
    // items are shown at once.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.single_movie_menu, menu)
        this.menu = menu!!
        toggleMenuItems(!::singleMovie.isInitialized)
        return true
    }

    // For home, finish() runs and then the call still falls through to the superclass result.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var itemID = item!!.itemId

        when (itemID) {
            android.R.id.home ->

                finish()

            R.id.movie_play -> {

                // The player plays YouTube keys only; the play item stays hidden while there is
                // no YouTube video.
                val modelList: List<SingleMovieVideosResult> = singleMovie.singleMovieVideos.results.filter { it.site == "YouTube" }

                // Only the first YouTube entry is played; the dialog gets its name as the title
                // and its key as the video id.
                var dialog = YoutubeVidePlayerDialogFragment.newInstance(YoutubeViewerModel(modelList[0].name, modelList[0].key))

                dialog.show(supportFragmentManager, "movie")
            }

            R.id.movie_bookmark -> {


                // The saved list is read fresh each time, so a change saved by the dialogs below
                // is seen on the next tap.
                var bookmarkedMoviesList = PrefManager.fetchBookmarkedMovies()

                if (bookmarkedMoviesList.contains(selectedMovie)) {

                    val dialog = DialogUtils.showInformation(this, "Remove from your listing", "This movie will be removed from movie lists!")
                    dialog.setCancelText("Cancel")
                    dialog.setCancelClickListener {
                        it.dismissWithAnimation()
                    }


                    dialog.setConfirmClickListener {
                        it.dismissWithAnimation()
                        // false removes the movie from the saved list, and true in the other
                        // branch adds it.
                        PrefManager.saveMovie(selectedMovie, false)
                        TopAlertUtils.success(this, "Movie successfully removed from your profile")
                        // After either confirm, the bookmark item is hidden for the rest of this
                        // screen's life.
                        bookmarkMovie.isVisible = false
                    }
                    dialog.show()


                } else {
                    val dialog = DialogUtils.showInformation(this, "Add to your listing", "This movie will be added to your movie lists!")
                    dialog.setCancelText("Cancel")
                    dialog.setCancelClickListener {
                        it.dismissWithAnimation()
                    }


                    dialog.setConfirmClickListener {
                        it.dismissWithAnimation()
                        PrefManager.saveMovie(selectedMovie, true)
                        TopAlertUtils.success(this, "Movie successfully added to your profile")
                        bookmarkMovie.isVisible = false
                    }
                    dialog.show()

                }


            }


            R.id.movie_stream -> {
                // The stream item is shown only when the movie has an IMDb id.
                var imdbId = singleMovie.singleMovieObject.imdb_id!!


                // The IMDb id is passed to the warning dialog, which takes over from here.
                var streamDialog = StreamWarningDialogFragment.newInstance(imdbId)


                streamDialog.show(supportFragmentManager, "stream_warning")


            }
        }

        return super.onOptionsItemSelected(item)
    }

    // selectedPopularMovie is the way to open this screen: it puts the movie under the MOVIE key
    // that getSelectedPopularMovie reads.
    companion object {
        private const val MOVIE = "popular_movie"

        fun selectedPopularMovie(context: Context, movie: Movies) {
            val intent = Intent(context, SingleMovieActivity::class.java)
            intent.putExtra(MOVIE, movie)
            context.startActivity(intent)
        }
    }

}
