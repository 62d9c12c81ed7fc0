/*
 * Shows a three-column paged grid of movies filtered by sort order, year, genre and vote average,
 * read from a serialized DiscoverModel in the fragment arguments. newInstance stores the model
 * under "data", onCreate reads it back, and onViewCreated creates the view model, passes it the
 * four filters, then wires the adapter and the refresh observers. The adapter receives the paged
 * list and the initial load state, while refresh state updates either the swipe spinner or the
 * full-screen error, retry and progress views. Tapping a movie calls back through the contract
 * interface and opens SingleMovieActivity.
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
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieViewModel
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.DiscoverMovieAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter
import kotlinx.android.synthetic.main.fragment_discover_movies.*

class DiscoverMovieFragments : Fragment() , DashboardMoviesContract.PopularMoviesInterface{


    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var discoverVM : DiscoverMovieViewModel
    private lateinit var adapter: DiscoverMovieAdapter
    private var discoverModel: DiscoverModel? = null

    override fun onSingleMovieClicked(movie: Movies) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        SingleMovieActivity.selectedPopularMovie(requireActivity(), movie)
    }

    override fun onAttach(context: Context?) {
        // viewModelFactory must be injected here, before onViewCreated passes it to
        // ViewModelProviders.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing model leaves every filter null.
        discoverModel = arguments?.getSerializable("data") as DiscoverModel?
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_discover_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        discoverVM = ViewModelProviders.of(this , viewModelFactory).get(DiscoverMovieViewModel::class.java)
        discoverVM.onScreenCreated()
        discoverVM.queryData(
                discoverModel?.sortBy,
                discoverModel?.year,
                discoverModel?.genre,
                discoverModel?.voteAvarage
        )
        // Order matters: initAdapter uses discoverVM, and initSwipeToRefresh reads
        // adapter.currentList, so each must follow the step before it.
        initAdapter()
        initSwipeToRefresh()
    }

    private fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        rv_discover_movie.layoutManager = gridLayoutManager
        rv_discover_movie.addItemDecoration(GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(3, requireActivity()), true))

        // The lambda lets retry items inside the adapter reload through the view model.
        adapter = DiscoverMovieAdapter { discoverVM.retry() }
        adapter.setInteractor(this)
        // The animation adapter only wraps the inner adapter, so lists and states are still
        // submitted to the inner one.
        rv_discover_movie.adapter = SlideInBottomAnimationAdapter(adapter)
        discoverVM.shows.observe(this, Observer { adapter.submitList(it) })
        discoverVM.initialLoadState().observe(this, Observer { adapter.setNetworkState(it) })


    }
    private fun initSwipeToRefresh() {
        discoverVM.getRefreshState().observe(this, Observer {
            // With at least one item loaded, refresh state only toggles the swipe spinner. With a
            // null or empty list, the full-screen views show it instead.
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size > 0) {
                    discover_movie_swipe.isRefreshing = it?.status == NetworkState.LOADING.status
                } else  setInitialLoadingState(it)
            } else setInitialLoadingState(it)
        })
        // Pulling to refresh only hides the spinner again and starts no new load.
        discover_movie_swipe.setOnRefreshListener { discover_movie_swipe.isRefreshing = false }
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

        // Swiping is allowed only after a successful load.
        discover_movie_swipe.isEnabled = networkState?.status == Status.SUCCESS

        //retry
        retryLoadingButton.setOnClickListener { discoverVM.retry() }
    }

    companion object {
        /**
         * A null model is stored as is, so onCreate later gets null for every filter.
         */
        fun newInstance(discoverModel: DiscoverModel?): Fragment {
            val fragment = DiscoverMovieFragments()
            val bundle = Bundle()
            bundle.putSerializable("data",discoverModel)
            fragment.arguments = bundle
            return fragment
        }
    }



    // Declares five string filters, including genreSeries, while queryData above takes four.
    interface DiscoverInterface{
        fun search(sortBy:String , year:String , genre : String , voteAvarage: String , genreSeries:String)
    }
}
