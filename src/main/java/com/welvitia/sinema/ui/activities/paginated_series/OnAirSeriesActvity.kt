/*
 * Shows the on-air series as a paged three-column grid, with an ad banner and a toolbar title
 * taken from the launching intent. Pages from OnAirSeriesViewModel go to MoreSeriesAdapter through
 * submitList, and the view model's networkState goes to the adapter too. The refresh state drives
 * either the swipe spinner or the full-screen loading, error and retry views. Retry and refresh
 * requests all go back to the view model, and tapping a series opens SingleSeriesActivity.
 */
package com.welvitia.sinema.ui.activities.paginated_series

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

import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesViewModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.adapter.MoreSeriesAdapter
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView

import dagger.android.AndroidInjection

import javax.inject.Inject

class OnAirSeriesActvity : AppCompatActivity(), SingleSeriesContract.SeriesInteractor {

    private lateinit var showsViewModel: OnAirSeriesViewModel

    private lateinit var adapter: MoreSeriesAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onSingleSeriesClicked(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(this, series)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when it is
        // used below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_air_series_actvity)

        val title = findViewById<TextView>(R.id.textView_more_series_onair_toolbar_title)
        // The title is null when the activity was started without the FROM_WHERE extra, which open
        // always supplies.
        title.text = intent?.extras?.getString(FROM_WHERE)

        val mAdView = findViewById<AdView>(R.id.adView_series_onair)
        val adRequest = AdsUtil.initAd()
        mAdView.loadAd(adRequest)

        val mToolbar = findViewById<Toolbar>(R.id.toolbar_more_series_onair)
        ToolbarUtills.backHomeToolbar(mToolbar, "", this)

        // The view model must be assigned before initAdapter and initSwipeToRefresh, because both
        // read showsViewModel and register observers on it.
        showsViewModel = ViewModelProviders.of(this, viewModelFactory).get(OnAirSeriesViewModel::class.java)
        showsViewModel.onScreenCreated()
        initAdapter()
        initSwipeToRefresh()
    }

    /**
     * Initialize the view of recycler view
     */
    private fun initAdapter() {
        // The span count of 3 is repeated in the decoration below so its 2dp spacing, converted to
        // pixels, lines up with the grid columns.
        val layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_more_series_on_air).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_more_series_on_air)
                .addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(2, this), true))

        // The lambda given to the adapter asks the view model to retry.
        adapter = MoreSeriesAdapter {
            showsViewModel.retry()
        }
        adapter.setInteractor(this)
        findViewById<RecyclerView>(R.id.rv_more_series_on_air).adapter = adapter
        // Each new PagedList from the view model replaces the adapter's content, and observing
        // with this activity ties the subscription to its lifecycle.
        showsViewModel.getShows().observe(this, Observer<PagedList<SeriesModel>> {
            adapter.submitList(it)
        })
        showsViewModel.networkState.observe(this, Observer<NetworkState> {
            adapter.setNetworkState(it)
        })
    }

    /**
     * Observe the refresh state and set up swipe to refresh
     */
    private fun initSwipeToRefresh() {
        // With items already shown, loading only toggles the swipe spinner, so a list of 20 series
        // with LOADING status gets isRefreshing true. With a null or empty list, the full-screen
        // state views are used instead.
        showsViewModel.refreshState.observe(this, Observer<NetworkState> {
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_onair).isRefreshing = it?.status == NetworkState.LOADING.status
                } else {
                    setInitialLoadingState(it)
                }
            } else {
                setInitialLoadingState(it)
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_onair).setOnRefreshListener { showsViewModel.refresh() }
    }

    /**
     * check the error message and the API state
     *
     * @param networkState handle the API call state
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        // A null state has no message and no status, so it hides the error text, retry button and
        // progress view and disables swipe.
        findViewById<TextView>(R.id.errorMessageTextView).visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            findViewById<TextView>(R.id.errorMessageTextView).text = networkState.message
        }
        findViewById<Button>(R.id.retryLoadingButton).visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar).visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        // Swipe is enabled only after SUCCESS, so the user cannot pull to refresh while the first
        // load runs or after it fails.
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_onair).isEnabled = (networkState?.status == Status.SUCCESS)
        // The click listener is set again on each state change, replacing the previous one.
        findViewById<Button>(R.id.retryLoadingButton).setOnClickListener { showsViewModel.retry() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            // The toolbar's home button closes the screen, and the call still falls through to
            // super for the return value.
            if (item.itemId == android.R.id.home) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val FROM_WHERE = "from"

        /**
         * Starts this screen with the given text stored under FROM_WHERE, which onCreate shows as
         * the toolbar title.
         */
        fun open(from: String, ctx: Context) {
            val intent = Intent(ctx, OnAirSeriesActvity::class.java)
            intent.putExtra(FROM_WHERE, from)
            ctx.startActivity(intent)
        }
    }
}
