/*
 * Shows a paged three-column grid of movies from MoviesViewModel, with a banner ad and a toolbar
 * title supplied by the launching intent. onCreate injects the factory, builds the view model and
 * only then wires the adapter and swipe-to-refresh, because both read showsViewModel. Page lists
 * and network state flow from LiveData into UpComingAdapter. The refresh state drives either the
 * swipe spinner or a full-screen loading and error view, depending on whether any items are loaded
 * yet. Taps on a movie return through the PopularMoviesInterface callback and open the
 * single-movie screen.
 */
package com.welvitia.sinema.ui.activities.paginated_movies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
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
import com.welvitia.sinema.data.pagination.most_popular_movies.MoviesViewModel
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.UpComingAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.AndroidInjection
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter

class MostPopularMoviesActivity : AppCompatActivity(), DashboardMoviesContract.PopularMoviesInterface {
    /**
     * Assigned in onCreate before initAdapter and initSwipeToRefresh run; their lambdas read it
     * later, so moving those calls above the assignment would throw.
     */
    private lateinit var showsViewModel: MoviesViewModel


    /**
     * Reached from the adapter through setInteractor(this) in initAdapter.
     */
    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(this, movie)
    }


    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: UpComingAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcoming_movies)


        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView_movies_upcoming)
        adView.loadAd(adRequest)

        // The title comes from the FROM_WHERE extra that openMore sets; with no extras the
        // TextView gets null and shows nothing.
        findViewById<TextView>(R.id.textView_more_toolbar_title).text =
            intent?.extras?.getString(FROM_WHERE)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_more_movies)
        ToolbarUtills.backHomeToolbar(toolbar, "", this)

        showsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MoviesViewModel::class.java)

        showsViewModel.onScreenCreated()
        initAdapter()
        initSwipeToRefresh()

    }


    private fun initAdapter() {
        val layoutManager = GridLayoutManager(this, 3)
        val usersRecyclerView = findViewById<RecyclerView>(R.id.usersRecyclerView)
        usersRecyclerView.layoutManager = layoutManager

        // Must match the 3 columns given to the GridLayoutManager above, since the decoration lays
        // out spacing per column.
        val spanCount = 3
        usersRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                GridSpacingItemDecoration.dpToPx(spanCount, this),
                true
            )
        )

        // The unwrapped adapter is kept because submitList, setNetworkState and currentList are
        // called on it, not on the animation wrapper.
        adapter = UpComingAdapter { showsViewModel.retry() }
        adapter.setInteractor(this)
        usersRecyclerView.adapter = SlideInBottomAnimationAdapter(adapter)

        showsViewModel.shows.observe(this, Observer<PagedList<Movies>> {
            adapter.submitList(it)
        })

        showsViewModel.getNetworkState().observe(this, Observer<NetworkState> {
            adapter.setNetworkState(it)
        })


    }

    private fun initSwipeToRefresh() {
        val usersSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.usersSwipeRefreshLayout)
        // With items on screen, only the swipe spinner reflects loading. With a null or empty
        // list, the full-screen state is used instead. For example, on first load currentList is
        // null, so a RUNNING state shows the progress bar.
        showsViewModel.getRefreshState().observe(this, Observer {
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    // The spinner is on only while the status equals that of NetworkState.LOADING,
                    // and off for every other state.
                    usersSwipeRefreshLayout.isRefreshing = it?.status == NetworkState.LOADING.status
                } else {
                    setInitialLoadingState(it)
                }
            } else {
                setInitialLoadingState(it)
            }
        })


        usersSwipeRefreshLayout.setOnRefreshListener { showsViewModel.refresh() }
    }

    /**
     * Sets the initial loading state to the screen
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        val errorMessageTextView = findViewById<TextView>(R.id.errorMessageTextView)
        val retryLoadingButton = findViewById<Button>(R.id.retryLoadingButton)
        val loadingProgressBar = findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar)
        val usersSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.usersSwipeRefreshLayout)

        // error message
        errorMessageTextView.visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
        // The text is only replaced when a message exists, so a stale message may stay set while
        // the view is hidden.
        if (networkState?.message != null) errorMessageTextView.text = networkState.message

        // loading and retry
        retryLoadingButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        loadingProgressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE

        // Swipe to refresh is only enabled once loading has succeeded
        usersSwipeRefreshLayout.isEnabled = (networkState?.status ?: Status.FAILED) == Status.SUCCESS
        // Set on every call; each new listener replaces the previous one.
        retryLoadingButton.setOnClickListener { showsViewModel.retry() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow closes the screen; the item still goes to super so its return value is
        // used.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val FROM_WHERE = "from"


        /**
         * The from string travels as the FROM_WHERE extra and becomes the toolbar title in
         * onCreate.
         */
        fun openMore(from: String, ctx: Context) {
            val intent = Intent(ctx, MostPopularMoviesActivity::class.java)
            intent.putExtra(
                FROM_WHERE, from
            )
            ctx.startActivity(intent)
        }
    }
}
