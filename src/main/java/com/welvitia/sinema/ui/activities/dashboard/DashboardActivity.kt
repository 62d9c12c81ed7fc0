/*
 * Hosts the app's main screen, a container that swaps between five fragments, driven by four
 * bottom-tab rows and a floating action button for the dashboard. A click checks CURRENT_TAG so
 * the tab already shown is ignored. It then tints the chosen tab, greys the others and sets
 * FRAGMENT_INDEX. Last, replaceFragment posts a transaction whose getHomeFragment call turns that
 * index into a fragment and updates CURRENT_TAG. Back from any other tab returns to the dashboard
 * before the activity may close, and search requests from the discover screen are forwarded to
 * dInterface.
 */
package com.welvitia.sinema.ui.activities.dashboard

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.welvitia.sinema.R
import com.welvitia.sinema.ui.fragments.DashboardFragment
import com.welvitia.sinema.ui.fragments.RateUsFragment
import com.welvitia.sinema.ui.fragments.actors.ActorsFragment
import com.welvitia.sinema.ui.fragments.discover.DiscoverFragment
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments
import com.welvitia.sinema.ui.fragments.profile.ProfileFragment
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2
import com.welvitia.sinema.utils.RateUsUtill

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_dashboard_actvity.*

class DashboardActivity : AppCompatActivity(), View.OnClickListener,
    HasSupportFragmentInjector, DiscoverMovieFragments.DiscoverInterface {

    // Filled by AndroidInjection.inject in onCreate and handed to fragments through
    // supportFragmentInjector.
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    // Selects the fragment in getHomeFragment: 0 dashboard, 1 actors, 2 trends, 3 discover, 4
    // profile, and any other value falls back to the dashboard; it must be set before
    // replaceFragment is called.
    private var FRAGMENT_INDEX: Int = 0
    // Receives forwarded search calls; it must be assigned before search first runs, since reading
    // an unassigned lateinit throws UninitializedPropertyAccessException.
    lateinit var dInterface: DiscoverMovieInterface_v2

    // Passes the discover filter values through unchanged, so the activity sits between the caller
    // of DiscoverInterface.search and whatever implements DiscoverMovieInterface_v2.
    override fun search(
        sortBy: String,
        year: String,
        genre: String,
        voteAvarage: String,
        genreSeries: String
    ) {
        dInterface.search(sortBy, year, genre, voteAvarage, genreSeries)
    }

    interface DiscoverMovieInterface_v2 {
        fun search(
            sortBy: String,
            year: String,
            genre: String,
            voteAvarage: String,
            genreSeries: String
        )
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    // Each branch keeps the same order: return if that tab is current, highlight its own icon and
    // label, grey the rest, set the index, then replace. The trends row lights imageView_search
    // and textView_search.
    override fun onClick(v: View?) {
        when (v) {
            linear_trends -> {
                if (CURRENT_TAG == "trends")
                    return
                changeViewColor(
                    imageView_search,
                    textView_search,
                    1
                )
                changeViewToPreviousState(1)
                FRAGMENT_INDEX = 2
                replaceFragment()
            }
            linear_actors -> {
                if (CURRENT_TAG == "actors")
                    return
                changeViewColor(
                    imageView_actor,
                    textView_actor,
                    1
                )
                changeViewToPreviousState(2)
                FRAGMENT_INDEX = 1
                replaceFragment()
            }
            linear_discover -> {
                if (CURRENT_TAG == "discover")
                    return
                changeViewColor(
                    imageView_discover,
                    textView_discover,
                    1
                )
                changeViewToPreviousState(3)
                FRAGMENT_INDEX = 3
                replaceFragment()
            }
            linear_profile -> {
                if (CURRENT_TAG == "profile")
                    return
                changeViewColor(
                    imageView_profile,
                    textView_profile,
                    1
                )
                changeViewToPreviousState(4)
                FRAGMENT_INDEX = 4
                replaceFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected field is ready before the
        // superclass call restores any fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_actvity)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setUpBottomNav()
        // The dashboard has no tab views, so the button only greys all four tabs through case 5
        // and highlights nothing.
        floatingActionButton_dashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (CURRENT_TAG == "dashboard")
                    return
                changeViewToPreviousState(5)
                FRAGMENT_INDEX = 0
                replaceFragment()
            }

        })
        // FRAGMENT_INDEX is still 0 here, so the first screen shown is the dashboard.
        replaceFragment()
        checkIfToDisplayRateUs()
    }

    // RateUsUtill decides whether to show the dialog; when it does, the dialog is posted 5000 ms
    // later on the thread that created the activity.
    private fun checkIfToDisplayRateUs() {
        if (RateUsUtill.displayRateUsFragment()) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    try {
                        // show commits a fragment transaction, which throws IllegalStateException
                        // if the activity has saved its state before the delay ends; the catch
                        // only logs it, so the dialog is skipped.
                        RateUsFragment.newInstance().show(supportFragmentManager, "rate_us")
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }, 5000L)
        }
    }

    private fun setUpBottomNav() {
        linear_trends.setOnClickListener(this)
        linear_actors.setOnClickListener(this)
        linear_discover.setOnClickListener(this)
        linear_profile.setOnClickListener(this)
    }

    // Greys every tab except the one named by viewNumber: 1 trends, 2 actors, 3 discover, 4
    // profile, while 5 greys all four for the dashboard and any other number changes nothing. It
    // does not highlight the chosen tab; callers do that first with changeViewColor.
    fun changeViewToPreviousState(viewNumber: Int) {
        when (viewNumber) {
            1 -> {
                changeViewColor(
                    imageView_actor,
                    textView_actor,
                    2
                )
                changeViewColor(
                    imageView_discover,
                    textView_discover,
                    2
                )
                changeViewColor(
                    imageView_profile,
                    textView_profile,
                    2
                )
            }
            2 -> {
                changeViewColor(
                    imageView_search,
                    textView_search,
                    2
                )
                changeViewColor(
                    imageView_discover,
                    textView_discover,
                    2
                )
                changeViewColor(
                    imageView_profile,
                    textView_profile,
                    2
                )
            }
            3 -> {
                changeViewColor(
                    imageView_search,
                    textView_search,
                    2
                )
                changeViewColor(
                    imageView_actor,
                    textView_actor,
                    2
                )
                changeViewColor(
                    imageView_profile,
                    textView_profile,
                    2
                )
            }
            4 -> {
                changeViewColor(
                    imageView_search,
                    textView_search,
                    2
                )
                changeViewColor(
                    imageView_actor,
                    textView_actor,
                    2
                )
                changeViewColor(
                    imageView_discover,
                    textView_discover,
                    2
                )
            }
            5 -> {
                changeViewColor(
                    imageView_search,
                    textView_search,
                    2
                )
                changeViewColor(
                    imageView_actor,
                    textView_actor,
                    2
                )
                changeViewColor(
                    imageView_profile,
                    textView_profile,
                    2
                )
                changeViewColor(
                    imageView_discover,
                    textView_discover,
                    2
                )
            }
        }
    }


    // whichColor 1 highlights the tab, any other value greys it out
    fun changeViewColor(imageView: ImageView, textView: TextView, whichColor: Int) {

        if (whichColor == 1) {
            DrawableCompat.setTint(
                imageView.drawable, ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
            )
            textView.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        } else {
            DrawableCompat.setTint(imageView.drawable, ContextCompat.getColor(this, R.color.grey))
            textView.setTextColor(resources.getColor(R.color.grey))
        }
    }

    fun onError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    // The starting tag "home" matches none of the tags checked by onClick, the button or
    // onBackPressed, so no tab counts as current until the first posted replacement sets
    // CURRENT_TAG.
    private var TAG_HOME = "home"
    private var CURRENT_TAG = TAG_HOME


    // Maps FRAGMENT_INDEX to a new fragment instance and, as a side effect, sets CURRENT_TAG to
    // the matching name, which replaceFragment then uses as the fragment tag. Index 3, for
    // example, yields a DiscoverFragment tagged "discover".
    private fun getHomeFragment(): Fragment {
        when (FRAGMENT_INDEX) {
            0 -> {
                CURRENT_TAG = "dashboard"
                return DashboardFragment.newInstance()
            }
            1 -> {
                CURRENT_TAG = "actors"
                return ActorsFragment.newInstance()
            }
            2 -> {
                CURRENT_TAG = "trends"
                return TrendingFragment_v2.newInstance()
            }
            3 -> {
                CURRENT_TAG = "discover"
                return DiscoverFragment.newInstance()
            }
            4 -> {
                CURRENT_TAG = "profile"
                return ProfileFragment.newInstance()
            }
            else -> {
                CURRENT_TAG = "dashboard"
                return DashboardFragment.newInstance()
            }
        }
    }

    // The transaction is posted to the calling thread's handler instead of running at once, so the
    // index is read only when the message runs. commitAllowingStateLoss avoids the exception a
    // plain commit throws after state is saved, though the change may then be lost if the activity
    // is restored.
    fun replaceFragment() {
        var mHandler = Handler()
        mHandler.post(object : Runnable {
            override fun run() {
                val fragment = getHomeFragment()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction!!.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                );
                fragmentTransaction.replace(R.id.framelayout_dashboard, fragment, CURRENT_TAG)
                fragmentTransaction.commitAllowingStateLoss()
            }

        })

    }

    // From any tab but the dashboard, back sets CURRENT_TAG at once, greys all tabs and queues the
    // dashboard; the default behavior closes the activity only when the dashboard is current.
    override fun onBackPressed() {
        if (CURRENT_TAG != "dashboard") {
            CURRENT_TAG = "dashboard"
            changeViewToPreviousState(5)
            FRAGMENT_INDEX = 0
            replaceFragment()
            return
        }
        super.onBackPressed()
    }
}
