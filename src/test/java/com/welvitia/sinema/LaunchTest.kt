package com.welvitia.sinema

import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.Device

class LaunchTest : AppTest() {

    @Test
    fun launcherOpensDashboardWithTheApiRows() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup().get()
        Device.idle(1500)
        assertTrue(splash.isFinishing)
        val dashboard = started(splash)
        assertTrue(dashboard is DashboardActivity)

        val nowPlaying = dashboard.findViewById<RecyclerView>(R.id.rv_now_playing)
        assertTrue(Device.waitFor { filled(nowPlaying) })
        assertEquals(1, requested("movie/now_playing").size)
        val expected = answer("movie/now_playing?page=1").getAsJsonArray("results")[0].asJsonObject["title"].asString
        assertTrue(Device.texts(rows(nowPlaying)[0]).contains(expected))
    }
}
