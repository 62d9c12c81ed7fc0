/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library. It plays nothing: see YouTubePlayerView for what it does.
 *
 * This file: the player handed to YouTubePlayerInitListener.onInitSuccess. addListener reports
 * onReady() to the new listener at once; loadVideo records the id, shows it in the view and
 * reports onStateChange(PLAYING) to every listener. Nothing else of the real player's API
 * (play/pause/seek/cue, removeListener, ...) is here.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {

    void addListener(@NonNull YouTubePlayerListener listener);

    void loadVideo(@NonNull String videoId, float startSeconds);
}
