/*
 * Shows a paged three-column grid of now-playing movies with a banner ad, a caller-supplied
 * toolbar title and swipe-to-refresh. The view model comes from an injected factory, and injection
 * has to happen before super.onCreate. The adapter is built before the refresh observer is
 * registered because that observer reads the adapter's current list. Paged items and network state
 * flow from the view model into the adapter. Refresh state decides whether only the swipe spinner
 * moves or the full-screen loading, error and retry views are shown.
 */
package com.welvitia.sinema.ui.activities.paginated_movies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesViewModel
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.UpComingAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_now_playing.*

class NowPlayingMoviesActivity : AppCompatActivity(), DashboardMoviesContract.PopularMoviesInterface {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: UpComingAdapter
    private lateinit var showsViewModel: NowPlayingMoviesViewModel

    companion object {
        /**
         * The string stored under FROM_WHERE becomes the toolbar title text when onCreate runs.
         */
        fun open(from: String, ctx: Context) {
            val intent = Intent(ctx, NowPlayingMoviesActivity::class.java)
            intent.putExtra(FROM_WHERE, from)
            ctx.startActivity(intent)
        }

        const val FROM_WHERE = "from"
    }

    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(this, movie)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_now_playing)
        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView_movies_nowplaying);
        adView.loadAd(adRequest);
        val toolbarTitle: TextView = findViewById(R.id.textView_more_nowplaying_toolbar_title);
        // With no extras, from stays null and the title view is given null text.
        val from = if (intent != null && intent.extras != null) {
            intent.extras?.getString(FROM_WHERE)
        } else {
            null
        }
        toolbarTitle.text = from;
        val toolbar: Toolbar = findViewById(R.id.toolbar_more_nowplaying_movies);
        // An empty title is passed here because the visible title lives in toolbarTitle.
        ToolbarUtills.backHomeToolbar(toolbar, "", this);
        showsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NowPlayingMoviesViewModel::class.java)
        showsViewModel.onScreenCreated();
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv_more_nowplaying.layoutManager = gridLayoutManager
        rv_more_nowplaying.addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(2, this), true))
        // The adapter receives a retry callback so that it can ask the view model to reload after
        // a failed page.
        adapter = UpComingAdapter { showsViewModel.retry() }
        adapter.setInteractor(this)
        rv_more_nowplaying.adapter = adapter
        // Each new paged list replaces the adapter's list, and network state is forwarded so the
        // adapter can reflect per-page loading.
        showsViewModel.shows.observe(this, Observer { adapter.submitList(it) })
        showsViewModel.getNetworkState().observe(this, Observer { adapter.setNetworkState(it) })
    }

    private fun initSwipeToRefresh() {
        // Once at least one movie is shown, refresh state only drives the swipe spinner. For
        // example, 20 loaded items plus a LOADING state spins the spinner and leaves the
        // full-screen views alone. A null or empty list instead falls through to
        // setInitialLoadingState.
        showsViewModel.getRefreshState().observe(this, Observer {
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    swipe_more_nowplaying.isRefreshing = it?.status == NetworkState.LOADING.status
                } else {
                    setInitialLoadingState(it)
                }
            } else {
                setInitialLoadingState(it)
            }
        })
        swipe_more_nowplaying.setOnRefreshListener { showsViewModel.refresh() }
    }

    // Each view follows the state independently. A null state hides the error text, retry button
    // and progress bar, and disables swiping, because swiping is enabled only on SUCCESS.
    private fun setInitialLoadingState(networkState: NetworkState?) {
        errorMessageTextView.visibility =
                if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            errorMessageTextView.text = networkState.message
        }
        retryLoadingButton.visibility =
                if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        loadingProgressBar.visibility =
                if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        swipe_more_nowplaying.isEnabled = networkState?.status == Status.SUCCESS
        // Each call re-sets the listener, replacing the previous one.
        retryLoadingButton.setOnClickListener { showsViewModel.retry() }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's home arrow closes the screen, and the item is still passed on to super.
        if (item != null && item.itemId == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item)
    }
}
