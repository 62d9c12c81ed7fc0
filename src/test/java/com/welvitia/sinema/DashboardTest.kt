/*
 * Runs DashboardActivity under Robolectric against the test API. It covers the splash hand-off,
 * the bottom bar's tabs and back handling, the rows of the movie and series tabs, their "more"
 * screens and searches, and the sync rule. That rule fetches the eight lists and two genre lists
 * only while a sync is due and otherwise shows what an earlier sync stored. Failing requests are
 * switched on through api to check the error text, the top alert, a retry by pull, and that a late
 * answer to a destroyed activity reaches no crash handler. Waits poll view conditions through
 * Device.waitFor, and the helpers at the end take expected values from the API's own answers.
 */
package com.welvitia.sinema

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tapadoo.alerter.Alerter
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.SplashScreenActvity_v2
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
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
import com.welvitia.sinema.ui.fragments.DashboardFragment
import com.welvitia.sinema.ui.fragments.actors.ActorsFragment
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment
import com.welvitia.sinema.ui.fragments.discover.DiscoverFragment
import com.welvitia.sinema.ui.fragments.profile.ProfileFragment
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2
import com.welvitia.sinema.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.Device

class DashboardTest : AppTest() {

    /**
     * The five requests one sync of each tab makes; the sync tests expect each of them exactly
     * once.
     */
    private val moviePaths = listOf("movie/now_playing", "movie/upcoming", "movie/popular", "movie/top_rated", "genre/movie/list")
    private val seriesPaths = listOf("tv/airing_today", "tv/on_the_air", "tv/popular", "tv/top_rated", "genre/tv/list")

    /** Movie rows and series rows with the list each one shows. */
    private val movieRows = listOf(R.id.rv_now_playing to "movie/now_playing", R.id.rv_latest to "movie/upcoming",
        R.id.rv_popular to "movie/popular", R.id.rv_topRated to "movie/top_rated")
    private val seriesRows = listOf(R.id.rv_dashboard_series_airingtoday to "tv/airing_today",
        R.id.rv_dashboard_series_onAir to "tv/on_the_air", R.id.rv_popular_series to "tv/popular",
        R.id.rv_topRated_series to "tv/top_rated")

    // ------------------------------------------------------------------ jobs

