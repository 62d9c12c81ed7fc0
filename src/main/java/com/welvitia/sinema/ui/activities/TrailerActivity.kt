/*
 * Full-screen trailer player. open packs a YoutubeViewerModel and an orientation flag into an
 * Intent, and onCreate reads them back. onCreate also paints the status bar black and plays the
 * model's key in an embedded YouTube player. The player view follows the activity lifecycle, and
 * the video starts only after the player reports that it is ready.
 */
package com.welvitia.sinema.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.YoutubeViewerModel

class TrailerActivity : AppCompatActivity() {


    companion object {
        /**
         * landscape defaults to false. The model is passed as an extra, so it must be Serializable
         * or Parcelable to match a putExtra overload.
         */
        fun open(context: Context, youtubeViewerModel: YoutubeViewerModel, landscape: Boolean = false) {
            val i = Intent(context, TrailerActivity::class.java)
            i.putExtra("YOUTUBE", youtubeViewerModel)
            i.putExtra("LANDSCAPE", landscape)
            context.startActivity(i)
        }
    }

    private lateinit var youtubeViewerModel: YoutubeViewerModel // param

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trailer2)

        changeStatusBarColor("#FF000000")

        // Throws when the intent has no extras at all; if extras exist but LANDSCAPE is missing,
        // getBoolean returns false.
        val landscape = intent?.extras?.getBoolean("LANDSCAPE") ?: throw NullPointerException()

        if (landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }

        // If the YOUTUBE extra is missing, get returns null and this non-null cast throws.
        youtubeViewerModel = intent?.extras?.get("YOUTUBE") as YoutubeViewerModel

        val close = findViewById<ImageButton>(R.id.imageButton_close)
        close.setOnClickListener {
            finish()
        }

        val youtubePlayerView = findViewById<YouTubePlayerView>(R.id.youtube_player_view)

        // Registering the player view as a lifecycle observer lets it react to the activity's
        // lifecycle events by itself.
        lifecycle.addObserver(youtubePlayerView)

        youtubePlayerView.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(initializedYouTubePlayer: YouTubePlayer) {
                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    // loadVideo waits for onReady because the player takes no commands before that
                    // point, and 0f starts playback from the beginning.
                    override fun onReady() {

                        val key = youtubeViewerModel.key

                        initializedYouTubePlayer.loadVideo(key, 0f)

                    }
                })
            }
        }, true)
    }

    private fun changeStatusBarColor(color: String) {
        // statusBarColor exists only from API 21, so older devices keep their default bar. The
        // translucent flag is cleared and system bar backgrounds are drawn so that the color
        // actually shows.
        if (Build.VERSION.SDK_INT >= 21) {
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.parseColor(color)
            }
        }
    }
}
