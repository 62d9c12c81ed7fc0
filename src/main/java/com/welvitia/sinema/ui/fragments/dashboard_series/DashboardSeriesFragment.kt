/*
 * Shows a dashboard of four horizontal series lists (airing today, on the air, popular, top rated)
 * that a presenter fills through the View callbacks. Dagger injects the presenter in onAttach, and
 * onViewCreated then builds the adapters, points each at this fragment as its interactor, wraps
 * each one in a scale-in animation adapter, turns on the refresh spinner and calls fetchSeries.
 * The presenter pushes lists back through the four list callbacks and controls the spinner through
 * displayProgress. Item taps come back through onSeriesSelected, header taps open the paginated
 * screens, and a swipe asks the presenter to refresh.
 */
package com.welvitia.sinema.ui.fragments.dashboard_series

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity
import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity
import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity
import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.adapter.DashboardPopularTvSeriesAdapter
import com.welvitia.sinema.ui.adapter.DashboardSeriesAiringTodayAdapter
import com.welvitia.sinema.ui.adapter.DashboardSeriesOnTheAirAdapter
import com.welvitia.sinema.ui.adapter.DashboardTopRatedSeriesAdapter
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment
import com.welvitia.sinema.utils.TopAlertUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class DashboardSeriesFragment : Fragment(), DashboardSeriesContract.View,
    DashboardSeriesContract.Interactor {

    /**
     * Reached from any of the four adapters, since onViewCreated sets this fragment as the
     * interactor of each one; opens the single-series screen for the tapped item.
     */
    override fun onSeriesSelected(series: SeriesModel) {
        SingleSeriesActivity.selectedSeries(requireActivity(), series)
    }

    /**
     * Set by AndroidSupportInjection in onAttach, or replaced through setPresenter; it must be set
     * before onViewCreated calls fetchSeries, or the lateinit access throws.
     */
    @Inject
    internal lateinit var presenter: DashboardSeriesContract.Presenter

    /**
     * Created anew in each onViewCreated; the presenter callbacks write into these, so a callback
     * that arrives before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var dashboardSeriesAiringTodayAdapter: DashboardSeriesAiringTodayAdapter
    private lateinit var dashboardSeriesOnAirToday: DashboardSeriesOnTheAirAdapter
    private lateinit var dashboardSeriesPopular: DashboardPopularTvSeriesAdapter
    private lateinit var dashboardSeriesTopRated: DashboardTopRatedSeriesAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    companion object {
        fun newInstance(): DashboardSeriesFragment {
            return DashboardSeriesFragment()
        }
    }

    override fun onAttach(context: Context?) {
        // Injecting before super.onAttach puts the presenter in place before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dashboardSeriesAiringTodayAdapter = DashboardSeriesAiringTodayAdapter()
        dashboardSeriesOnAirToday = DashboardSeriesOnTheAirAdapter()
        dashboardSeriesPopular = DashboardPopularTvSeriesAdapter()
        dashboardSeriesTopRated = DashboardTopRatedSeriesAdapter()

        // Each header opens the paginated activity for its list and passes that list's label
        // string.
        view.findViewById<LinearLayout>(R.id.linearlayout_series_airing_today_more)
            .setOnClickListener {
                SeriesAiringTodayActivity.open("Shows Airing Today", requireActivity())
            }


        view.findViewById<LinearLayout>(R.id.linearlayout_series_onair).setOnClickListener {
            OnAirSeriesActvity.open("On Air Shows", requireActivity())
        }


        view.findViewById<LinearLayout>(R.id.linearlayout_series_mostpopular).setOnClickListener {
            MostPopulatActivity.open("Most Popular", requireActivity())
        }

        view.findViewById<LinearLayout>(R.id.linearlayout_series_toprated).setOnClickListener {
            TopRatedSeriesActivity.open("Top Rated Shows", requireActivity())
        }

        dashboardSeriesPopular.interactor = this
        dashboardSeriesOnAirToday.interactor = this
        dashboardSeriesAiringTodayAdapter.interactor = this
        dashboardSeriesTopRated.interactor = this

        swipeRefreshLayout = view.findViewById(R.id.swiperefresh_dashboard_series)
        // Starts on before the first fetch and stays on until displayProgress(false) is called.
        swipeRefreshLayout.isRefreshing = true

        // The wrapper animates items as they appear; setData still goes to the inner adapter held
        // in the field.
        view.findViewById<RecyclerView>(R.id.rv_dashboard_series_onAir).apply {
            adapter = ScaleInAnimationAdapter(dashboardSeriesOnAirToday)
        }

        view.findViewById<RecyclerView>(R.id.rv_dashboard_series_airingtoday).apply {
            adapter = ScaleInAnimationAdapter(dashboardSeriesAiringTodayAdapter)
        }

        view.findViewById<RecyclerView>(R.id.rv_popular_series).apply {
            adapter = ScaleInAnimationAdapter(dashboardSeriesPopular)
        }

        view.findViewById<RecyclerView>(R.id.rv_topRated_series).apply {
            adapter = ScaleInAnimationAdapter(dashboardSeriesTopRated)
        }

        // Sets refreshing again alongside the gesture, then asks the presenter to reload all
        // lists.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            presenter.refreshSeries()
        }

        // Tapping the search bar container opens the search dialog under the tag "search_series".
        getView()!!.findViewById<LinearLayout>(R.id.linear_dashboard_series).setOnClickListener {
            SearchSeriesDialogFragment.newInstance().show(fragmentManager, "search_series")
        }
        // Taps on the text field are forwarded with callOnClick to the container's listener, so
        // both open the same dialog.
        getView()!!.findViewById<TextView>(R.id.editText_dashboard_series).setOnClickListener {
            getView()!!.findViewById<LinearLayout>(R.id.linear_dashboard_series).callOnClick()
        }
        presenter.fetchSeries()
    }

    override fun onError(errorMessage: String) {
        // Needs the fragment to be attached, because activity!! throws when the host activity is
        // null.
        TopAlertUtils.error(activity!!, errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's subscriptions, so no late callback reaches the destroyed fragment.
        presenter.onDestroy()
    }

    override fun displayProgress(display: Boolean) {
        // Drives the same spinner for both the initial load and a swipe refresh.
        swipeRefreshLayout.isRefreshing = display
    }

    override fun seriesAiringToday(list: List<SeriesModel>) {
        // Each list callback hands its list to only one adapter, so the four rows update
        // independently.
        dashboardSeriesAiringTodayAdapter.setData(list)
    }

    override fun seriesOnAir(list: List<SeriesModel>) {
        dashboardSeriesOnAirToday.setData(list)
    }

    override fun popularSeries(list: List<SeriesModel>) {
        dashboardSeriesPopular.setData(list)
    }

    override fun seriesTopRated(list: List<SeriesModel>) {
        dashboardSeriesTopRated.setData(list)
    }

    override fun setPresenter(t: DashboardSeriesContract.Presenter) {
        // Writes the same field that injection fills, so whichever runs last wins.
        this.presenter = t
    }
}