    @Test
    fun splashCountsTheLaunchAndOpensTheDashboardAfterOneAndAHalfSeconds() {
        // Launching the splash records the start-up count. The dashboard is not yet started at 1.4
        // seconds but is at 1.5 seconds, when the splash also finishes.
        val splash = launch(SplashScreenActvity_v2::class.java)
        assertEquals(1, PrefManager.numberOfTimesUserStartsUp)
        Device.idle(1400)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        Device.idle(100)
        assertTrue(splash.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomBarPutsEachTabIntoTheFrameAndTintsIt() {
        val dashboard = launch(DashboardActivity::class.java)
        // The profile tab reads the genres the dashboard's first sync keeps.
        assertTrue(loaded(dashboard))
        // Home is DashboardFragment. Each tab replaces it in framelayout_dashboard and tints only
        // its own label dark, while the other labels stay grey.
        assertTrue(shown(dashboard) is DashboardFragment)
        val tabs = listOf(
            Triple(R.id.linear_trends, R.id.textView_search, TrendingFragment_v2::class.java),
            Triple(R.id.linear_actors, R.id.textView_actor, ActorsFragment::class.java),
            Triple(R.id.linear_discover, R.id.textView_discover, DiscoverFragment::class.java),
            Triple(R.id.linear_profile, R.id.textView_profile, ProfileFragment::class.java))
        for ((tab, label, fragment) in tabs) {
            tap(dashboard.findViewById(tab))
            assertTrue(fragment.isInstance(shown(dashboard)))
            for ((_, other, _) in tabs) assertEquals(if (other == label) dark(dashboard) else grey(dashboard),
                dashboard.findViewById<TextView>(other).currentTextColor)
        }
        // The floating button brings back the home fragment and turns every tab label grey.
        tap(dashboard.findViewById(R.id.floatingActionButton_dashboard))
        assertTrue(shown(dashboard) is DashboardFragment)
        for ((_, label, _) in tabs) assertEquals(grey(dashboard), dashboard.findViewById<TextView>(label).currentTextColor)
    }

    @Test
    fun moviesTabSyncsOnFirstLaunchRefreshesOnPullAndShowsRoomOnTheNextLaunch() {
        // dashboard() returns the controller, so this activity can be destroyed and a new one
        // created against the same stored data.
        var dashboard = dashboard()
        val nowPlaying = dashboard.get().findViewById<RecyclerView>(R.id.rv_now_playing)
        assertTrue(loaded(dashboard.get()))
        // The first launch asks each of the five movie paths once and saves the genre names in
        // PrefManager in the API's order.
        for (path in moviePaths) assertEquals(path, 1, requested(path).size)
        assertEquals(names(answer("genre/movie/list")), PrefManager.movieGenres.map { it.name })

        api.clearRequests()
        // A pull asks all five paths again, once each, and the now-playing row ends up filled and
        // shown.
        pull(dashboard.get().findViewById(R.id.swiperefresh_dashboard_movies))
        assertTrue(Device.waitFor { moviePaths.all { requested(it).size == 1 } })
        assertTrue(Device.waitFor { filled(nowPlaying) && nowPlaying.isShown })

        dashboard.pause().stop().destroy()
        api.clearRequests()
        dashboard = dashboard()
        assertTrue(loaded(dashboard.get()))
        Device.idle(500)
        // The second launch makes no request within half a second, yet its first row shows the
        // first now-playing title, so the rows come from what the first sync stored.
        assertEquals(emptyList<String>(), api.requests())
        assertTrue(Device.texts(rows(dashboard.get().findViewById(R.id.rv_now_playing))[0])
            .contains(firstTitle("movie/now_playing?page=1", "title")))
    }

    /** Taps each "more" row and checks the list screen it starts and the `from` it passes. */
    private fun opensTheMoreLists(dashboard: DashboardActivity, more: List<Triple<Int, Class<*>, String>>) {
        // Each "more" row starts its list screen and passes the section's label in the from extra.
        for ((row, screen, from) in more) {
            tap(dashboard.findViewById(row))
            val list = shadowOf(dashboard).nextStartedActivity
            assertEquals(screen.name, list.component!!.className)
            assertEquals(from, list.getStringExtra("from"))
        }
    }

    @Test
    fun movieRowsOpenTheMovieTheMoreListsAndTheSearch() {
        val dashboard = launch(DashboardActivity::class.java)
        val nowPlaying = dashboard.findViewById<RecyclerView>(R.id.rv_now_playing)
        assertTrue(loaded(dashboard))

        // rows lays the list out so the first cell exists. Tapping it starts SingleMovieActivity
        // with the first now-playing movie under popular_movie.
        tap(rows(nowPlaying)[0])
        val movie = shadowOf(dashboard).nextStartedActivity
        assertEquals(SingleMovieActivity::class.java.name, movie.component!!.className)
        assertEquals(firstTitle("movie/now_playing?page=1", "title"),
            (movie.getSerializableExtra("popular_movie") as Movies).title)

        val more = listOf(
            Triple(R.id.linearlayout_movies_nowplaying_more, NowPlayingMoviesActivity::class.java, "Now playing"),
            Triple(R.id.linearlayout_movies_popular_more, MostPopularMoviesActivity::class.java, "Most Popular"),
            Triple(R.id.linearlayout_movies_toprated_more, TopRatedMoviesActivity::class.java, "Top Rated"),
            Triple(R.id.linearlayout_movies_upcoming_more, UpComingMoviesActivity::class.java, "Upcoming Movies"))
        opensTheMoreLists(dashboard, more)

        // The movies search adds SearchMoviesDialogFragment under the tag Search to the movies
        // tab's child fragment manager; tab() finds that tab inside the home fragment.
        tap(dashboard.findViewById(R.id.tv_dashboard_movies))
        assertTrue(tab(dashboard, DashboardMoviesFragment::class.java).childFragmentManager
            .findFragmentByTag("Search") is SearchMoviesDialogFragment)
    }

    @Test
    fun seriesTabSyncsOnFirstLaunchRefreshesOnPullAndShowsRoomOnTheNextLaunch() {
        var dashboard = dashboard()
        val airing = dashboard.get().findViewById<RecyclerView>(R.id.rv_dashboard_series_airingtoday)
        assertTrue(loaded(dashboard.get()))
        for (path in seriesPaths) assertEquals(path, 1, requested(path).size)
        assertEquals(names(answer("genre/tv/list")), PrefManager.tvGenres.map { it.name })

        api.clearRequests()
        val swipe = dashboard.get().findViewById<SwipeRefreshLayout>(R.id.swiperefresh_dashboard_series)
        pull(swipe)
        // The spinner is on right after the pull and off again only once all five answers are in
        // and the airing-today row is filled.
        assertTrue(swipe.isRefreshing)
        assertTrue(Device.waitFor { seriesPaths.all { requested(it).size == 1 } && !swipe.isRefreshing && filled(airing) })

        dashboard.pause().stop().destroy()
        api.clearRequests()
        dashboard = dashboard()
        assertTrue(loaded(dashboard.get()))
        Device.idle(500)
        // As with movies, the next launch asks nothing and shows the stored series.
        assertEquals(emptyList<String>(), api.requests())
    }

    @Test
    fun seriesRowsOpenTheSeriesTheMoreListsAndTheSearch() {
        val dashboard = launch(DashboardActivity::class.java)
        val airing = dashboard.findViewById<RecyclerView>(R.id.rv_dashboard_series_airingtoday)
        assertTrue(loaded(dashboard))

        tap(rows(airing)[0])
        val series = shadowOf(dashboard).nextStartedActivity
        assertEquals(SingleSeriesActivity::class.java.name, series.component!!.className)
        assertEquals(firstTitle("tv/airing_today?page=1", "name"),
            (series.getSerializableExtra("SERIES") as SeriesModel).name)

        val more = listOf(
            Triple(R.id.linearlayout_series_airing_today_more, SeriesAiringTodayActivity::class.java, "Shows Airing Today"),
            Triple(R.id.linearlayout_series_onair, OnAirSeriesActvity::class.java, "On Air Shows"),
            Triple(R.id.linearlayout_series_mostpopular, MostPopulatActivity::class.java, "Most Popular"),
            Triple(R.id.linearlayout_series_toprated, TopRatedSeriesActivity::class.java, "Top Rated Shows"))
        opensTheMoreLists(dashboard, more)

        tap(dashboard.findViewById(R.id.editText_dashboard_series))
        // The series search is added under search_series to the fragment manager that holds the
        // series tab, not to the tab's child manager as the movies search is.
        assertTrue(tab(dashboard, DashboardSeriesFragment::class.java).requireFragmentManager()
            .findFragmentByTag("search_series") is SearchSeriesDialogFragment)
    }

    @Test
    fun failingApiShowsTheTabsErrorsAndTheDashboardKeepsRunning() {
        // With every request failing, the movies tab shows its error text, the series tab shows a
        // top banner with the same message, and the activity keeps running.
        api.failRequests(true)
        val dashboard = launch(DashboardActivity::class.java)
        val error = dashboard.findViewById<TextView>(R.id.tv_dagboard_moview)
        assertTrue(failed(dashboard))
        assertEquals("Something went wrong. Kindly try later!", error.text.toString())
        assertEquals(listOf(error.text.toString()), Device.texts(banner(dashboard)!!))
        assertFalse(dashboard.isFinishing)

        api.failRequests(false)
        // With failures turned off, a pull on the movies tab fills now playing and hides the error
        // text.
        pull(dashboard.findViewById(R.id.swiperefresh_dashboard_movies))
        assertTrue(Device.waitFor { filled(dashboard.findViewById(R.id.rv_now_playing)) && !error.isShown })
    }

    @Test
    fun dashboardLeftWhileTheSeriesSyncRunsGetsNoLateAnswer() {
        api.failRequests(true)
        // crashes swaps in its own uncaught-exception handler for the block. The activity is
        // destroyed right after setup, and the failing tv/popular answer is then let through on
        // the main looper; nothing may reach the handler.
        val crashes = crashes {
            Robolectric.buildActivity(DashboardActivity::class.java).setup().pause().stop().destroy()
            Device.waitFor(3_000) { requested("tv/popular").isNotEmpty() }
            Thread.sleep(500) // the failure arrives on the main looper
            Device.idle()
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun eachRowShowsTheListItsTypeTagNames() {
        val dashboard = launch(DashboardActivity::class.java)
        // Every row is waited on first, so the second loop checks lists that have settled.
        for ((row, path) in movieRows + seriesRows) {
            val list = dashboard.findViewById<RecyclerView>(row)
            assertTrue(path, Device.waitFor { filled(list) })
        }
        for ((row, path) in movieRows + seriesRows) {
            val list = dashboard.findViewById<RecyclerView>(row)
            // Movies carry their title in title and series in name; the title of each entry is
            // taken from whichever field is present.
            val titles = answer("$path?page=1").getAsJsonArray("results").map { it.asJsonObject }
                .map { (it["title"] ?: it["name"]).asString }
            // Every item shows, in order, with the ad rows (no texts) between them; each opens its own.
            val shown = rows(list, width = 40_000) // wide enough for all of a row list's rows
            // Every adapter item has to be laid out as a child.
            assertEquals(path, list.adapter!!.itemCount, shown.size)
            // mapNotNull drops rows without a listed title, so the listed titles must appear in
            // the API's order.
            assertEquals(path, titles, shown.mapNotNull { row -> Device.texts(row).firstOrNull { it in titles } })
            // The row showing the fifth title must open that item, as a movie under popular_movie
            // or a series under SERIES depending on the row.
            shown.first { titles[4] in Device.texts(it) }.performClick()
            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(path, titles[4], (opened.getSerializableExtra("popular_movie") as? Movies)?.title
                ?: (opened.getSerializableExtra("SERIES") as SeriesModel).name)
        }
    }

    @Test
    fun synkKeepsMoviesAndSeriesDueUntilASyncSucceeds() {
        api.failRequests(true)
        var dashboard = dashboard()
        // Each zip asks its sources one after the other and stops at the first error.
        assertTrue(Device.waitFor { requested("movie/upcoming").isNotEmpty() && requested("tv/popular").isNotEmpty() })
        // Both tabs show their error after the failed sync; the failure leaves both syncs due.
        assertTrue(failed(dashboard.get()))
        dashboard.pause().stop().destroy()

        api.failRequests(false)
        api.clearRequests()
        dashboard = dashboard()
        assertTrue(loaded(dashboard.get()))
        // The next launch syncs again and asks each of the ten paths exactly once.
        for (path in moviePaths + seriesPaths) assertEquals(path, 1, requested(path).size)
        dashboard.pause().stop().destroy()

        api.clearRequests()
        dashboard = dashboard()
        assertTrue(loaded(dashboard.get()))
        Device.idle(500)
        // After one successful sync, a third launch asks nothing.
        assertEquals(emptyList<String>(), api.requests())
    }

    @Test
    fun tappingTheOpenTabAgainKeepsItsFragment() {
        val dashboard = launch(DashboardActivity::class.java)
        assertTrue(loaded(dashboard))
        val home = shown(dashboard)
        tap(dashboard.findViewById(R.id.floatingActionButton_dashboard))
        // Tapping the tab already shown, home or actors, keeps the same fragment instance rather
        // than adding a new one.
        assertSame(home, shown(dashboard))
        tap(dashboard.findViewById(R.id.linear_actors))
        val actors = shown(dashboard)
        tap(dashboard.findViewById(R.id.linear_actors))
        assertSame(actors, shown(dashboard))
    }

    @Test
    fun backFromATabReturnsToTheDashboardAndBackThereLeaves() {
        val dashboard = launch(DashboardActivity::class.java)
        assertTrue(loaded(dashboard))
        tap(dashboard.findViewById(R.id.linear_discover))
        assertTrue(shown(dashboard) is DiscoverFragment)
        // Back from a tab returns to home and greys that tab's label; back at home finishes the
        // activity.
        dashboard.onBackPressed()
        Device.idle()
        assertTrue(shown(dashboard) is DashboardFragment)
        assertEquals(grey(dashboard), dashboard.findViewById<TextView>(R.id.textView_discover).currentTextColor)
        assertFalse(dashboard.isFinishing)
        dashboard.onBackPressed()
        Device.idle()
        assertTrue(dashboard.isFinishing)
    }

    // ------------------------------------------------------------------ helpers

    private fun dashboard(): ActivityController<DashboardActivity> {
        // Setting the class name gives the intent the app's own component; setup takes the
        // activity through to resumed.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent().setClassName("com.welvitia.sinema", DashboardActivity::class.java.name)).setup()
        Device.idle()
        return controller
    }

    /**
     * Waits until both tabs show their rows: their first load (and sync, if due) is over, so none
     * of its work is left running into the next test.
     */
    private fun loaded(activity: Activity) = Device.waitFor {
        // filled needs at least one adapter item in each tab's first row.
        filled(activity.findViewById(R.id.rv_now_playing)) &&
                filled(activity.findViewById(R.id.rv_dashboard_series_airingtoday))
    }

    /** Waits until both tabs show their error: the movies tab's text, the series tab's top alert. */
    private fun failed(activity: Activity) = Device.waitFor {
        // isShown is true only if the text view and all of its parents are visible.
        activity.findViewById<View>(R.id.tv_dagboard_moview).isShown && banner(activity) != null
    }

    /**
     * Looks for the view carrying Alerter's BANNER_TAG in the window's decor view; the result is
     * null when no banner shows.
     */
    private fun banner(activity: Activity): View? = activity.window.decorView.findViewWithTag(Alerter.BANNER_TAG)

    private fun tap(view: View) {
        view.performClick()
        Device.idle()
    }

    /**
     * The fragment in the dashboard's frame, or null before any has been added.
     */
    private fun shown(activity: DashboardActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.framelayout_dashboard)

    /**
     * The first child fragment of the given type inside the shown fragment; first throws if there
     * is none.
     */
    private fun <T : Fragment> tab(activity: DashboardActivity, type: Class<T>): T =
        type.cast(shown(activity)!!.childFragmentManager.fragments.first { type.isInstance(it) })

    /** What the pull gesture ends in: the layout's refresh listener is called. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it
        // directly. getDeclaredField throws if the field does not exist under that name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Device.idle()
    }

    /**
     * The colour of the selected tab label; grey below is the colour of the others.
     */
    private fun dark(activity: Activity) = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
    private fun grey(activity: Activity) = ContextCompat.getColor(activity, R.color.grey)

    /**
     * The genre names of a genre list answer, in the API's order.
     */
    private fun names(genres: com.google.gson.JsonObject) =
        genres.getAsJsonArray("genres").map { it.asJsonObject["name"].asString }

    /**
     * A field of the first result in an answer; the path includes its query, as in
     * movie/now_playing?page=1.
     */
    private fun firstTitle(path: String, field: String) =
        answer(path).getAsJsonArray("results")[0].asJsonObject[field].asString
}
