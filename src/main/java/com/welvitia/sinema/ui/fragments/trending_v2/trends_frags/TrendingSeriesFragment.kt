/*
 * Shows a list of trending series, passed in through the fragment arguments, as a vertical list,
 * and opens SingleSeriesActivity when a series is tapped. newInstance stores the TrendingSeries in
 * the arguments Bundle under T_SERIES, and onCreate casts it back into series. onViewCreated
 * reuses the movies tab layout: it either shows that layout's placeholder text for an empty list
 * or attaches a TrendingSeriesAdapter.
 */
package com.welvitia.sinema.ui.fragments.trending_v2.trends_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.TrendingSeries
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.adapter.TrendingSeriesAdapter
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract

class TrendingSeriesFragment : Fragment(), DashboardSeriesContract.Interactor {

    private lateinit var series: TrendingSeries

    companion object {
        /**
         * newInstance writes the arguments under this key and onCreate reads them back with it.
         */
        const val T_SERIES = "movies"

        /**
         * This is the only shown way to supply the arguments that onCreate needs.
         */
        fun newInstance(series: TrendingSeries) : Fragment {
            val fragment = TrendingSeriesFragment()
            val args = Bundle()
            args.putSerializable(T_SERIES, series)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting to a non-null type throws if the arguments or the entry are missing.
        series = arguments?.getSerializable(T_SERIES) as TrendingSeries
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the movies layout, so the view ids looked up below belong to
        // fragment_trends_movies.
        return inflater.inflate(R.layout.fragment_trends_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (series.results.isEmpty()){
            // requireView returns the view from onCreateView, which is the same view this method
            // receives.
            requireView().findViewById<TextView>(R.id.textView_trends_movies_no).visibility = View.VISIBLE
            return
        }

        val adapter = TrendingSeriesAdapter()

        // The fragment implements DashboardSeriesContract.Interactor, so taps reach
        // onSeriesSelected.
        adapter.interactor = this

        requireView().findViewById<RecyclerView>(R.id.rv_trends_movies).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rv_trends_movies).adapter = adapter

        adapter.setData(series.results)
    }

    override fun onSeriesSelected(series: SeriesModel) {
        // requireActivity throws if the fragment is detached when the selection arrives.
        SingleSeriesActivity.selectedSeries(requireActivity(), series)
    }
}
