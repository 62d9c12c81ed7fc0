/*
 * Shows a paged three-column grid of top-rated movies with a banner ad, a title taken from the
 * launching intent, and pull-to-refresh. onCreate builds TopRatedViewModel and calls
 * onScreenCreated, then wires the adapter before the refresh observer, because that observer reads
 * adapter.currentList. The view model's paged list and network state feed the adapter, and its
 * refresh state drives either the full-screen loading views or the swipe indicator. Retry and
 * swipe actions all call back into the view model, and tapping a movie opens SingleMovieActivity.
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
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedViewModel
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.UpComingAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.ToolbarUtills
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_top_rated_movies_actvity.*
import javax.inject.Inject

class TopRatedMoviesActivity : AppCompatActivity(), DashboardMoviesContract.PopularMoviesInterface {
    /**
     * Invoked by the adapter, which receives this activity through setInteractor, when a grid item
     * is tapped.
     */
    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(this, movie)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var showsViewModel: TopRatedViewModel
    private lateinit var adapter: UpComingAdapter
    companion object {
        const val FROM_WHERE = "from"
        /**
         * The from string travels as an extra and becomes the toolbar title text in onCreate.
         */
        fun open(from: String, ctx: Context) {
            val intent = Intent(ctx, TopRatedMoviesActivity::class.java)
            intent.putExtra(FROM_WHERE, from)
            ctx.startActivity(intent)

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before
        // ViewModelProviders uses it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_rated_movies_actvity)
        val adRequest = AdRequest.Builder().build()
        adView_movies_toprated.loadAd(adRequest)
        val textViewTitle = findViewById<TextView>(R.id.textView_more_toprated_toolbar_title)
        // If the extra is absent, the title is set to null and the TextView shows nothing.
        val fromWhere = intent?.extras?.getString(FROM_WHERE)
        textViewTitle.text = fromWhere
        val toolbar = findViewById<Toolbar>(R.id.toolbar_more_toprated_movies)
        ToolbarUtills.backHomeToolbar(toolbar, "", this)
        showsViewModel= ViewModelProviders.of(this,viewModelFactory).get(TopRatedViewModel::class.java)
        showsViewModel.onScreenCreated()
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(this, 3)
        rv_more_top_rated.layoutManager = layoutManager
        // The span count of 3 here must match the GridLayoutManager, and the 2 dp spacing is
        // converted to pixels for this screen's density.
        rv_more_top_rated.addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(2,this), true))
        // The lambda is the adapter's retry action, so a retry from inside the list goes to the
        // view model.
        adapter = UpComingAdapter { showsViewModel.retry() }
        adapter.setInteractor(this)
        rv_more_top_rated.adapter = adapter
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        showsViewModel.getShows().observe(this, Observer {
            adapter.submitList(it)
        })
        showsViewModel.getNetworkState().observe(this, Observer {
            adapter.setNetworkState(it)
        })
    }

    private fun initSwipeToRefresh(){
        // With an empty list the full-screen loading state is shown instead of the swipe indicator
        showsViewModel.getRefreshState().observe(this, Observer {
            // The size check covers a list that exists but has no items yet, such as before the
            // first page arrives.
            if (adapter.currentList == null || adapter.currentList!!.size <= 0)
                setInitialLoadingState(it)
            else
                swipe_more_top_rated.isRefreshing = it?.status == NetworkState.LOADING.status
        })
        swipe_more_top_rated.setOnRefreshListener {
            showsViewModel.refresh()
        }
    }
    /**
     * For a FAILED state with a message, the text and retry button show, the progress bar hides,
     * and swipe stays disabled because only SUCCESS enables it.
     */
    private fun setInitialLoadingState(networkState: NetworkState?) {
        errorMessageTextView.visibility = if(networkState?.message != null) View.VISIBLE else View.GONE
        if(networkState?.message != null) errorMessageTextView.text = networkState.message
        retryLoadingButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        loadingProgressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        swipe_more_top_rated.isEnabled = networkState?.status == Status.SUCCESS
        // The listener is set again on every state update, each one replacing the previous.
        retryLoadingButton.setOnClickListener {
            showsViewModel.retry()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's home arrow closes this screen rather than navigating to a parent.
        if(item?.itemId== android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }
}
