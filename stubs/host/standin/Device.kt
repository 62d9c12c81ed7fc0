/*
 * Stand-in for the device the app runs on: under Robolectric it starts the movie-database API
 * stand-in and points the app at it (the sinema.api setting that Config reads), runs the main
 * looper as time passes, draws a screen into a PNG and lists the texts a screen shows.
 * Used by the start (StartApp) and by the tests.
 */
package standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

object Device {

    /**
     * Starts the API stand-in once and sets the setting; call it before the first screen asks for
     * data, since Config reads the setting once.
     */
    fun startApi(): ApiStandIn {
        val api = ApiStandIn.start()
        System.setProperty("sinema.api", api.baseUrl())
        return api
    }

    /** Runs what the main looper has due now, then lets [millis] of clock time pass. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper until [done] holds (network and database work runs on real threads), at
     * most [timeoutMillis] of real time. Returns whether it held.
     */
    fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        idle()
        return done()
    }

    /** Lays [root] out at a phone's size, draws it and writes target/screens/[name].png. */
    fun screenshot(root: View, name: String, width: Int = 720, height: Int = 1280): File {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** The texts of the shown TextViews (buttons included) under [root], in layout order. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }
}
