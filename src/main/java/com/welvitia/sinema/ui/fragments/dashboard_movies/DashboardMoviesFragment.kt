/*
 * Shows four movie lists (now playing, upcoming, popular, top rated) and hands their loading to an
 * injected presenter, which calls back into the View methods with each list, with errors and with
 * progress state. onAttach injects the presenter, and onViewCreated then builds the adapters,
 * wires the taps and pull to refresh, and calls fetchMovies, so injection must finish before the
 * view exists. displayProgress, onError and the refresh listener each switch the scroll content,
 * the loading panel, its spinner and its message text together. Movie taps open a single movie
 * screen, and "more" taps open a paginated screen with a fixed title.
 */
package com.welvitia.sinema.ui.fragments.dashboard_movies

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.DashboardNowPlayingAdapter
import com.welvitia.sinema.ui.adapter.DashboardPopularMoviesAdapter
import com.welvitia.sinema.ui.adapter.DashboardTopRatedMoviesAdapter
import com.welvitia.sinema.ui.adapter.DashboardUpcomingMoviesAdapter
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment
import com.wang.avi.AVLoadingIndicatorView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class DashboardMoviesFragment : Fragment(), DashboardMoviesContract.View, DashboardMoviesContract.PopularMoviesInterface, View.OnClickListener {

    /**
     * Set only when the host context is a DashboardActivity; otherwise it stays null.
     */
    private var parentActivity: DashboardActivity? = null

    /**
     * Filled by injection in onAttach, or replaced through setPresenter; onViewCreated calls
     * fetchMovies on it, so reading it before either step throws for an uninitialized lateinit.
     */
    @Inject
    internal lateinit var presenter: DashboardMoviesContract.Presenter

    /**
     * Created in onViewCreated; a list callback from the presenter before then would hit an
     * uninitialized lateinit.
     */
    private lateinit var dashboardPopularMoviesAdapter: DashboardPopularMoviesAdapter
    private lateinit var dashboardTopRatedMoviesAdapter: DashboardTopRatedMoviesAdapter
    private lateinit var upComingMoviesAdapter: DashboardUpcomingMoviesAdapter
    private lateinit var dashboardNowPlayingAdapter: DashboardNowPlayingAdapter
    /**
     * Assigned in onViewCreated, and displayProgress writes to it, so progress calls are only
     * valid once the view has been created.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Handles only the four "more" layouts registered in onViewCreated, matched by id; any other
     * id or a null view does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.linearlayout_movies_nowplaying_more -> NowPlayingMoviesActivity.open("Now playing", requireActivity())
            R.id.linearlayout_movies_popular_more -> MostPopularMoviesActivity.openMore("Most Popular", requireActivity())
            R.id.linearlayout_movies_toprated_more -> TopRatedMoviesActivity.open("Top Rated", requireActivity())
            R.id.linearlayout_movies_upcoming_more -> UpComingMoviesActivity.openUpComingMovies("Upcoming Movies", requireActivity())
        }
    }

    /**
     * Reached from the adapters through the interactor each one receives in onViewCreated.
     */
    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(requireContext(), movie)
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is DashboardActivity) {
            this.parentActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboardmovies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linear_dashboard_movie=view.findViewById<LinearLayout>(R.id.linear_dashboard_movies)
        linear_dashboard_movie.setOnClickListener { SearchMoviesDialogFragment.newInstance().show(childFragmentManager, "Search") }
        // Tapping the text forwards to the layout's click listener, so both open the same search
        // dialog, shown on childFragmentManager with the tag "Search".
        view.findViewById<TextView>(R.id.tv_dashboard_movies).setOnClickListener { view.findViewById<LinearLayout>(R.id.linear_dashboard_movies).callOnClick() }

        upComingMoviesAdapter = DashboardUpcomingMoviesAdapter()
        dashboardPopularMoviesAdapter = DashboardPopularMoviesAdapter()
        dashboardTopRatedMoviesAdapter = DashboardTopRatedMoviesAdapter()
        dashboardNowPlayingAdapter = DashboardNowPlayingAdapter()

        // Each adapter routes item taps back to onSingleMovieClicked; the now playing adapter
        // takes it through a setter method instead of a property.
        dashboardPopularMoviesAdapter.interactor = this
        dashboardNowPlayingAdapter.setInteractor(this)
        dashboardTopRatedMoviesAdapter.interactor = this
        upComingMoviesAdapter.interactor = this

        view.findViewById<LinearLayout>(R.id.linearlayout_movies_upcoming_more).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.linearlayout_movies_nowplaying_more).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.linearlayout_movies_popular_more).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.linearlayout_movies_toprated_more).setOnClickListener(this)

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh_dashboard_movies)
        // The swipe indicator is turned on before fetchMovies, so it shows until the presenter
        // calls displayProgress(false).
        swipeRefreshLayout.isRefreshing = true
        // Each adapter is wrapped for a scale-in item animation; data still goes to the inner
        // adapter through setData.
        view.findViewById<RecyclerView>(R.id.rv_popular).adapter = ScaleInAnimationAdapter(dashboardPopularMoviesAdapter)
        view.findViewById<RecyclerView>(R.id.rv_latest).adapter = ScaleInAnimationAdapter(upComingMoviesAdapter)
        view.findViewById<RecyclerView>(R.id.rv_topRated).adapter = ScaleInAnimationAdapter(dashboardTopRatedMoviesAdapter)
        view.findViewById<RecyclerView>(R.id.rv_now_playing).adapter = ScaleInAnimationAdapter(dashboardNowPlayingAdapter)

        // Pull to refresh swaps to the loading screen and reloads all lists
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is cleared at once because the full-screen loading indicator
            // takes over while refreshMovies runs.
            swipeRefreshLayout.isRefreshing = false
            // These four lines give the same layout as displayProgress(true), except that the
            // swipe indicator stays off.
            requireView().findViewById<NestedScrollView>(R.id.scrollview_dashboard_movies).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linear_discover_movies).visibility = View.VISIBLE
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_dashboard_movies).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_dagboard_moview).visibility = View.GONE
            presenter.refreshMovies()
        }
        // First load; later loads come only from pull to refresh.
        presenter.fetchMovies()


    }

    /**
     * Hides the content and the spinner and shows the panel with the message; the swipe indicator
     * is left as it is. A later displayProgress(false) hides this panel and message again, so the
     * error stays visible only if onError comes after it.
     */
    override fun onError(errorMessage: String) {
        requireView().findViewById<NestedScrollView>(R.id.scrollview_dashboard_movies).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.linear_discover_movies).visibility = View.VISIBLE
        requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_dashboard_movies).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_dagboard_moview).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_dagboard_moview).text = errorMessage

    }

    /**
     * Each list callback replaces one adapter's data; the other three lists are untouched.
     */
    override fun nowPlayingMovies(list: List<Movies>) {
        dashboardNowPlayingAdapter.setData(list)
    }

    override fun upComingMovies(list: List<Movies>) {
        upComingMoviesAdapter.setData(list)
    }

    override fun popularMovies(list: List<Movies>) {
        dashboardPopularMoviesAdapter.setData(list)
    }

    override fun topRatedMovies(list: List<Movies>) {
        dashboardTopRatedMoviesAdapter.setData(list)
    }


    /**
     * Replaces whatever presenter injection supplied.
     */
    override fun setPresenter(t: DashboardMoviesContract.Presenter) {
        this.presenter = t
    }

    /**
     * true shows the loading panel with its spinner instead of the content, and false shows the
     * content and hides the whole panel, including any error message; the swipe indicator follows
     * the flag in both cases.
     */
    override fun displayProgress(display: Boolean) {
        swipeRefreshLayout.isRefreshing = display
        if (display) {
            requireView().findViewById<NestedScrollView>(R.id.scrollview_dashboard_movies).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linear_discover_movies).visibility = View.VISIBLE
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_dashboard_movies).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_dagboard_moview).visibility = View.GONE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.scrollview_dashboard_movies).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linear_discover_movies).visibility = View.GONE
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_dashboard_movies).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_dagboard_moview).visibility = View.GONE
        }
    }

    /**
     * Together with onDestroy, this makes a full teardown call presenter.onDestroy twice, once
     * from each callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance(): DashboardMoviesFragment {
            return DashboardMoviesFragment()
        }
    }

}
