/*
 * Stand-in for the 8.x/9.x-era "android-youtube-player" library API (package
 * com.pierfrancescosoffritti.androidyoutubeplayer.player), which no package registry serves in this
 * form. Written from what this app's callers (TrailerActivity, YoutubeVidePlayerDialogFragment)
 * need, not from the library. It plays nothing: see YouTubePlayerView for what it does.
 *
 * This file: the player state and error constants the callers use (only the states they name).
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

public final class PlayerConstants {

    private PlayerConstants() {
    }

    public enum PlayerState {
        UNKNOWN, UNSTARTED, PLAYING, BUFFERING
    }

    public enum PlayerError {
        UNKNOWN, VIDEO_NOT_FOUND
    }
}
