/*
 * Shows a three-column grid of series that match the filter model passed in through the fragment
 * arguments. newInstance puts that model in the arguments bundle, onCreate reads it back, and
 * onViewCreated gets the view model, starts the query with the model's fields, then wires the
 * adapter and the swipe layout. Lists from getShows are handed to the adapter. The refresh state
 * decides whether the swipe spinner or the full-screen loading, error and retry views show, and
 * tapping a series opens its detail screen.
 */
package com.welvitia.sinema.ui.fragments.discover.disc_fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.DiscoverModel
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesViewModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract
import com.welvitia.sinema.ui.adapter.DiscoverSeriesAdapter
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter
import kotlinx.android.synthetic.main.fragment_discover_series.*

class DiscoverSeriesFragment : Fragment(), SingleSeriesContract.SeriesInteractor {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    // Null when the arguments hold no model; every filter then reaches queryData as null.
    private var discoverModel: DiscoverModel? = null
    private lateinit var discoverVM: DiscoverSeriesViewModel
    private lateinit var adapter: DiscoverSeriesAdapter

    override fun onSingleSeriesClicked(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(requireActivity(),series)
    }

    override fun onAttach(context: Context?) {
        // Runs before super.onAttach so viewModelFactory is set before onViewCreated needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        fun newInstance(discoverModel: DiscoverModel?): Fragment {
            return DiscoverSeriesFragment().apply {
                val bundle = Bundle()
                // The "data" key must match the one onCreate reads.
                bundle.putSerializable("data", discoverModel)
                this.arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.discoverModel = arguments?.getSerializable("data") as DiscoverModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_discover_series, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a recreated view reuses the same view model and calls
        // onScreenCreated and queryData on it again.
        discoverVM = ViewModelProviders.of(this, viewModelFactory).get(DiscoverSeriesViewModel::class.java)
        discoverVM.onScreenCreated()
        discoverVM.queryData(discoverModel?.sortBy,discoverModel?.year,discoverModel?.genreSeries,discoverModel?.voteAvarage)
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        with(rv_discover_series) {
            layoutManager = gridLayoutManager
        }
        rv_discover_series.addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(3,requireActivity()), true))
        // The retry lambda lets the adapter ask the view model to load again.
        adapter = DiscoverSeriesAdapter { discoverVM.retry() }
        adapter.setInteractor(this)
        rv_discover_series.adapter = SlideInBottomAnimationAdapter(adapter)
        discoverVM.getShows().observe(this, Observer {
            adapter.submitList(it)
        })
        discoverVM.initialLoadState().observe(this, Observer { adapter.setNetworkState(it) })
    }

    private fun initSwipeToRefresh() {
        discoverVM.getRefreshState().observe(this, Observer {
            // With items already shown, only the swipe spinner reflects loading; with no list yet
            // or an empty one, the full-screen views are used instead, as on the first load when
            // currentList is still null.
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    discover_series_swipe.isRefreshing = it?.status == NetworkState.LOADING.status
                } else setInitialLoadingState(it)
            } else setInitialLoadingState(it)
        })
        // A pull only hides the spinner again and asks for no new data.
        discover_series_swipe.setOnRefreshListener { discover_series_swipe.isRefreshing = false }
    }

    //Method to inform the user the state of the process
    private fun setInitialLoadingState(networkState: NetworkState?) {
        // The error text shows only when the state carries a message.
        errorMessageTextView.visibility = if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) errorMessageTextView.text = networkState.message
        retryLoadingButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        loadingProgressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        // Swiping is allowed only after a successful load; a FAILED state shows the retry button,
        // hides the progress bar and disables swiping.
        discover_series_swipe.isEnabled = networkState?.status == Status.SUCCESS
        // Set again on every state change, replacing the previous listener.
        retryLoadingButton.setOnClickListener { discoverVM.retry() }
    }
}
