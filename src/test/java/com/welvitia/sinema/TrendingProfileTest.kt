/*
 * Drives the dashboard's trends and profile tabs, checking what their lists show and which detail
 * screen a tapped row starts. dashboardOn launches the dashboard, waits until both genre lists are
 * stored in the default shared preferences, then taps a bottom tab. page selects a TabLayout tab
 * by its text and takes the matching fragment from the children of the fragment in
 * framelayout_dashboard. Expected names come from the trending and search answers. Bookmarks are
 * stored through PrefManager before the dashboard is launched, so the profile tabs read them when
 * created. Started intents are read from the dashboard's shadow, since the rows start their
 * activities from the dashboard.
 */
package com.welvitia.sinema

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.AboutUsActicity
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileActorsFragment
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileMoviesFragment
import com.welvitia.sinema.ui.fragments.profile.frags.ProfileSeriesFragment
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingActorsFragment
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingMoviesFragment
import com.welvitia.sinema.ui.fragments.trending_v2.trends_frags.TrendingSeriesFragment
import com.welvitia.sinema.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Device

class TrendingProfileTest : AppTest() {

    /**
     * Idling after the click lets click handlers and any work they post run before the test looks
     * at the result.
     */
    private fun tap(view: View) {
        view.performClick()
        Device.idle()
    }

    /** The dashboard on the tab behind [tab], once the dashboard saved both genre lists. */
    private fun dashboardOn(tab: Int): DashboardActivity {
        val dash = launch(DashboardActivity::class.java)
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        assertTrue(Device.waitFor { prefs.contains("movie_genres") && prefs.contains("tv_genres") })
        // The tab argument is the view id of a bottom tab, such as linear_trends or
        // linear_profile.
        tap(dash.findViewById(tab))
        return dash
    }

    /** Selects the pager tab titled [title] and returns the shown fragment of [type]. */
    private fun <T : Fragment> page(dash: DashboardActivity, tabs: Int, title: String, type: Class<T>): T {
        val tabLayout = dash.findViewById<TabLayout>(tabs)
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.first { it.text == title }.select()
        Device.idle()
        val tab = dash.supportFragmentManager.findFragmentById(R.id.framelayout_dashboard)!!
        // single() throws when no child fragment or more than one is of the type, so two live
        // instances of a page also fail the test.
        return type.cast(tab.childFragmentManager.fragments.single { type.isInstance(it) })
    }

