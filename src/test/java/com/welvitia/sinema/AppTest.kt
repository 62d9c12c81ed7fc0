package com.welvitia.sinema

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import standin.Device
import java.net.URL

/**
 * Base of the app's tests: the real App under Robolectric, pointed at the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val api: ApiStandIn = Device.startApi()

    @Before
    fun resetApi() {
        api.failRequests(false)
        api.clearRequests()
    }

    /**
     * Lets the calls a test started finish inside it, so that a late answer does not write its
     * sync record or preferences into the next test's app.
     */
    @After
    fun settle() {
        var seen = -1
        Device.waitFor(5_000) {
            val now = api.requests().size
            (now == seen).also { seen = now; Thread.sleep(150) }
        }
    }

    /** An answer of the stand-in, read directly (what the screen should show). */
    protected fun answer(path: String): JsonObject =
        JsonParser().parse(URL(api.baseUrl() + "3/" + path).readText()).asJsonObject

    protected fun requested(part: String) = api.requests().filter { it.contains(part) }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T {
        val activity = Robolectric.buildActivity(type, intent.setClassName(
            "com.welvitia.sinema", type.name)).setup().get()
        Device.idle()
        return activity
    }

    /** The next activity [from] started, created as the system would. */
    protected fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Lays the list out [width] wide so its rows exist, and returns them. */
    protected fun rows(list: RecyclerView, width: Int = 1080): List<android.view.View> {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun filled(list: RecyclerView?) = (list?.adapter?.itemCount ?: 0) > 0

    /** What reached the main thread's uncaught-exception handler (on a device, a crash) while [block] ran. */
    protected fun crashes(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val caught = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught.add(e) }
        try { block() } finally { thread.uncaughtExceptionHandler = handler }
        return caught
    }
}
