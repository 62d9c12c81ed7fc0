/*
 * Shows a paged three-column grid of upcoming movies under a banner ad, with a toolbar title
 * passed in by whoever launched the screen. onCreate injects dependencies, gets the view model,
 * signals screen creation, then wires the adapter and pull-to-refresh. Paged lists and per-page
 * network state flow from view-model LiveData into the adapter. The refresh state drives either
 * the swipe spinner or a full-screen loading, error and retry view. Item taps open the
 * single-movie screen, and retry and refresh go back to the view model.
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
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesViewModel
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.UpComingAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_up_coming_movies_actvity.*

class UpComingMoviesActivity : AppCompatActivity(), DashboardMoviesContract.PopularMoviesInterface {

    private lateinit var showsViewModel: UpComingMoviesViewModel
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: UpComingAdapter

    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(this, movie)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the view model is requested
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_up_coming_movies_actvity)
        val mAdObBannerTwo: AdView = findViewById<View>(R.id.adView_movies_upcoming_two) as AdView
        val adRequestTwo: AdRequest = AdRequest.Builder().build()
        mAdObBannerTwo.loadAd(adRequestTwo)
        val title = findViewById<TextView>(R.id.textView_more_upcoming_toolbar_title)
        val bundle: Bundle? = intent?.extras
        // With no extras or no "from" value, the title is set to null and shows empty.
        title.text = bundle?.getString(FROM_WHERE)
        val tool = findViewById<Toolbar>(R.id.toolbar_more_upcoming_movies)
        ToolbarUtills.backHomeToolbar(tool, "", this)
        // The provider keeps one view model across configuration changes, but onScreenCreated is
        // still called on every onCreate.
        showsViewModel = ViewModelProviders.of(this, viewModelFactory).get(UpComingMoviesViewModel::class.java)
        showsViewModel.onScreenCreated()

        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        rv_more_upcoming.layoutManager = mLayoutManager
        val spacing = 2
        val includeEdge = true
        // The span count of 3 must match the GridLayoutManager's, and the 2 dp spacing is
        // converted to pixels for this screen's density.
        rv_more_upcoming.addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(spacing, this), includeEdge))
        // The lambda is the adapter's retry action for failed pages, forwarded to the view model.
        adapter = UpComingAdapter {
            showsViewModel.retry()
        }
        adapter.setInteractor(this)
        rv_more_upcoming.adapter = adapter
        // Both observers are tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        showsViewModel.getShows().observe(this@UpComingMoviesActivity, Observer<PagedList<Movies>> { showsList ->
            adapter.submitList(showsList)
        })
        showsViewModel.getNetworkState().observe(this@UpComingMoviesActivity, Observer<NetworkState> { networkState ->
            adapter.setNetworkState(networkState)
        })
    }

    private fun initSwipeToRefresh() {
        // With items already shown, a refresh only toggles the swipe spinner. With a null or empty
        // list, the full-screen state is used instead: for example, a failed first load with zero
        // items shows the message and retry button.
        showsViewModel.getRefreshState().observe(this@UpComingMoviesActivity, Observer<NetworkState> { networkState ->
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    // Only the status is compared, so a loading state whose message differs from
                    // NetworkState.LOADING's still shows the spinner.
                    swipe_more_upcoming.setRefreshing(networkState?.status == NetworkState.LOADING.status);
                } else setInitialLoadingState(networkState)
            } else setInitialLoadingState(networkState)
        })

        swipe_more_upcoming.setOnRefreshListener ( SwipeRefreshLayout.OnRefreshListener { showsViewModel.refresh() })
    }

    private fun setInitialLoadingState(networkState: NetworkState?) {
        //error message
        errorMessageTextView.visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            errorMessageTextView.text = networkState.message
        }

        //loading and retry
        retryLoadingButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        loadingProgressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE

        //swipe refresh
        swipe_more_upcoming.setEnabled(networkState?.status == Status.SUCCESS)
        // This runs on every refresh-state change and replaces the previous listener.
        retryLoadingButton.setOnClickListener {
            showsViewModel.retry()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null)
            // The toolbar's home arrow closes the screen.
            if (item.itemId == android.R.id.home)
                finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val FROM_WHERE = "from"
        fun openUpComingMovies(from: String, ctx: Context) {
            val intent = Intent(ctx, UpComingMoviesActivity::class.java)
            // The literal key must stay equal to FROM_WHERE, which onCreate reads for the title.
            intent.putExtra("from", from)
            ctx.startActivity(intent)
        }

    }
}
