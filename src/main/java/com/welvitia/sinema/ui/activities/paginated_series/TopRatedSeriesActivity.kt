/*
 * Shows top-rated series in a paginated three-column grid, with a banner ad, a back toolbar,
 * pull-to-refresh and retry controls. The injected factory builds the view model, and the adapter
 * and refresh logic then observe its LiveData for the list, per-page network state and refresh
 * state. The refresh state either drives only the swipe indicator or the full-screen loading and
 * error views, depending on whether the adapter holds any items. Item taps come back through the
 * interactor interface and open the single-series screen.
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
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesViewModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.adapter.MoreSeriesAdapter
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The adapter reports item taps through onSingleSeriesClicked, because initAdapter passes this
 * activity to setInteractor.
 */
class TopRatedSeriesActivity : AppCompatActivity(), SingleSeriesContract.SeriesInteractor {

    override fun onSingleSeriesClicked(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(this, series)
    }

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; reading it earlier would throw,
     * because it is lateinit.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var showsViewModel: TopRatedSeriesViewModel
    private lateinit var adapter: MoreSeriesAdapter

    companion object {
        const val FROM_WHERE = "from"
        /**
         * The from string is stored under FROM_WHERE and becomes the toolbar title text in
         * onCreate.
         */
        fun open(from: String, ctx: Context) {
            val intent = Intent(ctx, TopRatedSeriesActivity::class.java)
            intent.putExtra(FROM_WHERE, from)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before anything can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_rated_series)
        findViewById<TextView>(R.id.textView_more_series_toprated_toolbar_title).text = intent?.extras?.getString(FROM_WHERE)
        findViewById<AdView>(R.id.adView_series_top_rated).loadAd(AdsUtil.initAd())
        ToolbarUtills.backHomeToolbar(findViewById(R.id.toolbar_more_series_toprated), "", this)
        // The view model must exist before initAdapter and initSwipeToRefresh run, because both
        // attach observers to its LiveData.
        showsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TopRatedSeriesViewModel::class.java)
        showsViewModel.onScreenCreated()
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        // The column count 3 is repeated in the spacing decoration below, so change both together.
        val layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_more_series_toprated).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_more_series_toprated).addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(2, this), true))
        // The adapter invokes this lambda for retry, which asks the view model to retry.
        adapter = MoreSeriesAdapter {
            showsViewModel.retry()
        }
        adapter.setInteractor(this)
        findViewById<RecyclerView>(R.id.rv_more_series_toprated).adapter = adapter
        // The observers are bound to this activity's lifecycle; each emitted list is handed to the
        // adapter, and each per-page network state goes with it.
        showsViewModel.getShows(). observe(this, Observer {
            adapter.submitList(it)
        })

        showsViewModel.networkState.observe(this, Observer {
            adapter.setNetworkState(it)
        })
    }

    private fun initSwipeToRefresh() {
        showsViewModel.refreshState.observe(this, Observer {
            // with items on screen only the refresh indicator changes, otherwise the full-screen state is shown
            if (adapter.currentList != null) {
                // For example, with 30 items loaded and a LOADING status, only the swipe spinner
                // turns on. A null or empty list falls through to the full-screen views.
                if (adapter.currentList!!.size > 0) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_toprated).isRefreshing = it?.status == NetworkState.LOADING.status
                } else {
                    setInitialLoadingState(it)
                }
            } else {
                setInitialLoadingState(it)
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_toprated). setOnRefreshListener{
            showsViewModel.refresh()
        }
    }

    /**
     * Each view is set independently from the state. A FAILED state with a message shows the text
     * and the retry button, hides the spinner and disables swiping. A null state hides all three
     * and disables swiping.
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        //error message
        findViewById<TextView>(R.id.errorMessageTextView).visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            findViewById<TextView>(R.id.errorMessageTextView).text = networkState.message
        }
        //error button
        findViewById<Button>(R.id.retryLoadingButton).visibility = if (networkState?.status === Status.FAILED) View.VISIBLE else View.GONE
        //loading spinner
        findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar).visibility = if (networkState?.status === Status.RUNNING) View.VISIBLE else View.GONE
        //success
        findViewById<SwipeRefreshLayout>(R.id.swipe_more_series_toprated).isEnabled = networkState?.status === Status.SUCCESS
        // The listener is reassigned on every call, replacing the previous one.
        findViewById<Button>(R.id.retryLoadingButton).setOnClickListener {
            showsViewModel.retry()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar home arrow closes the screen; all items still reach the superclass
            // handler.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
