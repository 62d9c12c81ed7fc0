/*
 * Hosts the trending screen. It is injected in onAttach and asks the presenter for "day" trends
 * once its view exists. As the presenter calls back, it switches between a loading spinner, an
 * error text and a data panel. When data arrives, it stores the result and builds three child tabs
 * from it. onDestroyView tells the presenter to drop any pending fetches.
 */
package com.welvitia.sinema.ui.fragments.trending_v2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.TrendsCombinedData
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingActorsFragment
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingMoviesFragment
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingSeriesFragment
import com.welvitia.sinema.utils.ViewPagerAdapter
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TrendingFragment_v2: Fragment(),TrendingFragContract_v2.View{

    @Inject
    internal lateinit var presenter: TrendingFragContract_v2.Presenter
    /**
     * Only onTrendsFound sets this. Reading it earlier, through setUpTabs, would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var trends: TrendsCombinedData

    companion object {
        fun newInstance(): Fragment{
            return TrendingFragment_v2()
        }
    }

    override fun onAttach(context: Context?) {
        // Injection fills presenter before super.onAttach, so it is ready by the time
        // onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trends_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fetchTrends calls displayLoading(true) right away, and that call uses requireView(), so
        // it must run after the view exists.
        presenter.fetchTrends("day")
    }

    private fun setUpTabs(){
        // childFragmentManager makes the three pages children of this fragment.
        val mAdapter = ViewPagerAdapter(childFragmentManager)

        // The block runs later as a message on the current thread's looper. So the
        // setupWithViewPager call below runs first, while the pager has no adapter yet.
        Handler().post {

            // Tabs are Movies, Tv Series and People, in that order. Each page gets its own part of
            // the stored trends.
            mAdapter.addFragment(TrendingMoviesFragment.newInstance(trends.movies), "Movies")
            mAdapter.addFragment(TrendingSeriesFragment.newInstance(trends.series), "Tv Series")
            mAdapter.addFragment(TrendingActorsFragment.newInstance(trends.actors), "People")

            requireView().findViewById<ViewPager>(R.id.trends_viewpager)!!.adapter = mAdapter
        }
        requireView().findViewById<TabLayout>(R.id.trends_tabs)!!.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.trends_viewpager))
    }

    override fun displayLoading(display: Boolean) {
        // Showing goes through toggleView, which hides the other panels. Hiding only removes the
        // spinner and leaves the choice of panel to onTrendsFound or onError, which the presenter
        // calls next.
        if(display) toggleView("loading")
        else requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_trending_v2)!!.visibility = View.GONE
    }

    override fun onTrendsFound(trends: TrendsCombinedData) {
        // This must be stored before setUpTabs, because its posted block reads trends.
        this.trends = trends
        toggleView("data found")
        setUpTabs()
    }

    override fun onError(errorMessage: String) {
        toggleView("error")
        requireView().findViewById<TextView>(R.id.textView_trending_no_trends_v2)!!.text = errorMessage
    }

    /**
     * This replaces the injected presenter.
     */
    override fun setPresenter(t: TrendingFragContract_v2.Presenter) {
        this.presenter = t
    }

    /**
     * Shows exactly one of the three panels for the given state. A string that matches no branch
     * changes nothing.
     */
    private fun toggleView(state: String){
        when(state) {
            "data found" -> {
                requireView().findViewById<LinearLayout>(R.id.trends_v2_linear)!!.visibility = View.VISIBLE
                requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_trending_v2)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textView_trending_no_trends_v2)!!.visibility = View.GONE
            }
            "error" -> {
                requireView().findViewById<LinearLayout>(R.id.trends_v2_linear)!!.visibility = View.GONE
                requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_trending_v2)!!.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textView_trending_no_trends_v2)!!.visibility = View.VISIBLE
            }
            "loading" -> {
                requireView().findViewById<LinearLayout>(R.id.trends_v2_linear)!!.visibility = View.GONE
                requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_trending_v2)!!.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textView_trending_no_trends_v2)!!.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing pending fetches stops callbacks from reaching requireView() after the view is
        // gone, where it would throw IllegalStateException.
        presenter.onDestroy()
    }
}
