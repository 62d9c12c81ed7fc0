package com.welvitia.sinema.data

/**
 * Config file
 */

object Config {

    /**
     * Already holds the api_key= prefix, so it is appended to a query as is.
     */
    const val ODB_API_KEY = "api_key=YOUR_ODB_API_KEY"
    const val ODB_API_END_POINT = "https://api.odb.to/"
    const val DB_NAME = "upmovies_db"
    const val API_KEY = "api_key=YOUR_TMDB_API_KEY"
    /**
     * %1$s takes the video id through String.format. The backslash stops Kotlin string templating.
     */
    const val YOUTUBE_THUMBNAIL_URL = "http://img.youtube.com/vi/%1\$s/0.jpg"
    const val YOUTUBE_VIDEO_URL = "http://www.youtube.com/watch?v=%1\$s"
    const val NORMAL_VIEW = 1
    const val AD_VIEW = 2

    const val VIEW_LOADING = "loading"
    const val VIEW_DATA_FOUND = "data found"
    const val VIEW_DATA_NOT_FOUND = "data_not_found"
    const val VIEW_ERROR = "error"


    const val FRAGMENT_DASHBOARD = "dashboard"
    const val FRAGMENT_PROFILE = "profile"
    const val FRAGMENT_TRENDS = "trends"
    const val FRAGMENT_DISCOVER = "discover"
    const val FRAGMENT_ACTORS = "actors"


    /**
     * Setting: the system property sinema.api (a base URL ending in "/") points both APIs at one
     * host, under 3/ and odb/. Unset, the real addresses stay.
     */
    private val API_HOST: String? = System.getProperty("sinema.api")

    /**
     * Only Config can reassign this.
     */
    var API_URL: String = API_HOST?.let { it + "3/" } ?: "https://api.themoviedb.org/3/"
        private set

    val ODB_URL: String = API_HOST?.let { it + "odb/" } ?: ODB_API_END_POINT

    const val BASE_IMAGE_URL = "https://image.tmdb.org/t/p/w500"


}
