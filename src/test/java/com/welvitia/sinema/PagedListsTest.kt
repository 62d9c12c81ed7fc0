package com.welvitia.sinema

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity
import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity
import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity
import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.Device

/** The eight paged lists the dashboard's "more" rows open. */
class PagedListsTest : AppTest() {

    /** Opens a paged screen through its companion, from a caller activity, as the dashboard does. */
    private fun open(opener: (Context) -> Unit): Activity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        opener(caller)
        return started(caller)
    }

    /** The pages of [path] asked for so far, in order. */
    private fun pages(path: String) =
        api.requests().filter { it.startsWith("/3/$path?") }.map { it.substringAfter("page=").toInt() }

    private fun items(path: String, page: Int): List<JsonObject> =
        answer("$path?page=$page").getAsJsonArray("results").map { it.asJsonObject }

    /** The first text the row at [position] shows, once scrolled to. */
    private fun shownAt(list: RecyclerView, position: Int): String {
        list.scrollToPosition(position)
        rows(list)
        return Device.texts(list.findViewHolderForAdapterPosition(position)!!.itemView).first()
    }

    private fun scrollToEnd(list: RecyclerView) {
        rows(list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        rows(list)
    }

    private fun pagedList(list: RecyclerView): List<*>? {
        val adapter = list.adapter.let { if (it is AnimationAdapter) it.wrappedAdapter else it }
        return (adapter as PagedListAdapter<*, *>).currentList
    }

    /** What a pull on the spinner does: the layout's refresh listener runs. */
    private fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Device.idle()
    }

    /**
     * One paged screen's job: the toolbar shows [from]; the grid shows the page the code starts
     * from (2: page 1 is on the dashboard); scrolling to the end asks the next page and shows it
     * (empty in the stand-in's two-page lists); a pull reloads from that first page; a tap opens
     * the detail screen with the tapped item.
     */
    private fun pagesThrough(
        opener: (Context) -> Unit, from: String, titleId: Int, listId: Int, swipeId: Int,
        path: String, nameField: String, detail: Class<*>, extra: String
    ) {
        val first = items(path, 2)
        val next = items(path, 3)
        api.clearRequests()
        val screen = open(opener)
        assertEquals(from, screen.findViewById<TextView>(titleId).text.toString())
        val list = screen.findViewById<RecyclerView>(listId)
        assertTrue(Device.waitFor { (pagedList(list)?.size ?: 0) > 0 })
        assertEquals(2, pages(path).first())

        scrollToEnd(list)
        assertTrue(Device.waitFor { 3 in pages(path) && (pagedList(list)?.size ?: 0) >= first.size + next.size })
        assertEquals(first[0][nameField].asString, shownAt(list, 0))
        if (next.isNotEmpty()) assertEquals(next[0][nameField].asString, shownAt(list, first.size))

        api.clearRequests()
        val before = pagedList(list)
        pull(screen.findViewById(swipeId))
        // The new list is handed over before its first page is asked, so wait for that request too;
        // a next page asked before the pull may still arrive after it.
        assertTrue(Device.waitFor { 2 in pages(path) && pagedList(list) !== before && pagedList(list)!!.isNotEmpty() })
        assertEquals(2, pages(path).minOrNull())
        assertEquals(first[0][nameField].asString, shownAt(list, 0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Device.idle()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(detail.name, opened.component!!.className)
        val item = opened.extras!!.getSerializable(extra)
        assertEquals(first[0]["id"].asInt, if (item is Movies) item.id else (item as SeriesModel).id)
    }

    private fun moviesThrough(opener: (Context) -> Unit, from: String, titleId: Int, listId: Int, swipeId: Int,
                              path: String) =
        pagesThrough(opener, from, titleId, listId, swipeId, path, "original_title",
            SingleMovieActivity::class.java, "popular_movie")

    private fun seriesThrough(opener: (Context) -> Unit, from: String, titleId: Int, listId: Int, swipeId: Int,
                              path: String) =
        pagesThrough(opener, from, titleId, listId, swipeId, path, "name",
            SingleSeriesActivity::class.java, "SERIES")

    @Test
    fun mostPopularMovies() = moviesThrough({ MostPopularMoviesActivity.openMore("Most Popular", it) },
        "Most Popular", R.id.textView_more_toolbar_title, R.id.usersRecyclerView, R.id.usersSwipeRefreshLayout,
        "movie/popular")

    @Test
    fun nowPlayingMovies() = moviesThrough({ NowPlayingMoviesActivity.open("Now playing", it) },
        "Now playing", R.id.textView_more_nowplaying_toolbar_title, R.id.rv_more_nowplaying,
        R.id.swipe_more_nowplaying, "movie/now_playing")

    @Test
    fun topRatedMovies() = moviesThrough({ TopRatedMoviesActivity.open("Top Rated", it) },
        "Top Rated", R.id.textView_more_toprated_toolbar_title, R.id.rv_more_top_rated,
        R.id.swipe_more_top_rated, "movie/top_rated")

    @Test
    fun upcomingMovies() = moviesThrough({ UpComingMoviesActivity.openUpComingMovies("Upcoming Movies", it) },
        "Upcoming Movies", R.id.textView_more_upcoming_toolbar_title, R.id.rv_more_upcoming,
        R.id.swipe_more_upcoming, "movie/upcoming")

    @Test
    fun mostPopularSeries() = seriesThrough({ MostPopulatActivity.open("Most Popular", it) },
        "Most Popular", R.id.textView_more_series_mostpopular_toolbar_title, R.id.rv_more_series_mostpopular,
        R.id.swipe_more_series_most_popular, "tv/popular")

    @Test
    fun onAirSeries() = seriesThrough({ OnAirSeriesActvity.open("On Air Shows", it) },
        "On Air Shows", R.id.textView_more_series_onair_toolbar_title, R.id.rv_more_series_on_air,
        R.id.swipe_more_series_onair, "tv/on_the_air")

    @Test
    fun seriesAiringToday() = seriesThrough({ SeriesAiringTodayActivity.open("Shows Airing Today", it) },
        "Shows Airing Today", R.id.textView_more_series_airing_toolbar_title, R.id.rv_more_series_airingtoday,
        R.id.swipe_more_series_airingtoday, "tv/airing_today")

    @Test
    fun topRatedSeries() = seriesThrough({ TopRatedSeriesActivity.open("Top Rated Shows", it) },
        "Top Rated Shows", R.id.textView_more_series_toprated_toolbar_title, R.id.rv_more_series_toprated,
        R.id.swipe_more_series_toprated, "tv/top_rated")

    @Test
    fun failedPagesAreLoadedAgainByRetry() {
        // The first page fails: the screen shows the error and its retry button.
        api.failRequests(true)
        val screen = open { MostPopularMoviesActivity.openMore("Most Popular", it) }
        val retryButton = screen.findViewById<View>(R.id.retryLoadingButton)
        assertTrue(Device.waitFor { retryButton.isShown })
        assertTrue(screen.findViewById<View>(R.id.errorMessageTextView).isShown)
        val list = screen.findViewById<RecyclerView>(R.id.usersRecyclerView)
        assertEquals(0, pagedList(list)?.size ?: 0)
        api.failRequests(false)
        retryButton.performClick()
        assertTrue(Device.waitFor { (pagedList(list)?.size ?: 0) >= 20 })
        assertFalse(retryButton.isShown)

        // A next page fails: the grid ends in a row with the error and a retry button.
        api.clearRequests()
        api.failRequests(true)
        assertTrue(Device.waitFor {
            scrollToEnd(list)
            list.findViewById<View>(R.id.retryLoadingButton_network_state)?.isShown == true
        })
        val failedPage = pages("movie/popular").last()
        api.failRequests(false)
        list.findViewById<View>(R.id.retryLoadingButton_network_state).performClick()
        assertTrue(Device.waitFor { (pagedList(list)?.size ?: 0) >= 20 * (failedPage - 1) })
        assertEquals(2, pages("movie/popular").count { it == failedPage })
        val firstOfFailed = items("movie/popular", failedPage)[0]["original_title"].asString
        assertEquals(firstOfFailed, shownAt(list, 20 * (failedPage - 2)))
    }

    @Test
    fun pastTheLastPageNothingMoreIsAsked() {
        val screen = open { MostPopularMoviesActivity.openMore("Most Popular", it) }
        val list = screen.findViewById<RecyclerView>(R.id.usersRecyclerView)
        assertTrue(Device.waitFor { (pagedList(list)?.size ?: 0) > 0 })
        // Keeps scrolling to the end while answers come in, until no further page is asked.
        do {
            val asked = pages("movie/popular").size
            Device.waitFor(2000) { scrollToEnd(list); pages("movie/popular").size > asked }
        } while (pages("movie/popular").size > asked)
        // Pages 2 to the last, then one key past it, which answers an empty page and ends the list.
        val askedPages = pages("movie/popular")
        val all = answer("movie/popular?page=1")
        val last = all["total_pages"].asInt
        assertEquals((2..last + 1).toList(), askedPages)
        assertEquals(all["total_results"].asInt - 20, pagedList(list)!!.size)
        assertEquals(items("movie/popular", last).last()["original_title"].asString,
            shownAt(list, all["total_results"].asInt - 21))
    }
}
