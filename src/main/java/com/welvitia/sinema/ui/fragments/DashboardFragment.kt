/*
 * Hosts a tab bar and a view pager that show a movies page and a TV series page, both child
 * fragments built fresh by their factories. onCreateView only inflates the layout, and
 * onViewCreated then calls setUpTabs, which fills the adapter and links the tabs to the pager.
 */
package com.welvitia.sinema.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvitia.sinema.R
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment
import com.welvitia.sinema.utils.ViewPagerAdapter
import kotlinx.android.synthetic.main.fragment_dashboard.*

/**
 *
 * Dashboard hosting the movies and TV series tabs
 */
class DashboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabs()
    }

    /**
     * Sets up the required tabs for the dashboard itself
     */
    private fun setUpTabs() {
        // childFragmentManager ties the two pages to this fragment's lifecycle rather than to the
        // activity's.
        val adapter = ViewPagerAdapter(childFragmentManager)

        // Posting to the current thread's queue means the pages are added and the pager wired
        // after onViewCreated has returned, not while it runs.
        Handler().post {
            adapter.addFragment(DashboardMoviesFragment.newInstance(), "Movies")
            adapter.addFragment(DashboardSeriesFragment.newInstance(), "Tv Series")

            dashboard_viewpager.adapter = adapter
            dashboard_tabs.setupWithViewPager(dashboard_viewpager)

        }
    }

    companion object {
        fun newInstance() = DashboardFragment()
    }
}
