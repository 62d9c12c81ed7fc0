/*
 * Pager adapter whose pages come from a list of fragments, paired by index with a list of tab
 * titles; addFragment appends to both lists, so getItem and getPageTitle stay aligned for each
 * position.
 */
package com.welvitia.sinema.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var fragmentList: MutableList<Fragment> = ArrayList()
    private var tabTitles: MutableList<String> = ArrayList()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        tabTitles.add(title)
    }
    /**
     * Replaces both lists with new empty ones, so getCount returns 0 until fragments are added
     * again.
     */
    fun invalidate(){
        fragmentList= ArrayList()
        tabTitles= ArrayList()
    }
}
