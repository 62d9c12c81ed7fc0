/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library. It plays nothing: see YouTubePlayerView for what it does.
 *
 * This file: a YouTubePlayerListener whose methods all do nothing, to override selectively.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(@NonNull PlayerConstants.PlayerState state) {
    }

    @Override
    public void onError(@NonNull PlayerConstants.PlayerError error) {
    }
}
