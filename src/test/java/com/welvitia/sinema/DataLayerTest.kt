/*
 * Checks the data layer from the dashboard's Room cache down to single paged sources, Synk's
 * bookkeeping of when a sync is due, and PrefManager bookmarks. Expected ids always come from
 * answer for the same path and page, so each assertion compares stored or shown data with the JSON
 * that was served. Loading runs asynchronously, so every check on loaded data first polls with
 * Device.waitFor. movieService chains NetworkModule's providers into a service that the paged
 * sources share.
 */
package com.welvitia.sinema

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvitia.sinema.core.networking.Synk
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSoirceFactory
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSource
import com.welvitia.sinema.data.pagination.most_popular_movies.MoviesViewModel
import com.welvitia.sinema.data.repository.UpcomingMoviesDataSource
import com.welvitia.sinema.data.services.MovieService
import com.welvitia.sinema.di.module.NetworkModule
import com.welvitia.sinema.di.module.RoomDatabaseModule
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.utils.PrefManager
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.Device
import java.util.concurrent.TimeUnit

class DataLayerTest : AppTest() {

    private val gson = Gson()

    @Test
    fun dashboardSyncStoresEachListInRoomTaggedByItsType() {
        val dashboard = launch(DashboardActivity::class.java)
        // Room is read only once both first rows show data, so the sync has had time to write
        // every list.
        assertTrue(Device.waitFor { filled(dashboard.findViewById<RecyclerView>(R.id.rv_now_playing)) &&
                filled(dashboard.findViewById<RecyclerView>(R.id.rv_dashboard_series_airingtoday)) })

        // Built through the module's own providers and database name, so this handle opens the
        // database the app filled; blockingFirst takes the DAO stream's first emission.
        val room = RoomDatabaseModule()
        val db = room.provideAppDatabase(RuntimeEnvironment.getApplication(), room.provideDatabaseName())
        val movies = room.provideMoviesDao(db).getAll().blockingFirst()
        val series = room.provideSeriesDao(db).getAll().blockingFirst()

        // Each row tag maps to the API path it is filled from, and that tag's rows must hold page
        // 1's ids in the served order.
        val movieTypes = mapOf("dashboard_now_playing_movies" to "movie/now_playing",
            "dashboard_upcoming_movies" to "movie/upcoming", "dashboard_popular_movies" to "movie/popular",
            "dashboard_top_rated_movies" to "movie/top_rated")
        val seriesTypes = mapOf("dashboard_series_airing" to "tv/airing_today",
            "dashboard_series_on_air" to "tv/on_the_air", "dashboard_series_most_popular" to "tv/popular",
            "dashboard_series_top_rated" to "tv/top_rated")
        for ((type, path) in movieTypes)
            assertEquals(type, ids(answer("$path?page=1")), movies.filter { it.movie_type == type }.map { it.id })
        for ((type, path) in seriesTypes)
            assertEquals(type, ids(answer("$path?page=1")), series.filter { it.series_type == type }.map { it.id })
        // Set equality adds that no row carries a tag outside these four, in either table.
        assertEquals(movieTypes.keys, movies.map { it.movie_type }.toSet())
        assertEquals(seriesTypes.keys, series.map { it.series_type }.toSet())
        db.close()
    }

    @Test
    fun pagedSourceLoadsItsFirstPageAndTheNext() {
        // Source, factory and view model are wired by hand, as the screen would, and the list is
        // only observed after onScreenCreated.
        val viewModel = MoviesViewModel(MovieDataSoirceFactory(MovieDataSource(movieService())))
        viewModel.onScreenCreated()
        var shown: PagedList<Movies>? = null
        viewModel.shows.observeForever { shown = it }

        // The dashboard shows page 1, so the source starts at page 2.
        assertTrue(Device.waitFor { shown?.size == 20 })
        // One request for the first load, and the shown list equals page 2, not page 1.
        assertEquals(1, requested("movie/popular").size)
        val page2 = ids(answer("movie/popular?page=2"))
        assertEquals(page2, shown!!.map { it.id })

        // Clearing first makes the next count cover only the load that loadAround starts.
        api.clearRequests()
        // Index 19 is the last of the 20 loaded items, which makes the list ask for the next page,
        // so 20 + 20 = 40 items are expected, page 2 followed by page 3.
        shown!!.loadAround(19)
        assertTrue(Device.waitFor { shown!!.size == 40 })
        assertEquals(1, requested("movie/popular").size)
        assertEquals(page2 + ids(answer("movie/popular?page=3")), shown!!.map { it.id })
    }

