/*
 * Shows a YouTube video, described by a serialized YoutubeViewerModel, in a dialog window that is
 * pinned to the top and spans the full width. The fragment must be built with newInstance, because
 * onCreate reads the model back out of the arguments and fails without them. In onViewCreated the
 * title and close button are wired first. The player view is then tied to the fragment lifecycle
 * and initialized, and it loads the video key once the player reports ready. Player errors appear
 * as a toast, the full-screen button hands the same model to TrailerActivity, and onDestroy
 * releases the player.
 */
package com.welvitia.sinema.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.activities.TrailerActivity

class YoutubeVidePlayerDialogFragment(): DialogFragment() {

    /**
     * Set in onCreate from the arguments, so reading it any earlier throws because it is lateinit.
     */
    private lateinit var video:YoutubeViewerModel
    var youtubeViewer: YouTubePlayerView? = null

    companion object{
        const val MOVIE_VIDEO = "VIDEO"
        /**
         * The model travels in the arguments Bundle under MOVIE_VIDEO, where the fragment can read
         * it back after it is recreated.
         */
        fun newInstance(youtubeViewerModel: YoutubeViewerModel) = YoutubeVidePlayerDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(MOVIE_VIDEO, youtubeViewerModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without newInstance, because arguments is then
        // null.
        this.video = arguments!!.getSerializable(MOVIE_VIDEO) as YoutubeViewerModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so the dialog and its window already exist when the
        // animation style is set.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Android requires requestFeature to be called before the window gets its content, so this
        // must happen before the layout is inflated and attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        val wlp = dialog!!.window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.softInputMode = 5
        wlp?.x = 200
        dialog!!.window?.attributes = wlp
        // Touches outside the dialog do not close it, so only the close button or Back dismisses
        // it.
        dialog!!.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialogfragment_youtube, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(R.id.textView_youtube_name)
        title.setText(video.name)

        view.findViewById<ImageButton>(R.id.imageButton_youtube_close).setOnClickListener {
            dismiss()
        }

        youtubeViewer = view.findViewById(R.id.youtube_player_view)
        // As a lifecycle observer, the player view follows the fragment's lifecycle events.
        lifecycle.addObserver(youtubeViewer!!)

        youtubeViewer!!.initialize(object : YouTubePlayerInitListener {
            override fun onInitSuccess(initializedYouTubePlayer: YouTubePlayer) {
                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        // Playback starts at 0 seconds. It is only requested from onReady, after
                        // the player has finished its setup.
                        initializedYouTubePlayer.loadVideo(video.key, 0F)

                    }

                    override fun onStateChange(state: PlayerConstants.PlayerState) {
                        super.onStateChange(state)
                        when (state) {
                            PlayerConstants.PlayerState.UNKNOWN -> {}
                            PlayerConstants.PlayerState.PLAYING -> {}
                            PlayerConstants.PlayerState.BUFFERING -> {}
                            PlayerConstants.PlayerState.UNSTARTED -> {}
                        }
                    }

                    override fun onError(error: PlayerConstants.PlayerError) {
                        super.onError(error)
                        // The toast shows the enum constant name of the error.
                        Toast.makeText(requireActivity(), error.name, Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }, true)

        youtubeViewer!!.playerUIController.setFullScreenButtonClickListener {
            TrailerActivity.open(requireActivity(), video, true)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources when the fragment itself is destroyed, not when its view
        // is.
        youtubeViewer!!.release()
    }

}
