/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library.
 *
 * This file: the player view, a FrameLayout usable from XML and a LifecycleObserver (it releases
 * itself when its lifecycle owner is destroyed). It plays nothing and loads no web page: it shows
 * a black box with a centred TextView ("No video loaded", then "Video: <id>" after loadVideo) and
 * a "Full screen" Button at its bottom end whose click goes to the listener set through
 * getPlayerUIController().setFullScreenButtonClickListener(). initialize() posts onInitSuccess to
 * the main thread with the view's YouTubePlayer (see YouTubePlayer for what it reports).
 * Not here: playback, seeking, the real player's controls and menus, network handling (the
 * boolean of initialize() is ignored), errors (onError is never reported).
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    /** Text of the visible full-screen button. */
    public static final String FULL_SCREEN_TEXT = "Full screen";
    /** Text shown before any video is loaded. */
    public static final String NO_VIDEO_TEXT = "No video loaded";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView videoText;
    private final Button fullScreenButton;
    private final StandInPlayer player = new StandInPlayer();
    private final PlayerUIController uiController = new PlayerUIController() {
        @Override
        public void setFullScreenButtonClickListener(@Nullable View.OnClickListener listener) {
            fullScreenButton.setOnClickListener(listener);
        }
    };
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setMinimumHeight(dp(180));

        videoText = new TextView(context);
        videoText.setTextColor(Color.WHITE);
        videoText.setGravity(Gravity.CENTER);
        videoText.setText(NO_VIDEO_TEXT);
        addView(videoText, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        fullScreenButton = new Button(context);
        fullScreenButton.setId(View.generateViewId());
        fullScreenButton.setText(FULL_SCREEN_TEXT);
        fullScreenButton.setContentDescription(FULL_SCREEN_TEXT);
        LayoutParams blp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        int margin = dp(8);
        blp.setMargins(margin, margin, margin, margin);
        addView(fullScreenButton, blp);
    }

    /**
     * Posts initListener.onInitSuccess(player) to the main thread, unless the view is released
     * before it runs. handleNetworkEvents is ignored.
     */
    public void initialize(@NonNull final YouTubePlayerInitListener initListener,
                           boolean handleNetworkEvents) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    initListener.onInitSuccess(player);
                }
            }
        });
    }

    @NonNull
    public PlayerUIController getPlayerUIController() {
        return uiController;
    }

    /** Drops the listeners and pending callbacks; the player then ignores further calls. */
    public void release() {
        released = true;
        player.listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroyed() {
        release();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private final class StandInPlayer implements YouTubePlayer {
        final List<YouTubePlayerListener> listeners = new ArrayList<>();

        @Override
        public void addListener(@NonNull final YouTubePlayerListener listener) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (released || listeners.contains(listener)) {
                        return;
                    }
                    listeners.add(listener);
                    listener.onReady();
                }
            });
        }

        @Override
        public void loadVideo(@NonNull final String videoId, float startSeconds) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (released) {
                        return;
                    }
                    videoText.setText("Video: " + videoId);
                    for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                        l.onStateChange(PlayerConstants.PlayerState.PLAYING);
                    }
                }
            });
        }
    }
}
