/*
 * Shows a paginated three-column grid of series airing today, with a banner ad, a back-button
 * toolbar and a title taken from the launching intent. Dependency injection must run before
 * super.onCreate, and the view model must exist before the adapter and swipe-refresh setup,
 * because both observe its LiveData. The paged list feeds the adapter, and the adapter's network
 * state drives its in-list loading and retry UI. The refresh state either toggles the swipe
 * spinner or, while the list is null or empty, switches the full-screen progress, error and retry
 * views.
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
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayViewModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.adapter.MoreSeriesAdapter
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView

import dagger.android.AndroidInjection

import javax.inject.Inject

class SeriesAiringTodayActivity : AppCompatActivity(), SingleSeriesContract.SeriesInteractor {
    /**
     * A tapped grid item opens the single-series screen, with this activity as the launching
     * context.
     */
    override fun onSingleSeriesClicked(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(this, series)
    }

    private lateinit var showsViewModel: SeriesAiringTodayViewModel

    /**
     * Filled by AndroidInjection.inject in onCreate. Reading this lateinit before that call
     * throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: MoreSeriesAdapter

    companion object {
        /**
         * The caller's label travels as an extra under FROM_WHERE and later becomes the toolbar
         * title text.
         */
        fun open(from: String, ctx: Context) {
            val intent = Intent(ctx, SeriesAiringTodayActivity::class.java)
            intent.putExtra(FROM_WHERE, from)
            ctx.startActivity(intent)

        }

        const val FROM_WHERE = "from"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before ViewModelProviders.of reads
        // it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_airing_today)

//        initializing the views
        val title = findViewById<TextView>(R.id.textView_more_series_airing_toolbar_title)
        // When the extra is absent, this is null and the title TextView shows no text.
        val fromWhere = intent?.extras?.getString(FROM_WHERE)
        title.text = fromWhere

        val adView = findViewById<AdView>(R.id.adView_series)
        adView.loadAd(AdsUtil.initAd())

        val toolbar = findViewById<Toolbar>(R.id.toolbar_more_series_airingtoday)

//        this is for adding back button on toolbar
        ToolbarUtills.backHomeToolbar(toolbar, "", this)

//        initializing view model
        showsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SeriesAiringTodayViewModel::class.java)

//        setting data to view model
        showsViewModel.onScreenCreated()

//        creating adapter and setting to rv
        initAdapter()

//        to swipe to refresh
        initSwipeToRefresh()

    }

    private fun initAdapter() {
        // The span count of 3 must match the 3 given to the spacing decoration, or the gaps fall
        // on the wrong columns.
        val gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_more_series_airingtoday).layoutManager = gridLayoutManager

//        for setting item decoration
        val space = 2
        // The 2dp spacing is converted to pixels for this screen's density before the decoration
        // is built.
        val decoration =
            GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(space, this), true)

        findViewById<RecyclerView>(R.id.rv_more_series_airingtoday).addItemDecoration(decoration)

//        creating adapter and onclick listener for loading if no data is present because of no internet
        adapter = MoreSeriesAdapter { showsViewModel.retry() }
        // Taps inside the adapter are routed back to this activity through onSingleSeriesClicked.
        adapter.setInteractor(this)

//        setting adapter object to rv
        findViewById<RecyclerView>(R.id.rv_more_series_airingtoday).adapter = adapter

// submitList will load the page and render the current page
        showsViewModel.shows.observe(this, Observer<PagedList<SeriesModel>> {
            // Each new PagedList from the view model replaces the adapter's list, so the adapter
            // must be created before this observer is registered.
            adapter.submitList(it)
        })

//        set network state for showing progressbar and other messages and buttons
        showsViewModel.getNetworkState().observe(this, Observer<NetworkState> {
            adapter.setNetworkState(it)
        })
    }

    private fun initSwipeToRefresh() {
        showsViewModel.getRefreshState().observe(this, Observer<NetworkState> {
            // If the list already has items, a refresh only shows or hides the pull-to-refresh
            // spinner. With no items, the full-screen views are used instead. For example, on
            // first launch the list is null and the state is running, so the centered progress bar
            // appears.
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_airingtoday).isRefreshing =
                        it?.status == NetworkState.LOADING.status
                } else {
                    setInitialLoadingState(it)
                }
            } else {
                setInitialLoadingState(it)
            }
        })

        //        refreshing if swiped
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_airingtoday)
            .setOnRefreshListener { showsViewModel.refresh() }

    }

    /**
     * A null state hides the message, progress bar and retry button and disables swiping, because
     * every status check here is then false.
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        //error message
        findViewById<TextView>(R.id.errorMessageTextView).visibility =
            if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            findViewById<TextView>(R.id.errorMessageTextView).text = networkState.message
        }


        //progress bar
        findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar).visibility =
            if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        // Pull-to-refresh is enabled only after a successful load, so it cannot be started while
        // loading or after a failure.
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_airingtoday).isEnabled =
            networkState?.status == Status.SUCCESS


        //retry
        findViewById<Button>(R.id.retryLoadingButton).visibility =
            if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        // The listener is set again on every state change. Retry calls the same view-model retry
        // as the adapter's in-list button.
        findViewById<Button>(R.id.retryLoadingButton).setOnClickListener { showsViewModel.retry() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            // The toolbar's home arrow closes this screen, and the item is still passed on to
            // super for its return value.
            if (item.itemId == android.R.id.home) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
