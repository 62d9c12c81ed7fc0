/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library. It plays nothing: see YouTubePlayerView for what it does.
 *
 * This file: the player events the callers listen to (only these three are reported).
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

public interface YouTubePlayerListener {

    void onReady();

    void onStateChange(@NonNull PlayerConstants.PlayerState state);

    void onError(@NonNull PlayerConstants.PlayerError error);
}