    @Test
    fun upcomingSourcePagesThroughTheUpcomingMoviesFromPageOne() {
        // create builds a fresh UpcomingMoviesDataSource each time it is called, so every
        // invalidation gets a new source and disposable.
        val source = object : DataSource.Factory<Int, Movies>() {
            override fun create() = UpcomingMoviesDataSource(movieService(), CompositeDisposable())
        }
        var shown: PagedList<Movies>? = null
        LivePagedListBuilder(source, 20).build().observeForever { shown = it }

        assertTrue(Device.waitFor { shown?.size == 20 })
        // Unlike the popular source, this one starts at page 1, and only that page is asked before
        // scrolling.
        assertEquals(listOf("1"), requested("movie/upcoming").map { it.substringAfter("page=") })
        val both = ids(answer("movie/upcoming?page=1")) + ids(answer("movie/upcoming?page=2"))
        shown!!.loadAround(19)
        // The wait only needs at least both pages, but the equality after it requires exactly
        // pages 1 and 2, in order.
        assertTrue(Device.waitFor { shown!!.size >= both.size })
        assertEquals(both, shown!!.map { it.id })
    }

    @Test
    fun synkIsDueUntilASuccessLiesInsideTheWindowAndKeepsItsRecordAcrossInit() {
        // Each key is tracked on its own: a success for MOVIES leaves SERIES still due.
        assertTrue(Synk.shouldSync("MOVIES", 2, TimeUnit.HOURS))
        Synk.syncSuccess("MOVIES")
        assertFalse(Synk.shouldSync("MOVIES", 2, TimeUnit.HOURS))
        assertTrue(Synk.shouldSync("SERIES", 2, TimeUnit.HOURS))

        // After init the MOVIES success is still on record; a 5 ms window lets the test wait until
        // that success falls outside it.
        Synk.init(RuntimeEnvironment.getApplication())
        assertFalse(Synk.shouldSync("MOVIES", 2, TimeUnit.HOURS))
        assertTrue(Device.waitFor { Synk.shouldSync("MOVIES", 5, TimeUnit.MILLISECONDS) })

        // A failure makes the key due again, even within a window its last success would cover.
        Synk.syncFailure("MOVIES")
        assertTrue(Synk.shouldSync("MOVIES", 2, TimeUnit.HOURS))
    }

    @Test
    fun bookmarksAddAMovieOrSeriesOnceAndRemoveIt() {
        // One movie is parsed twice, once carrying a dashboard movie_type and once without. Saving
        // both leaves one bookmark, and removing through the untagged copy empties the list, so
        // neither step depends on movie_type.
        val movieJson = answer("movie/popular?page=1").getAsJsonArray("results")[0]
        val fromDashboard = gson.fromJson(movieJson, Movies::class.java).apply { movie_type = "dashboard_popular_movies" }
        val fromSearch = gson.fromJson(movieJson, Movies::class.java)
        PrefManager.saveMovie(fromDashboard, true)
        PrefManager.saveMovie(fromSearch, true)
        assertEquals(listOf(fromDashboard.id), PrefManager.fetchBookmarkedMovies().map { it.id })
        PrefManager.saveMovie(fromSearch, false)
        assertEquals(emptyList<Movies>(), PrefManager.fetchBookmarkedMovies())

        // The same check for series, with series_type set on one copy only.
        val seriesJson = answer("tv/popular?page=1").getAsJsonArray("results")[0]
        val fromRow = gson.fromJson(seriesJson, SeriesModel::class.java).apply { series_type = "dashboard_series_most_popular" }
        val fromList = gson.fromJson(seriesJson, SeriesModel::class.java)
        PrefManager.saveShow(fromRow, true)
        PrefManager.saveShow(fromList, true)
        assertEquals(listOf(fromRow.id), PrefManager.fetchBookmarkSeries().map { it.id })
        PrefManager.saveShow(fromList, false)
        assertEquals(emptyList<SeriesModel>(), PrefManager.fetchBookmarkSeries())
    }

    private fun movieService(): MovieService {
        val net = NetworkModule()
        return net.provideMovieService(net.provideRetrofit(net.provideBaseUrl(), net.provideGsonConverterFactory(),
            net.provideRxJavaAdapterFactory(), net.provideHttpClient(net.provideHeaderInterceptor(),
                net.provideHttpLoggingInterceptor())))
    }

    /**
     * Ids of the page's results array, in array order.
     */
    private fun ids(page: JsonObject) = page.getAsJsonArray("results").map { it.asJsonObject["id"].asInt }
}
