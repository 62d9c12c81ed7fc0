/*
 * Groups the string keys for dashboard movie lists, dashboard series lists, and whole MOVIES and
 * SERIES data; all ten values differ, and as const vals they are inlined into callers at compile
 * time.
 */
package com.welvitia.sinema.core.networking

/**
 * Keys for various api endpoints
 * Used to keep track of past api calls
 */

object SynkKeys {

    const val DASHBOARD_UPCOMING_MOVIES = "dashboard_upcoming_movies"
    const val DASHBOARD_TOP_RATED_MOVIES = "dashboard_top_rated_movies"
    const val DASHBOARD_NOW_PLAYING_MOVIES = "dashboard_now_playing_movies"
    const val DASHBOARD_POPULAR_MOVIES = "dashboard_popular_movies"


    const val DASHBOARD_SERIES_MOST_POPULAR = "dashboard_series_most_popular"
    const val DASHBOARD_SERIES_TOP_RATED = "dashboard_series_top_rated"
    const val DASHBOARD_SERIES_ON_AIR = "dashboard_series_on_air"
    const val DASHBOARD_SERIES_AIRING = "dashboard_series_airing"
    const val MOVIES = "MOVIES"
    const val SERIES = "SERIES"


}
