/*
 * Hosts the discover screen: a tab layout over a view pager with a movies page and a TV series
 * page, both built from one DiscoverModel of filter values. onViewCreated registers the fragment
 * as the DashboardActivity's dInterface, so that the activity can call search. The filter button
 * opens DiscoverSearchDialogFragment as a child fragment. search swaps in a new model and rebuilds
 * the pager through setUpTabs, so both pages are recreated with the new filters.
 */
package com.welvitia.sinema.ui.fragments.discover

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.DiscoverModel
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment
import com.welvitia.sinema.utils.ViewPagerAdapter

import dagger.android.support.AndroidSupportInjection

import java.util.Calendar

class DiscoverFragment : Fragment() ,DashboardActivity.DiscoverMovieInterface_v2{


    override fun onAttach(context: Context?) {

        // Dagger injection is done before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    private var discoverModel : DiscoverModel

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private var sortBy = "popularity.desc"

    private var year = Calendar.getInstance()[Calendar.YEAR].toString()

    private var genre = ""

    private var voteAvarage = "10"

    /**
     * Property initializers and init blocks run in file order, so this block sees the default
     * values above; the empty genre fills both the movie genre slot and the series genre slot.
     */
    init {

        discoverModel = DiscoverModel(sortBy,year,genre,voteAvarage,genre)



    }


    companion object {

        fun newInstance(): Fragment {

            return DiscoverFragment()
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  = inflater.inflate(R.layout.fragment_discover,container,false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (activity as DashboardActivity).dInterface = this

        setUpTabs()

        view.findViewById<FloatingActionButton>(R.id.floatingActionButton_filter).setOnClickListener {


            DiscoverSearchDialogFragment.newInstance().show(childFragmentManager,"DiscoverSearchDialogFragment")

        }

    }

    /**
     * Makes a fresh adapter on every call, so the pages always take the current discoverModel. The
     * pages and the adapter are attached in a posted runnable that runs on a later pass of the
     * current thread's looper, while the tab layout is linked to the pager right away.
     */
    private fun setUpTabs(){


        // instantiating a viewpager adapter
        // and passing a fragment  manager
        // to its constructor
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        // adding fragments to viewpager
        // adapter using add fragment method
        Handler().post {

            viewPagerAdapter.addFragment(DiscoverMovieFragments.newInstance(discoverModel), "Movies")

            viewPagerAdapter.addFragment(DiscoverSeriesFragment.newInstance(discoverModel),"Tv Series")

            view!!.findViewById<ViewPager>(R.id.discover_viewpager).adapter = viewPagerAdapter

        }

        // attaching view pager
        // adapter to our view pager
        view!!.findViewById<TabLayout>(R.id.discover_tabs)
                .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.discover_viewpager))


    }


    override fun search(sortBy: String, year: String, genre: String, voteAvarage: String, genreSeries: String) {

        discoverModel = DiscoverModel(sortBy,year,genre,voteAvarage,genreSeries)

        // The old adapter is invalidated and notified before setUpTabs replaces it with a new
        // adapter whose pages are built from the new model.
        viewPagerAdapter.invalidate()
        viewPagerAdapter.notifyDataSetChanged()
        setUpTabs()


    }


}
