/*
 * The start: runs the app under Robolectric from its launcher, as a device would. The API
 * stand-in is started and the setting points the app at it; the launcher activity named by the
 * manifest is created, its splash delay is run out, the activity it starts is created and its
 * data let load. Each screen shown is written to target/screens/ as a PNG and its texts printed.
 * Run it with the README's start command (it is not one of the tests).
 */
package standin

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welvitia.sinema.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val api = Device.startApi()
        println("API stand-in at ${api.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch(launcher)
        show(splash, "1-launcher")

        Device.idle(1500)
        val dashboard = launch(shadowOf(splash).nextStartedActivity)
        Device.waitFor { filled(dashboard, R.id.rv_now_playing, R.id.rv_latest, R.id.rv_popular, R.id.rv_topRated) }
        show(dashboard, "2-dashboard-movies")

        dashboard.findViewById<ViewPager>(R.id.dashboard_viewpager).currentItem = 1
        Device.waitFor {
            filled(dashboard, R.id.rv_dashboard_series_airingtoday, R.id.rv_dashboard_series_onAir,
                R.id.rv_popular_series, R.id.rv_topRated_series)
        }
        show(dashboard, "3-dashboard-series")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("== ${type.simpleName}")
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.idle()
        return activity
    }

    private fun filled(activity: Activity, vararg lists: Int) = lists.all {
        (activity.findViewById<RecyclerView>(it)?.adapter?.itemCount ?: 0) > 0
    }

    private fun show(activity: Activity, name: String) {
        Device.idle(1000) // lets the list animations finish
        val root = activity.window.decorView
        val png = Device.screenshot(root, name)
        println("-- screen $name: $png")
        Device.texts(root).forEach { println("   $it") }
    }
}
