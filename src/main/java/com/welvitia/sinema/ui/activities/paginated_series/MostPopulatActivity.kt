/*
 * Shows a three-column paged grid of popular series, with a banner ad, a back toolbar and a title
 * taken from the launching intent. onCreate injects the factory, gets MostPopularViewModel, starts
 * it with onScreenCreated, then runs initAdapter before initSwipeToRefresh; that order matters
 * because both read showsViewModel and the refresh observer reads adapter. Page data and per-page
 * network state go to the adapter. Refresh state drives either the swipe spinner or the
 * full-screen loading and error views, depending on whether any items are shown. Tapping a series
 * opens SingleSeriesActivity.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularViewModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.adapter.MoreSeriesAdapter
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.AndroidInjection
import javax.inject.Inject

class MostPopulatActivity : AppCompatActivity(), SingleSeriesContract.SeriesInteractor {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var adapter: MoreSeriesAdapter
    private lateinit var showsViewModel: MostPopularViewModel


    companion object {
        const val FROM_WHERE = "from"
        /**
         * The caller's label is stored under FROM_WHERE and becomes the toolbar title in onCreate.
         */
        fun open(from: String, ctx: Context) {
            ctx.startActivity(Intent(ctx, MostPopulatActivity::class.java).apply {
                putExtra(FROM_WHERE, from)
            })
        }
    }

    override fun onSingleSeriesClicked(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(this, series)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_most_populat)
        findViewById<TextView>(R.id.textView_more_series_mostpopular_toolbar_title).text =
            intent?.extras?.getString(FROM_WHERE)
        findViewById<AdView>(R.id.adView_series_popular).loadAd(AdsUtil.initAd())
        val toolbar = findViewById<Toolbar>(R.id.toolbar_more_series_most_popular)
        ToolbarUtills.backHomeToolbar(toolbar, "", this)

        showsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MostPopularViewModel::class.java)
        // call this to init the vm
        showsViewModel.onScreenCreated()

        initAdapter()
        initSwipeToRefresh()

    }


    private fun initAdapter() {
        // The column count 3 is also passed to GridSpacingItemDecoration, so the spacing matches
        // the grid; change both together.
        val gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_more_series_mostpopular).layoutManager =
            gridLayoutManager
        findViewById<RecyclerView>(R.id.rv_more_series_mostpopular).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                GridSpacingItemDecoration.dpToPx(2, this),
                true
            )
        )
        // The lambda lets the adapter's retry control re-run a failed page load through the view
        // model.
        adapter = MoreSeriesAdapter { showsViewModel.retry() }
        adapter.setInteractor(this)
        findViewById<RecyclerView>(R.id.rv_more_series_mostpopular).adapter = adapter
        // Each new page list replaces the adapter's list, and network state updates the adapter's
        // footer state.
        showsViewModel.shows.observe(this, Observer {
            adapter.submitList(it)
        })
        showsViewModel.getNetworkState().observe(this, Observer {
            adapter.setNetworkState(it)
        })
    }

    private fun initSwipeToRefresh() {
        showsViewModel.getRefreshState().observe(this, Observer {
            // With one or more items shown, refresh state only toggles the swipe spinner: it spins
            // while the status equals LOADING's. With a null or empty list, the full-screen views
            // take over, so a failed first load shows the retry button instead of a blank grid.
            if (adapter.currentList != null) {
                if (adapter.currentList?.size!! > 0) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_most_popular).isRefreshing =
                        it?.status == NetworkState.LOADING.status
                } else setInitialLoadingState(it)
            } else setInitialLoadingState(it)
        })
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_most_popular).setOnRefreshListener { showsViewModel.refresh() }
    }

    /**
     * The views are set from the state: RUNNING shows the loading indicator and disables swipe;
     * FAILED shows the retry button; SUCCESS hides both and enables swipe. The error text is shown
     * whenever a message is present, for any status.
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        findViewById<TextView>(R.id.errorMessageTextView).visibility =
            if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) findViewById<TextView>(R.id.errorMessageTextView).text =
            networkState?.message


        findViewById<Button>(R.id.retryLoadingButton).visibility =
            if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE

        findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar).visibility =
            if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_most_popular).isEnabled =
            networkState?.status == Status.SUCCESS

        // This runs on every refresh-state change, and each call replaces the button's previous
        // listener.
        findViewById<Button>(R.id.retryLoadingButton).setOnClickListener {
            showsViewModel.retry()
        }




    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The toolbar home button finishes the activity, and the superclass's result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
