/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library. It plays nothing: see YouTubePlayerView for what it does.
 *
 * This file: the UI controller returned by YouTubePlayerView.getPlayerUIController(); it only
 * wires the view's visible "Full screen" button. (The app never names this type, so its package
 * here is this stand-in's choice.)
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.view.View;

import androidx.annotation.Nullable;

public interface PlayerUIController {

    /** Sets what a click on the player's "Full screen" button does (null: nothing). */
    void setFullScreenButtonClickListener(@Nullable View.OnClickListener listener);
}
