/*
 * Checks the dashboard's three search dialogs and the Discover tab against the answers the test
 * API gives for the same paths. Each search test opens a dialog from a dashboard tile and types a
 * query. It waits for the list, compares the shown rows with the answer, taps a row and reads the
 * extra on the started activity, then types a query with no match and closes the dialog. The
 * Discover tests inspect the request URLs the app sends by default, after filters are set through
 * the view model, and through the filter dialog. They then compare the ids opened by tapping each
 * row with the ids in the matching answer. Lookups walk child fragment managers because dialogs
 * and tabs may sit below the activity's own manager.
 */
package com.welvitia.sinema

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesViewModel
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Device
import java.util.Calendar

class SearchDiscoverTest : AppTest() {

    private fun dashboard(): DashboardActivity = launch(DashboardActivity::class.java)

    /** The fragment shown under [tag] in [fm] or in any fragment's child manager below it. */
    private fun fragment(fm: FragmentManager, tag: String): Fragment? {
        // Checks this manager first, then each child manager depth-first, and returns the first
        // match; null when no manager in the tree holds the tag.
        fm.findFragmentByTag(tag)?.let { return it }
        for (f in fm.fragments) fragment(f.childFragmentManager, tag)?.let { return it }
        return null
    }

    private fun tap(view: View) {
        view.performClick()
        Device.idle()
    }

    private fun type(dialog: DialogFragment, field: Int, text: String) {
        // setText fires the dialog's text watcher, and idling lets the request and list update
        // that follow it run.
        dialog.requireView().findViewById<EditText>(field).setText(text)
        Device.idle()
    }

    /** The titles of the search rows laid out, read from the title view of each. */
    private fun shownTitles(list: RecyclerView, title: Int) =
        rows(list).map { it.findViewById<TextView>(title).text.toString() }

    private fun answerNames(path: String, key: String, list: String = "results") =
        answer(path).getAsJsonArray(list).map { it.asJsonObject[key].asString }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only the activity
     * started since the previous one.
     */
    private fun openedFrom(activity: Activity) = shadowOf(activity).nextStartedActivity

    /** The search dialog shown under [tag], wherever the screen that opened it put it. */
    private fun searchDialog(activity: FragmentActivity, tag: String): DialogFragment =
        fragment(activity.supportFragmentManager, tag) as DialogFragment

    @Test
    fun searchMoviesListsMatchesOpensOneAndCloses() {
        val dash = dashboard()
        tap(dash.findViewById(R.id.linear_dashboard_movies))
        val dialog = searchDialog(dash, "Search")
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_search_movies)

        type(dialog, R.id.editText_search_movie, "lantern")
        // The list shows only after a response arrives, so the wait polls instead of idling for a
        // fixed time.
        assertTrue(Device.waitFor { list.isShown })
        // setText delivers the whole word as one change, so exactly one search/movie request is
        // expected, carrying the query.
        assertTrue(requested("search/movie").single().contains("query=lantern"))
        val expected = answerNames("search/movie?query=lantern", "title")
        // The adapter holds 10 items, while only the laid-out rows are compared, as a prefix of
        // the expected titles.
        assertEquals(10, list.adapter!!.itemCount)
        val shown = shownTitles(list, R.id.textView_search_title)
        assertEquals(expected.take(shown.size), shown)

        tap(rows(list)[0])
        val opened = openedFrom(dash)
        assertEquals(SingleMovieActivity::class.java.name, opened.component!!.className)
        // The tapped row's movie travels as the "popular_movie" extra.
        assertEquals(expected[0], (opened.getSerializableExtra("popular_movie") as Movies).title)

        type(dialog, R.id.editText_search_movie, "zzqx")
        val error = dialog.requireView().findViewById<TextView>(R.id.textView_movie_error)
        assertTrue(Device.waitFor { error.isShown })
        // A query with no matches shows the error text in place of the list.
        assertEquals("No results found", error.text.toString())