    private fun names(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * The key differs by kind: original_title for movies, original_name for series and name for
     * people.
     */
    private fun answerNames(path: String, key: String) =
        answer(path).getAsJsonArray("results").map { it.asJsonObject[key].asString }

    /** Taps the first row of [list] and returns what the dashboard started. */
    private fun openFirst(dash: DashboardActivity, list: RecyclerView): android.content.Intent {
        // rows(list)[0] throws if the list has no rows.
        tap(rows(list)[0])
        return shadowOf(dash).nextStartedActivity
    }

    /**
     * One trends tab: its list shows [expected] in order, and a tap on the first row opens [detail]
     * with the first item, whose name [nameOf] reads from the intent.
     */
    private fun trendTab(dash: DashboardActivity, title: String, type: Class<out Fragment>, listId: Int, nameId: Int,
                         expected: List<String>, detail: Class<*>, nameOf: (android.content.Intent) -> String?) {
        val list = page(dash, R.id.trends_tabs, title, type).requireView().findViewById<RecyclerView>(listId)
        val shown = names(list, nameId)
        // The list may show fewer rows than the answer holds, so only the shown prefix is
        // compared; with 20 results and 6 rows, the first 6 names are checked.
        assertEquals(expected.take(shown.size), shown)
        openFirst(dash, list).let {
            assertEquals(detail.name, it.component!!.className)
            // nameOf reads the Serializable extra each detail screen expects, under the keys
            // "popular_movie", "SERIES" or "actor".
            assertEquals(expected[0], nameOf(it))
        }
    }

    @Test
    fun trendsTabListsTodaysMoviesSeriesAndPeopleAndOpensThem() {
        val dash = dashboardOn(R.id.linear_trends)
        val pager = dash.findViewById<View>(R.id.trends_v2_linear)
        assertTrue(Device.waitFor { pager.isShown })
        // Each of the three trending lists is fetched exactly once when the tab opens.
        listOf("trending/movie/day", "trending/tv/day", "trending/person/day").forEach { assertEquals(1, requested(it).size) }
        trendTab(dash, "Movies", TrendingMoviesFragment::class.java, R.id.rv_trends_movies, R.id.textview_trend_title,
            answerNames("trending/movie/day", "original_title"), SingleMovieActivity::class.java) {
            (it.getSerializableExtra("popular_movie") as Movies).original_title }
        trendTab(dash, "Tv Series", TrendingSeriesFragment::class.java, R.id.rv_trends_movies, R.id.textview_trend_title,
            answerNames("trending/tv/day", "original_name"), SingleSeriesActivity::class.java) {
            (it.getSerializableExtra("SERIES") as SeriesModel).original_name }
        trendTab(dash, "People", TrendingActorsFragment::class.java, R.id.rv_trend_actors, R.id.textView_search_actor_name,
            answerNames("trending/person/day", "name"), SelectedActorActivity::class.java) {
            (it.getSerializableExtra("actor") as ActorsResult).name }
    }

    /**
     * One Gson instance serves every first() call.
     */
    private val gson = Gson()

    /**
     * index picks which result to map, so index 1 gives the second lantern movie.
     */
    private fun <T> first(path: String, type: Class<T>, index: Int = 0): T =
        gson.fromJson(answer(path).getAsJsonArray("results")[index], type)

    /** The texts each profile tab shows, selected one after the other. */
    private fun profileTexts(dash: DashboardActivity) = listOf(
        "Movies" to ProfileMoviesFragment::class.java,
        "Tv Series" to ProfileSeriesFragment::class.java,
        "People" to ProfileActorsFragment::class.java
    ).map { (title, type) -> Device.texts(page(dash, R.id.tablayout_profile, title, type).requireView()) }

    @Test
    fun profileTabsShowTheBookmarksAndOpenThem() {
        val movie = first("search/movie?query=lantern", Movies::class.java)
        val show = first("search/tv?query=tavenport", SeriesModel::class.java)
        val person = first("search/person?query=emrys", ActorsResult::class.java)
        // Passing true stores each bookmark before launch, so every profile grid should hold
        // exactly that one item.
        PrefManager.saveMovie(movie, true)
        PrefManager.saveShow(show, true)
        PrefManager.saveActor(person, true)
        val dash = dashboardOn(R.id.linear_profile)

        val movies = page(dash, R.id.tablayout_profile, "Movies", ProfileMoviesFragment::class.java).requireView()
        val movieGrid = movies.findViewById<RecyclerView>(R.id.rv_profile_movies)
        assertEquals(listOf(movie.original_title), names(movieGrid, R.id.textView_more_title))
        openFirst(dash, movieGrid).let {
            assertEquals(SingleMovieActivity::class.java.name, it.component!!.className)
            assertEquals(movie.id, (it.getSerializableExtra("popular_movie") as Movies).id)
        }

        val series = page(dash, R.id.tablayout_profile, "Tv Series", ProfileSeriesFragment::class.java).requireView()
        val seriesGrid = series.findViewById<RecyclerView>(R.id.rv_profile_series)
        assertEquals(listOf(show.name), names(seriesGrid, R.id.textView_more_title))
        openFirst(dash, seriesGrid).let {
            assertEquals(SingleSeriesActivity::class.java.name, it.component!!.className)
            assertEquals(show.id, (it.getSerializableExtra("SERIES") as SeriesModel).id)
        }

        val people = page(dash, R.id.tablayout_profile, "People", ProfileActorsFragment::class.java).requireView()
        val peopleGrid = people.findViewById<RecyclerView>(R.id.rv_profile_actors)
        assertEquals(listOf(person.name), names(peopleGrid, R.id.textView_actor_name))
        openFirst(dash, peopleGrid).let {
            assertEquals(SelectedActorActivity::class.java.name, it.component!!.className)
            assertEquals(person.id, (it.getSerializableExtra("actor") as ActorsResult).id)
        }
    }

    @Test
    fun profileWithNothingBookmarkedShowsTheEmptyTexts() {
        val dash = dashboardOn(R.id.linear_profile)
        // With nothing saved, each tab shows only its empty message and no other text.
        assertEquals(listOf(listOf("No bookmarked movies yet"), listOf("No bookmarked tv shows yet"),
            listOf("No bookmarked people yet")), profileTexts(dash))
    }

    @Test
    fun profileAfterBookmarksAreRemovedShowsWhatIsLeft() {
        val kept = first("search/movie?query=lantern", Movies::class.java, 0)
        val removed = first("search/movie?query=lantern", Movies::class.java, 1)
        val show = first("search/tv?query=tavenport", SeriesModel::class.java)
        val person = first("search/person?query=emrys", ActorsResult::class.java)
        PrefManager.saveMovie(kept, true)
        PrefManager.saveMovie(removed, true)
        PrefManager.saveShow(show, true)
        PrefManager.saveActor(person, true)
        // Passing false removes a bookmark. This leaves one movie, and the series and people tabs
        // fall back to their empty messages.
        PrefManager.saveMovie(removed, false)
        PrefManager.saveShow(show, false)
        PrefManager.saveActor(person, false)

        val dash = dashboardOn(R.id.linear_profile)
        val (movies, series, people) = profileTexts(dash)
        assertTrue(movies.contains(kept.original_title))
        // The removed movie must be gone, and the empty message must not appear while one movie is
        // left.
        assertTrue(movies.none { it == removed.original_title || it == "No bookmarked movies yet" })
        assertEquals(listOf("No bookmarked tv shows yet"), series)
        assertEquals(listOf("No bookmarked people yet"), people)
    }

    @Test
    fun profileOpensAndShowsTheBookmarksBeforeAnyGenresAreSaved() {
        val movie = first("search/movie?query=lantern", Movies::class.java)
        PrefManager.saveMovie(movie, true)
        // Failing all requests keeps the genre lists from being stored, so this test skips
        // dashboardOn's wait and shows the profile does not need them.
        api.failRequests(true)
        val dash = launch(DashboardActivity::class.java)
        tap(dash.findViewById(R.id.linear_profile))
        assertTrue(profileTexts(dash)[0].contains(movie.original_title))
    }

    @Test
    fun aboutButtonOpensAboutUs() {
        val dash = dashboardOn(R.id.linear_profile)
        tap(dash.findViewById(R.id.imageButton_about_us))
        // The about button starts AboutUsActicity from the dashboard, and that screen must show at
        // least one text.
        val about = started(dash)
        assertTrue(about is AboutUsActicity)
        assertTrue(Device.texts(about.window.decorView).isNotEmpty())
    }
}
