/*
 * Drives the app's rate-us prompt through real launches. openApp starts the activity the launcher
 * entry names, waits for the splash to finish and takes the dashboard it starts. promptOnOpen then
 * waits 5 s and looks up the "rate_us" dialog. Launch counts and stored choices carry over between
 * calls within a test, so the tests chain launches up to the fifth one, answer through the
 * prompt's buttons, and check the stored preferences and the view intent that "Rate now" fires.
 */
package com.welvitia.sinema

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.preference.PreferenceManager
import androidx.fragment.app.DialogFragment
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Device

class RateUsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Opens the app from its launcher entry and returns the dashboard the splash starts. */
    private fun openApp(): DashboardActivity {
        // The launcher entry is resolved at run time, so the test follows whichever activity the
        // manifest marks as the launcher instead of naming a class.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // 1500 ms gives the splash time to hand over to the dashboard before the started activity
        // is taken from it.
        Device.idle(1500)
        return started(splash) as DashboardActivity
    }

    /**
     * Returns null when no prompt is attached, which most checks below expect.
     */
    private fun prompt(dash: DashboardActivity) = dash.supportFragmentManager.findFragmentByTag("rate_us") as DialogFragment?

    /** Opens the app and lets the prompt's 5 s pass; the prompt shown, or null. */
    private fun promptOnOpen(): DialogFragment? {
        val dash = openApp()
        Device.idle(5000)
        return prompt(dash)
    }

    /** Taps [button] of the shown prompt, which closes it. */
    private fun answer(prompt: DialogFragment, button: Int) {
        val dash = prompt.activity as DashboardActivity
        prompt.requireView().findViewById<android.view.View>(button).performClick()
        Device.idle()
        assertNull(prompt(dash))
    }

    /**
     * Each of the n launches must come up without a prompt, so n = 4 leaves the count just below
     * the fifth launch that shows one.
     */
    private fun openAppTimes(n: Int) = repeat(n) { assertNull(promptOnOpen()) }

    @Test
    fun promptShowsFiveSecondsAfterTheFifthLaunch() {
        openAppTimes(4)
        val dash = openApp()
        // On the fifth launch the prompt is not there at once; it appears only after the 5 s pass.
        assertNull(prompt(dash))
        Device.idle(5000)
        val shown = prompt(dash)!!
        assertTrue(shown.dialog!!.isShowing)
        assertEquals(listOf("Enjoying the app?", "Please take a moment to rate it.", "Rate now", "Later", "Never"),
            Device.texts(shown.requireView()))
    }

    private fun viewer(scheme: String) {
        // Registers a fake activity that handles ACTION_VIEW for the scheme, so links with that
        // scheme resolve while rateNow has activity checks on.
        val component = ComponentName("viewer.$scheme", "viewer.$scheme.View")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    private fun rateNow(): Intent {
        openAppTimes(4)
        val dash = openApp()
        Device.idle(5000)
        // With checks on, starting an intent that no registered activity resolves throws, so the
        // app has to pick a link that something can open.
        shadowOf(app).checkActivities(true)
        answer(prompt(dash)!!, R.id.button_rate_now)
        return shadowOf(dash).nextStartedActivity
    }

    @Test
    fun rateNowOpensTheStoreApp() {
        viewer("market")
        viewer("http")
        val started = rateNow()
        assertEquals(Intent.ACTION_VIEW, started.action)
        // When both schemes resolve, the market link is chosen.
        assertEquals(Uri.parse("market://details?id=com.welvitia.sinema"), started.data)
    }

    @Test
    fun rateNowWithoutStoreAppOpensTheWebPage() {
        viewer("http")
        val started = rateNow()
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Only http resolves here, so the app falls back to the web details page.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.welvitia.sinema"), started.data)
    }

    /** Lets [millis] pass since "later" was chosen (the app reads the wall clock, which tests cannot advance). */
    private fun laterWasChosenAgo(millis: Long) = PrefManager.rateLaterCurrentDate(System.currentTimeMillis() - millis)

    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
     */
    private val threeDays = 3L * 24 * 60 * 60 * 1000

    @Test
    fun laterNeverAndCloseKeepTheirChoice() {
        openAppTimes(4)
        val before = System.currentTimeMillis()
        answer(promptOnOpen()!!, R.id.button_rate_later)
        assertTrue(prefs.getBoolean("rate_later", false))
        assertTrue(prefs.getLong("LATER_TIME", 0) in before..System.currentTimeMillis())

        laterWasChosenAgo(threeDays)
        answer(promptOnOpen()!!, R.id.button_rate_never)
        assertTrue(prefs.getBoolean("never_rate", false))

        prefs.edit().clear().commit()
        openAppTimes(4)
        answer(promptOnOpen()!!, R.id.imageButton_rate_close)
        // Closing with the X stores no choice; it resets the launch count to 0.
        assertEquals(0, prefs.getInt("no_times", -1))
    }

    @Test
    fun promptRuleFollowsCountLaterAndNever() {
        openAppTimes(4)
        answer(promptOnOpen()!!, R.id.imageButton_rate_close)   // count back to 0
        openAppTimes(4)
        answer(promptOnOpen()!!, R.id.button_rate_later)
        assertNull(promptOnOpen())                               // later, just chosen
        // 259,200,000 − 60,000 ms still falls short of the wait, so no prompt appears.
        laterWasChosenAgo(threeDays - 60_000)
        assertNull(promptOnOpen())                               // a minute short of 3 days
        laterWasChosenAgo(threeDays)
        answer(promptOnOpen()!!, R.id.button_rate_never)          // 3 days past
        laterWasChosenAgo(threeDays)
        assertNull(promptOnOpen())                               // never, though later is past
    }
}
