/*
 * Stores app state in the default shared preferences. Typed get and put wrappers sit under the
 * bookmark, genre, launch-count and rating helpers. Bookmarked movies, shows and actors are each
 * kept as one JSON array under one key. Each save reads the whole list through the matching fetch
 * method, changes it in memory and writes the re-serialized list back with putString. Every write
 * goes through apply(), and all members live in the companion object, so callers need no instance.
 */
package com.welvitia.sinema.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.welvitia.sinema.App
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.model.GenreItem
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SingleGenre

import java.util.ArrayList

class PrefManager {
    companion object {


        /**
         * Key names for entries in the default shared preferences; renaming one leaves values
         * saved under the old name unread.
         */
        private val PROFILE = "profile"
        private val SERIES = "SERIES"
        private val USER_INFO = "user_information"
        private val USER_LOCATION="user_location"
        private val ODOMETER="odomter"
        private val TRIP_IN_SESSION="trip_in_session"




        private val gson = Gson()

        private var LOGGED_IN = "logged_in"
        private var ACTORS = "actors"
        private var EMAIL_U = "email"
        private var MOVIES = "movies"
        private var MOVIE_GENRES = "movie_genres"
        private var NEVER_RATE = "never_rate"
        private var NO_TIMES = "no_times"
        private var RATE_LATER = "rate_later"
        private var TRIP="trip"
        private var STAFF_SESSION="staff_session"


        private var TV_GENRES = "tv_genres"


        /**
         * Looked up on every access; App.instance must already be set or reading it throws.
         */
        private val preferences: SharedPreferences
            get() = PreferenceManager.getDefaultSharedPreferences(App.instance.applicationContext)

        fun getInt(preferenceKey: String, preferenceDefaultValue: Int): Int {
            return preferences.getInt(preferenceKey, preferenceDefaultValue)
        }

        fun putInt(preferenceKey: String, preferenceValue: Int) {
            preferences
                .edit()
                .putInt(preferenceKey, preferenceValue)
                .apply()
        }

        fun getLong(preferenceKey: String, preferenceDefaultValue: Long): Long {
            return preferences.getLong(preferenceKey, preferenceDefaultValue)
        }

        fun putLong(preferenceKey: String, preferenceValue: Long) {
            preferences
                .edit()
                .putLong(preferenceKey, preferenceValue)
                .apply()
        }

        fun getBoolean(
            preferenceKey: String,
            preferenceDefaultValue: Boolean
        ): Boolean {
            return preferences.getBoolean(preferenceKey, preferenceDefaultValue)
        }

        fun putBoolean(preferenceKey: String, preferenceValue: Boolean) {
            preferences
                .edit()
                .putBoolean(preferenceKey, preferenceValue)
                .apply()
        }

        /**
         * Returns the stored string or the given default; the !! makes the call throw when the key
         * is absent and the default is null, which is how email, movieGenres and tvGenres behave
         * before anything is saved.
         */
        fun getString(preferenceKey: String, preferenceDefaultValue: String?): String {
            return preferences.getString(preferenceKey, preferenceDefaultValue)!!
        }

        fun putString(preferenceKey: String, preferenceValue: String) {
            preferences
                .edit()
                .putString(preferenceKey, preferenceValue)
                .apply()
        }




        /**
         * Removes every entry in the default preferences, so bookmarks, genres, the launch count
         * and rating choices all go back to their defaults.
         */
        fun clearPrefs() {
            preferences.edit().clear().apply()
        }



        /**
         * Returns an empty list when MOVIES has never been written or parses to null; otherwise
         * the stored JSON array becomes a new mutable list that the caller may change without
         * touching storage.
         */
        fun fetchBookmarkedMovies(): MutableList<Movies> {
            var movies: MutableList<Movies> = ArrayList()
            if (preferences.contains(MOVIES)) {
                val savedMovies = getString(MOVIES,null)
                val parsedMovies= gson.fromJson(savedMovies, Array<Movies>::class.java)
                if (parsedMovies != null) {
                    movies= parsedMovies.toMutableList()
                }

            }
            return movies
        }

        /**
         * Adds when status is true and removes otherwise, matching entries through the list's
         * contains and remove; with [a] stored, saveMovie(b, true) writes [a, b], and repeating
         * that call returns before writing anything.
         */
        fun saveMovie(movie: Movies, status: Boolean) {
            val movies = fetchBookmarkedMovies()
            if (status) {
                if (movies.contains(movie))return
                movies.add(movie)
            } else {
                movies.remove(movie)
            }
            putString(MOVIES, gson.toJson(movies))
        }

        /**
         * Same add-or-remove flow as saveMovie, applied to the SERIES key through
         * fetchBookmarkSeries.
         */
        fun saveShow(series: SeriesModel, status: Boolean) {
            val shows = fetchBookmarkSeries()
            if (status) {
                if (shows.contains(series)) return
                shows.add(series)
            } else {
                shows.remove(series)
            }
            putString(SERIES, gson.toJson(shows))
        }

        //shows

        fun fetchBookmarkSeries(): MutableList<SeriesModel> {
            // Parse failures are caught and logged, and a null or empty parsed array also leaves
            // this new empty list as the result.
            var shows = mutableListOf<SeriesModel>()
            if (preferences.contains(SERIES)) {
                try {
                    val savedShows = getString(SERIES,gson.toJson(shows))
                    val parsedShows = gson.fromJson(savedShows, Array<SeriesModel>::class.java)
                    if (parsedShows != null && parsedShows.isNotEmpty()) {
                        shows = parsedShows.toMutableList()
                    }
                }catch (ex:Exception){
                    ConsoleUtils.printException(ex)
                }
            }
            return shows
        }


        //Actors

        fun saveActor(actor: ActorsResult, status: Boolean) {
            val actors = fetchBookmarkedActors()
            if (status) {
                actors.add(actor)
            } else {
                actors.remove(actor)
            }
            putString(ACTORS, gson.toJson(actors))
        }

        /**
         * Any exception while reading or parsing, including toMutableList on a null parse result,
         * is logged and leaves the empty list.
         */
        fun fetchBookmarkedActors(): MutableList<ActorsResult> {
            var actors = mutableListOf<ActorsResult>()
            if (preferences.contains(ACTORS)) {
                try {
                    val savedActors = getString(ACTORS,gson.toJson(actors))
                    val parsedActors =
                        gson.fromJson(savedActors, Array<ActorsResult>::class.java)
                    actors = parsedActors.toMutableList()
                }catch (ex:Exception){
                    ConsoleUtils.printException(ex)
                }
            }
            return actors
        }


        //Movie Genres
        fun saveMovieGenres(genres: SingleGenre) {
            // Stores the whole SingleGenre object; movieGenres later unwraps only its genres list.
            putString(MOVIE_GENRES, gson.toJson(genres))
            ConsoleUtils.print("Movie Genre", "Saved")
        }

        /**
         * Parsed again from JSON on every access; getString throws if saveMovieGenres has not run,
         * since the default passed is null.
         */
        val movieGenres: List<GenreItem>
            get() {
                return gson.fromJson<SingleGenre>(
                    getString(MOVIE_GENRES,null),
                    SingleGenre::class.java
                ).genres
            }

        //TV Genres
        fun saveTvGenres(genres: SingleGenre) {
            putString(TV_GENRES, gson.toJson(genres))
            ConsoleUtils.print("Tv Genre", "Saved")
        }

        /**
         * Same as movieGenres but read from the TV_GENRES key written by saveTvGenres.
         */
        val tvGenres: List<GenreItem>
            get() {
                return gson.fromJson<SingleGenre>(
                    getString(TV_GENRES,null),
                    SingleGenre::class.java
                ).genres
            }

        /**
         * Reads the current count, 0 when unset, and writes it plus one, so a stored 4 becomes 5.
         */
        fun recordNumberOfTimesUserStartsApp() {
            putInt(NO_TIMES, numberOfTimesUserStartsUp + 1)
        }

        val numberOfTimesUserStartsUp: Int
            get() = getInt(NO_TIMES, 0)

        fun rateLater(isSet: Boolean) {
            putBoolean(RATE_LATER, isSet)
        }

        val isRateLaterSet: Boolean
            get() = getBoolean(RATE_LATER, false)


        fun neverRate(isSet: Boolean) {
            putBoolean(NEVER_RATE, isSet)
        }

        val isNeverRate: Boolean
            get() = getBoolean(NEVER_RATE, false)

        /**
         * Stored under a literal key rather than one of the constants above; rateLaterTime reads
         * the same key and yields 0 when it is unset.
         */
        fun rateLaterCurrentDate(time: Long) {
            putLong("LATER_TIME", time)
        }

        val rateLaterTime: Long
            get() = getLong("LATER_TIME", 0)

        /**
         * Sets the launch count back to 0 rather than removing the key, so the next
         * recordNumberOfTimesUserStartsApp writes 1.
         */
        fun resetNumberOfAppLaunch() {
            putInt(NO_TIMES, 0)
        }

        val isLoggedIn:Boolean get() = getBoolean(LOGGED_IN,false)

        /**
         * Throws through getString when no email has been stored.
         */
        val email:String get() = getString(EMAIL_U,null)

        val isTripSession:Boolean get() = getBoolean(TRIP,false)
        val isStaffSession:Boolean get() = getBoolean(STAFF_SESSION,false)


    }
}
