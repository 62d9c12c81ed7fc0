/*
 * Starts the app as the launcher would and checks that the dashboard shows rows built from the
 * API, then checks the web screen's page loading and progress dialog. The first test resolves the
 * launch activity from the package manager, so the expected chain needs no hard-coded splash
 * class. The second test drives the WebView client's callbacks by hand and checks that the dialog
 * closes.
 */
package com.welvitia.sinema

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.ui.activities.WebActivity
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Device

class LaunchTest : AppTest() {

    @Test
    fun launcherOpensDashboardWithTheApiRows() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the activity class, which is loaded by name and built with that
        // same intent.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup().get()
        // Idle time lets the splash finish and start the next activity before started reads it.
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

    @Test
    fun webScreenLoadsPagesInItsOwnClientAndClosesItsDialogWhenOneFinishes() {
        val intent = Intent().putExtra("web", "About").putExtra("url", api.baseUrl())
        val web = launch(WebActivity::class.java, intent)
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals(api.baseUrl(), shadowOf(view).lastLoadedUrl)
        val client = shadowOf(view).webViewClient
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Callbacks are invoked directly, in started-then-finished order, as a real page load
        // would fire them.
        client.onPageStarted(view, api.baseUrl(), null)
        client.onPageFinished(view, api.baseUrl())
        Device.idle(1000)
        assertFalse(dialog.isShowing)
        // False means the WebView loads the link itself rather than handing it to another app.
        assertFalse(client.shouldOverrideUrlLoading(view, api.baseUrl() + "page"))
    }
}