        tap(dialog.requireView().findViewById(R.id.imageButton_search_close))
        assertNull(fragment(dash.supportFragmentManager, "Search"))
    }

    @Test
    fun searchUnderThreeCharactersMakesNoRequest() {
        val dash = dashboard()
        tap(dash.findViewById(R.id.linear_dashboard_movies))
        val dialog = searchDialog(dash, "Search")
        // Requests made while opening the dashboard are dropped, so only those caused by typing
        // count.
        api.clearRequests()
        type(dialog, R.id.editText_search_movie, "la")
        // A second of idling gives any delayed search time to fire; two characters must send none
        // and leave the list hidden.
        Device.idle(1000)
        assertTrue(requested("search/").isEmpty())
        assertTrue(dialog.requireView().findViewById<RecyclerView>(R.id.rv_search_movies).visibility != View.VISIBLE)
    }

    @Test
    fun searchSeriesListsMatchesOpensOneAndCloses() {
        val dash = dashboard()
        tap(dash.findViewById(R.id.linear_dashboard_series))
        val dialog = searchDialog(dash, "search_series")
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_search_tv)

        type(dialog, R.id.editText_tv_search_movie, "tavenport")
        assertTrue(Device.waitFor { list.isShown })
        val expected = answerNames("search/tv?query=tavenport", "name")
        assertEquals(3, expected.size)
        // The whole answer is compared here, so all three rows must be laid out.
        assertEquals(expected, shownTitles(list, R.id.textView_search_title_tv))

        tap(rows(list)[0])
        val opened = openedFrom(dash)
        assertEquals(SingleSeriesActivity::class.java.name, opened.component!!.className)
        assertEquals(expected[0], (opened.getSerializableExtra("SERIES") as SeriesModel).name)

        type(dialog, R.id.editText_tv_search_movie, "zzqx")
        val error = dialog.requireView().findViewById<TextView>(R.id.textView_tv_movie_error)
        assertTrue(Device.waitFor { error.isShown })
        assertEquals("No results found", error.text.toString())

        tap(dialog.requireView().findViewById(R.id.imageButton_tv_search_close))
        assertNull(fragment(dash.supportFragmentManager, "search_series"))
    }

    @Test
    fun searchPeopleListsMatchesOpensOneAndCloses() {
        val dash = dashboard()
        // The people search tile sits in the actors tab, so that tab is opened first.
        tap(dash.findViewById(R.id.linear_actors))
        tap(dash.findViewById(R.id.linear_search_actors))
        val dialog = searchDialog(dash, "search_actor")
        val grid = dialog.requireView().findViewById<RecyclerView>(R.id.rv_search_actor)

        type(dialog, R.id.editText_search_actor, "emrys")
        assertTrue(Device.waitFor { grid.isShown })
        val expected = answerNames("search/person?query=emrys", "name")
        assertEquals(6, expected.size)
        assertEquals(expected, shownTitles(grid, R.id.textView_search_actor_name))

        tap(rows(grid)[0])
        val opened = openedFrom(dash)
        assertEquals(SelectedActorActivity::class.java.name, opened.component!!.className)
        assertEquals(expected[0], (opened.getSerializableExtra("actor") as ActorsResult).name)

        type(dialog, R.id.editText_search_actor, "zzqx")
        val error = dialog.requireView().findViewById<TextView>(R.id.textView_actor_error)
        assertTrue(Device.waitFor { error.isShown })
        assertEquals("No person found", error.text.toString())

        tap(dialog.requireView().findViewById(R.id.imageButton_search_close_actor))
        assertNull(fragment(dash.supportFragmentManager, "search_actor"))
    }

    private fun discoverLists(dash: DashboardActivity): Pair<RecyclerView, RecyclerView> {
        val movies = dash.findViewById<RecyclerView>(R.id.rv_discover_movie)
        val series = dash.findViewById<RecyclerView>(R.id.rv_discover_series)
        return movies to series
    }

    /** The ids of the titles each row of [list] (or its first [n]) opens when tapped, in row order. */
    private fun openedIds(dash: DashboardActivity, list: RecyclerView, n: Int = Int.MAX_VALUE): List<Int> = rows(list).take(n).map {
        // Tapping each row starts an activity; its id comes from "popular_movie" for movie rows
        // and otherwise from "SERIES", and the cast fails when neither extra is present.
        tap(it)
        val opened = openedFrom(dash)
        (opened.getSerializableExtra("popular_movie") as? Movies)?.id
            ?: (opened.getSerializableExtra("SERIES") as SeriesModel).id
    }

    /**
     * The "results" ids of the answer, in answer order.
     */
    private fun answerIds(path: String) = answer(path).getAsJsonArray("results").map { it.asJsonObject["id"].asInt }

    @Test
    fun discoverListsDefaultFilterPageByPageAndOpensTitles() {
        val dash = dashboard()
        tap(dash.findViewById(R.id.linear_discover))
        assertTrue(Device.waitFor {
            val (m, s) = discoverLists(dash)
            // Both lists must be filled before the first requests are read.
            filled(m) && filled(s)
        })
        val (movies, series) = discoverLists(dash)
        // The default filter uses the current calendar year, as the release year for movies and
        // the first-air year for series.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val movieQuery = requested("discover/movie").first()
        // "with_genres=&" checks that the genre parameter is sent empty and is followed by another
        // parameter.
        listOf("sort_by=popularity.desc", "primary_release_year=$year", "with_genres=&", "vote_average.lte=10", "page=1")
            .forEach { assertTrue(movieQuery, movieQuery.contains(it)) }
        val seriesQuery = requested("discover/tv").first()
        listOf("sort_by=popularity.desc", "first_air_date_year=$year", "with_genres=&", "vote_average.lte=10", "page=1")
            .forEach { assertTrue(seriesQuery, seriesQuery.contains(it)) }

        val filter = "sort_by=popularity.desc&vote_average.lte=10"
        // The expected ids for pages 1 and 2 of the default filter; the wait below needs the
        // adapter to hold at least as many items as both pages together.
        val moviePages = (1..2).map { answerIds("discover/movie?$filter&primary_release_year=$year&page=$it") }
        rows(movies)
        assertTrue(Device.waitFor { movies.adapter!!.itemCount >= moviePages.flatten().size })
        // Only the first three rows are tapped, and they must match the start of page 1 in order.
        assertEquals(moviePages[0].take(3), openedIds(dash, movies, 3))

        val seriesPages = (1..2).map { answerIds("discover/tv?$filter&first_air_date_year=$year&page=$it") }
        rows(series)
        assertTrue(Device.waitFor { series.adapter!!.itemCount >= seriesPages.flatten().size })
        assertEquals(seriesPages[0].take(3), openedIds(dash, series, 3))
    }

    @Test
    fun discoverSeriesRefreshLoadsTheFirstPageAgainWithTheFiltersStoredBeforeIt() {
        val dash = dashboard()
        tap(dash.findViewById(R.id.linear_discover))
        val series = discoverLists(dash).second
        assertTrue(Device.waitFor { filled(discoverLists(dash).second) })
        // The series tab is a child fragment of one of the dashboard's top-level fragments.
        val tab = dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is DiscoverSeriesFragment }
        val viewModel = ViewModelProviders.of(tab).get(DiscoverSeriesViewModel::class.java)
        val year = Calendar.getInstance()[Calendar.YEAR]
        api.clearRequests()
        // queryData stores sort, year, genre and vote limit before refresh reloads the first page,
        // so the request below reads sort_by=vote_average.desc, with_genres=35 and
        // vote_average.lte=7.
        viewModel.queryData("vote_average.desc", "$year", "35", "7")
        viewModel.refresh()
        val filter = "sort_by=vote_average.desc&with_genres=35&vote_average.lte=7&page=1"
        // Only a series request with the new sort that ends at page 1 counts as the reload.
        assertTrue(Device.waitFor { requested("discover/tv").any { it.contains("sort_by=vote_average.desc") && it.endsWith("page=1") } })
        val expected = answerIds("discover/tv?$filter&first_air_date_year=$year")
        // An exact size match means the earlier rows were replaced by the first page, not appended
        // to.
        assertTrue(Device.waitFor { series.adapter!!.itemCount == expected.size })
        assertEquals(expected, openedIds(dash, series))
    }

    @Test
    fun discoverTabsMadeWithoutAFilterListTheUnfilteredTitles() {
        val dash = dashboard()
        api.clearRequests()
        // Tabs built with a null filter, added straight to the dashboard container.
        val movies = DiscoverMovieFragments.newInstance(null)
        val series = DiscoverSeriesFragment.newInstance(null)
        dash.supportFragmentManager.beginTransaction().add(R.id.framelayout_dashboard, movies)
            .add(R.id.framelayout_dashboard, series).commitNow()
        assertTrue(Device.waitFor { filled(movies.view!!.findViewById(R.id.rv_discover_movie)) &&
                filled(series.view!!.findViewById(R.id.rv_discover_series)) })
        // Without a filter the series answer is looked up under the bare "discover/tv?page=1".
        assertEquals(answerIds("discover/tv?page=1").take(3), openedIds(dash, series.view!!.findViewById(R.id.rv_discover_series), 3))
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** The dashboard with both genre lists saved by its own fetch, on the Discover tab. */
    private fun discoverTab(): DashboardActivity {
        val dash = dashboard()
        // The dashboard's own fetch saves both genre lists to preferences, and the filter dialog
        // then builds its genre spinner from them.
        assertTrue(Device.waitFor { prefs().contains("movie_genres") && prefs().contains("tv_genres") })
        tap(dash.findViewById(R.id.linear_discover))
        assertTrue(Device.waitFor { discoverLists(dash).let { (m, s) -> filled(m) && filled(s) } })
        return dash
    }

    private fun openFilter(dash: DashboardActivity): DialogFragment {
        tap(dash.findViewById(R.id.floatingActionButton_filter))
        return fragment(dash.supportFragmentManager, "DiscoverSearchDialogFragment") as DialogFragment
    }

    /**
     * The labels of the spinner's adapter, by position, through toString.
     */
    private fun Spinner.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    private fun Spinner.choose(label: String) = setSelection(items().indexOf(label))

    /** Taps "discover" and waits for both tabs to list again for a request holding [part]. */
    private fun discover(dash: DashboardActivity, dialog: DialogFragment, part: String) {
        // Requests are cleared before the tap, so the wait accepts only requests sent by this
        // discover.
        api.clearRequests()
        tap(dialog.requireView().findViewById(R.id.button_discover))
        // The filter dialog must already be gone right after the tap.
        assertNull(fragment(dash.supportFragmentManager, "DiscoverSearchDialogFragment"))
        assertTrue(Device.waitFor {
            requested("discover/movie").any { it.contains(part) } && requested("discover/tv").any { it.contains(part) } &&
                discoverLists(dash).let { (m, s) -> filled(m) && filled(s) }
        })
    }

    @Test
    fun discoverFilterFromSavedGenresListsBothTabsAgain() {
        val dash = discoverTab()
        api.clearRequests()
        val dialog = openFilter(dash)
        val view = dialog.requireView()
        val year = Calendar.getInstance()[Calendar.YEAR]
        val years = view.findViewById<Spinner>(R.id.spinner_years).items()
        // The years run from the current year downward and end at 1900.
        assertEquals(listOf("$year", "${year - 1}"), years.take(2))
        assertEquals("1900", years.last())
        assertEquals(listOf("Most popular", "Least popular", "Highest rated", "Lowest rated"),
            view.findViewById<Spinner>(R.id.spinner_sort_by).items())
        val tvGenres = answerNames("genre/tv/list", "name", "genres")
        val movieGenres = answerNames("genre/movie/list", "name", "genres")
        // The genre spinner lists every tv genre, then the movie genres not already among them,
        // each in answer order.
        assertEquals(tvGenres + movieGenres.filter { it !in tvGenres }, view.findViewById<Spinner>(R.id.spinner_genre).items())
        assertTrue(requested("genre/").size == 2) // only the two read above, none by the dialog
        // The vote field starts at "10", matching vote_average.lte=10 in the default filter.
        assertEquals("10", view.findViewById<EditText>(R.id.et_discovre_vote_avarage).text.toString())

        view.findViewById<Spinner>(R.id.spinner_sort_by).choose("Highest rated")
        view.findViewById<Spinner>(R.id.spinner_genre).choose("Comedy")
        view.findViewById<EditText>(R.id.et_discovre_vote_avarage).setText("7")
        // Highest rated is sent as sort_by=vote_average.desc, Comedy as with_genres=35 and the
        // vote text 7 as vote_average.lte=7, as the filter string below spells out.
        discover(dash, dialog, "sort_by=vote_average.desc")
        val filter = "sort_by=vote_average.desc&with_genres=35&vote_average.lte=7&page=1"
        val (movies, series) = discoverLists(dash)
        assertEquals(answerIds("discover/movie?$filter&primary_release_year=$year"), openedIds(dash, movies))
        assertEquals(answerIds("discover/tv?$filter&first_air_date_year=$year"), openedIds(dash, series))
    }

    @Test
    fun discoverFilterWithGenreAndYearFetchesGenresAndListsOnlyMatchingTitles() {
        val dash = discoverTab()
        // Removing the saved genre lists makes the dialog fetch both, which is counted once each
        // below.
        prefs().edit().remove("movie_genres").remove("tv_genres").commit()
        api.clearRequests()
        val dialog = openFilter(dash)
        val genres = dialog.requireView().findViewById<Spinner>(R.id.spinner_genre)
        // The genre spinner gets an adapter only after the fetched genres arrive.
        assertTrue(Device.waitFor { genres.adapter != null })
        assertEquals(1, requested("genre/movie/list").size)
        assertEquals(1, requested("genre/tv/list").size)

        val lastYear = Calendar.getInstance()[Calendar.YEAR] - 1
        dialog.requireView().findViewById<Spinner>(R.id.spinner_years).choose("$lastYear")
        genres.choose("Drama")
        // Drama is sent as with_genres=18, with last year as both release year and first-air year.
        discover(dash, dialog, "with_genres=18")
        val (movies, series) = discoverLists(dash)
        val filter = "sort_by=popularity.desc&with_genres=18&vote_average.lte=10&page=1"
        val movieAnswer = answer("discover/movie?$filter&primary_release_year=$lastYear").getAsJsonArray("results")
        val seriesAnswer = answer("discover/tv?$filter&first_air_date_year=$lastYear").getAsJsonArray("results")
        // Non-empty answers keep the per-item checks below from passing on an empty list.
        assertTrue(movieAnswer.size() > 0 && seriesAnswer.size() > 0)
        movieAnswer.map { it.asJsonObject }.forEach {
            assertTrue(it["genre_ids"].asJsonArray.any { g -> g.asInt == 18 })
            assertTrue(it["release_date"].asString.startsWith("$lastYear"))
        }
        seriesAnswer.map { it.asJsonObject }.forEach {
            assertTrue(it["genre_ids"].asJsonArray.any { g -> g.asInt == 18 })
            assertTrue(it["first_air_date"].asString.startsWith("$lastYear"))
        }
        // Each tab must list exactly the matching answer, in the same order.
        assertEquals(movieAnswer.map { it.asJsonObject["id"].asInt }, openedIds(dash, movies))
        assertEquals(seriesAnswer.map { it.asJsonObject["id"].asInt }, openedIds(dash, series))
    }
}
