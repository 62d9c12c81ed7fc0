/*
 * Drives the actors tab and the actor page end to end under Robolectric against the test API. It
 * covers paging through person/popular with one failed page and its retry, the end of paging,
 * opening the people search, one actor's details and credit tabs, the error for an unknown actor,
 * and bookmarking. Expected values are read straight from the API's own answers, so the screen is
 * compared with the same JSON the app received. Lists and pagers are measured and laid out by hand
 * so that their rows and page views exist.
 */
package com.welvitia.sinema

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.ViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Device
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The actors tab of the dashboard and an actor's page. */
class ActorsTest : AppTest() {

    /**
     * Clicks a bottom-bar item, lets the main looper run, and returns the fragment the dashboard
     * added under the tag; the !! fails the test at once if there is none.
     */
    private fun dashboardTab(tab: Int, tag: String): Pair<DashboardActivity, Fragment> {
        val dashboard = launch(DashboardActivity::class.java)
        dashboard.findViewById<View>(tab).performClick()
        Device.idle()
        return dashboard to dashboard.supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun actorsTab() = dashboardTab(R.id.linear_actors, "actors")

    /**
     * Page numbers of the person/popular requests so far, in request order. page has to be the
     * last query parameter, since toInt would throw on anything after its value.
     */
    private fun pages() =
        api.requests().filter { it.startsWith("/3/person/popular?") }.map { it.substringAfter("page=").toInt() }

    private fun people(page: Int): List<JsonObject> =
        answer("person/popular?page=$page").getAsJsonArray("results").map { it.asJsonObject }

    /**
     * Lays the list out first so its rows exist, scrolls to the last position (the state row when
     * one shows), then lays it out again so the rows near the end are bound. Binding those rows
     * through getItem is what lets the paged list load further.
     */
    private fun scrollToEnd(list: RecyclerView) {
        rows(list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        rows(list)
    }

    /**
     * Counts only the items the PagedList holds, not the state row; gives 0 before the first list
     * arrives.
     */
    private fun loaded(list: RecyclerView) = (list.adapter as PagedListAdapter<*, *>).currentList?.size ?: 0

    /**
     * Scrolls the position into view and lays out so that its holder exists, then returns the
     * first text in that row.
     */
    private fun shownAt(list: RecyclerView, position: Int): String {
        list.scrollToPosition(position)
        rows(list)
        return Device.texts(list.findViewHolderForAdapterPosition(position)!!.itemView).first()
    }

    /** A person as person/popular lists it, which is what the actors tab passes on. */
    private fun popularPerson(id: Int): ActorsResult {
        // Searches pages 1 to 4 lazily and stops at the first match; if the id is on none of them,
        // first throws.
        val json = (1..4).asSequence().flatMap { people(it).asSequence() }.first { it["id"].asInt == id }
        return Gson().fromJson(json, ActorsResult::class.java)
    }

    /** Opens an actor's page as the actors tab does. */
    private fun actorPage(actor: ActorsResult): SelectedActorActivity {
        // A bare activity acts as the caller, so the intent it starts can be taken from its shadow
        // and launched as the system would.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectedActorActivity.open(caller, actor)
        return started(caller) as SelectedActorActivity
    }

    /** Waits for [done] while the clock runs, so the screen's first frame builds its menu. */
    private fun waitOnPage(done: () -> Boolean) = Device.waitFor { Device.idle(100); done() }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * An exact 1080×4000 layout gives the pager a size, so it can create the views of its page
     * fragments.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /** The view of an actor page's tab [index], once the details have arrived. */
    private fun tab(page: Activity, index: Int): View {
        // The pager has no adapter until the details arrive, so it is waited for before any
        // layout.
        val pager = page.findViewById<ViewPager>(R.id.viewpager_container_actor)
        assertTrue(waitOnPage { pager.adapter != null })
        layout(pager)
        Device.idle()
        // getItem returns the adapter's fragment at the index; requireView throws if that fragment
        // has no view yet, which the layout and idle before it are there to give it.
        return (pager.adapter as ViewPagerAdapter).getItem(index).requireView()
    }

    private fun tabRows(page: Activity, index: Int): List<View> {
        // Every credit tab lists its entries as children of linear_known_for, one child per title.
        val rows = tab(page, index).findViewById<LinearLayout>(R.id.linear_known_for)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    private fun titleOf(row: View) = row.findViewById<TextView>(R.id.textView_known_for_title).text.toString()

    @Test
    fun actorsTabPagesThroughPopularPeopleAndRetriesAFailedPage() {
        val (dashboard, tab) = actorsTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_actors)
        // The first page holds 20 people; if the wait times out, the message shows which pages
        // were asked.
        assertTrue("pages asked: ${pages()}", Device.waitFor { loaded(list) >= 20 })
        assertEquals(1, pages().first())
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)

        // The next page fails, then the retry row loads it.
        api.failRequests(true)
        // Keeps scrolling to the end until the state row shows its retry button. isShown is
        // checked because the button stays in the layout and is GONE unless the state is FAILED.
        assertTrue(Device.waitFor {
            scrollToEnd(list)
            list.findViewById<View>(R.id.retryLoadingButton_network_state)?.isShown == true
        })
        // The last page asked is the one that failed. The retry must ask it a second time and
        // bring the items up to 20 per page through it; if page 2 failed, at least 40.
        val failed = pages().last()
        api.failRequests(false)
        list.findViewById<View>(R.id.retryLoadingButton_network_state).performClick()
        assertTrue(Device.waitFor { loaded(list) >= 20 * failed })
        assertEquals(2, pages().count { it == failed })
        val first = people(1)[0]
        // Position 0 must show page 1's first person and position 20 page 2's first, so the pages
        // are joined in order.
        assertEquals(first["name"].asString, shownAt(list, 0))
        assertEquals(people(2)[0]["name"].asString, shownAt(list, 20))

        // A tap on a cell starts SelectedActorActivity with the tapped person as the serializable
        // actor extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Device.idle()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(SelectedActorActivity::class.java.name, opened.component!!.className)
        assertEquals(first["id"].asInt, (opened.getSerializableExtra("actor") as ActorsResult).id)
    }

    @Test
    fun pastTheLastPageOfPeopleNothingMoreIsAsked() {
        val (_, tab) = actorsTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_actors)
        assertTrue(Device.waitFor { loaded(list) >= 20 })
        // Keeps scrolling to the end while answers come in, until no further page is asked.
        do {
            // Each round waits up to 2 seconds for a new request. The loop ends on the first round
            // that brings none.
            val asked = pages().size
            Device.waitFor(2000) { scrollToEnd(list); pages().size > asked }
        } while (pages().size > asked)
        val askedPages = pages()
        val all = answer("person/popular?page=1")
        val last = all["total_pages"].asInt
        // Pages 1 to the last, then one key past it, which answers an empty page and ends the grid.
        assertEquals((1..last + 1).toList(), askedPages)
        // The grid holds every result: the loaded count equals total_results, and the last cell
        // shows the last page's last person.
        assertEquals(all["total_results"].asInt, loaded(list))
        assertEquals(people(last).last()["name"].asString, shownAt(list, all["total_results"].asInt - 1))
    }

    @Test
    fun searchBarOpensThePeopleSearch() {
        val (dashboard, tab) = actorsTab()
        // The search bar opens a dialog fragment that the dashboard's fragment manager holds under
        // search_actor.
        tab.requireView().findViewById<View>(R.id.linear_search_actors).performClick()
        Device.idle()
        assertTrue(dashboard.supportFragmentManager.findFragmentByTag("search_actor") is SearchActorDialogFragment)
    }

    @Test
    fun actorPageShowsTheDetails() {
        val details = answer("person/3001")
        api.clearRequests()
        val page = actorPage(popularPerson(3001))
        // The name is checked without waiting because it comes from the ActorsResult passed in;
        // the biography belongs to person/3001's details and is waited for.
        assertEquals("Emrys Brennagh", text(page, R.id.textView_actor_name))
        assertTrue(waitOnPage { text(page, R.id.tv_actor_bio) == details["biography"].asString })
        assertEquals(details["known_for_department"].asString, text(page, R.id.tv_actor_know_department))
        // The birthday arrives as an ISO date and is shown in the pattern EEE, d MMM yyyy with US
        // names, so the test formats the raw value the same way.
        assertEquals(LocalDate.parse(details["birthday"].asString)
            .format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.US)), text(page, R.id.tv_actor_birth_date))
        // Popularity is shown as the Double's toString, so a value of 12.5 appears as "12.5".
        assertEquals(details["popularity"].asDouble.toString(), text(page, R.id.tv_actor_popularity))
        assertEquals(details["place_of_birth"].asString, text(page, R.id.tv_actor_birth_place))
        // Opening the page also requests the movie credits and the TV credits for the same id.
        assertTrue(api.requests().any { it.startsWith("/3/person/3001/movie_credits?") })
        assertTrue(api.requests().any { it.startsWith("/3/person/3001/tv_credits?") })

        val movies = answer("person/3001/movie_credits").getAsJsonArray("cast").map { it.asJsonObject["title"].asString }
        // Tab 2 lists the titles from the movie credits' cast, and tab 3 the names from the TV
        // credits' cast, each in the API's order.
        assertEquals(movies, tabRows(page, 2).map { titleOf(it) })
        val series = answer("person/3001/tv_credits").getAsJsonArray("cast").map { it.asJsonObject["name"].asString }
        assertEquals(series, tabRows(page, 3).map { titleOf(it) })
    }

    @Test
    fun unknownActorShowsTheErrorBanner() {
        // The API has no details for this id. The name comes from this object, so it still shows
        // while the error banner reports the failed details.
        val page = actorPage(ActorsResult(1.0, 3999, "/none.jpg", "Nobody", emptyList(), false))
        assertTrue(waitOnPage {
            Device.texts(page.window.decorView).contains("Something went wrong. Kindly try later!")
        })
        assertEquals("Nobody", text(page, R.id.textView_actor_name))
        assertTrue(api.requests().any { it.startsWith("/3/person/3999") })
    }

    @Test
    fun actorPageTabsOpenTheirTitles() {
        val actor = popularPerson(3001)
        val page = actorPage(actor)
        val pager = page.findViewById<ViewPager>(R.id.viewpager_container_actor)
        assertTrue(waitOnPage { pager.adapter != null })
        val tabs = page.findViewById<TabLayout>(R.id.tablayout_actor)
        assertEquals(listOf("Bio", "Known For", "Movies", "Tv"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        assertEquals(answer("person/3001")["biography"].asString,
            tab(page, 0).findViewById<TextView>(R.id.textView_actor_bio).text.toString())

        val knownFor = tabRows(page, 1)
        // Known For lists the known_for entries carried by the person from the popular list.
        // Tapping one opens it as a movie under the popular_movie extra.
        assertEquals(actor.known_for.map { it.title }, knownFor.map { titleOf(it) })
        knownFor[0].performClick()
        var opened = shadowOf(page).nextStartedActivity
        assertEquals(SingleMovieActivity::class.java.name, opened.component!!.className)
        assertEquals(actor.known_for[0].id, (opened.getSerializableExtra("popular_movie") as Movies).id)

        val movies = tabRows(page, 2)
        val firstMovie = answer("person/3001/movie_credits").getAsJsonArray("cast")[0].asJsonObject
        movies[0].performClick()
        opened = shadowOf(page).nextStartedActivity
        assertEquals(SingleMovieActivity::class.java.name, opened.component!!.className)
        assertEquals(firstMovie["id"].asInt, (opened.getSerializableExtra("popular_movie") as Movies).id)

        // The series row is found by its title. A tap must start SingleSeriesActivity with that
        // series, under the SERIES extra, carrying the expected id.
        tabRows(page, 3).first { titleOf(it) == "Tavenport Station" }.performClick()
        opened = shadowOf(page).nextStartedActivity
        assertEquals(SingleSeriesActivity::class.java.name, opened.component!!.className)
        assertEquals(2001, (opened.getSerializableExtra("SERIES") as SeriesModel).id)
    }

    /**
     * Taps the bookmark menu item, checks the confirmation dialog's title, whose text differs
     * between adding and removing, and confirms it.
     */
    private fun bookmark(page: SelectedActorActivity, title: String) {
        shadowOf(page).clickMenuItem(R.id.menu_actor_bookmark)
        Device.idle()
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(title, dialog.findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text).text.toString())
        dialog.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Device.idle()
    }

    /** The People tab of the profile, opened once the dashboard has loaded (and kept the genres). */
    private fun profilePeople(): List<String> {
        val dashboard = launch(DashboardActivity::class.java)
        val prefs = PreferenceManager.getDefaultSharedPreferences(dashboard)
        // The profile reads the genres the dashboard's first sync stores in the default
        // preferences, so both keys must exist before its tab opens.
        assertTrue(waitOnPage { prefs.contains("tv_genres") && prefs.contains("movie_genres") })
        dashboard.findViewById<View>(R.id.linear_profile).performClick()
        Device.idle()
        val profile = dashboard.supportFragmentManager.findFragmentByTag("profile")!!
        val pager = profile.requireView().findViewById<ViewPager>(R.id.viewpager_container_profile)
        assertTrue(waitOnPage { pager.adapter != null })
        // Page 2 is People. Making it the current item before layout lets the pager create that
        // page's fragment.
        pager.currentItem = 2
        layout(pager)
        Device.idle()
        val people = (pager.adapter as ViewPagerAdapter).getItem(2).requireView()
        val list = people.findViewById<RecyclerView>(R.id.rv_profile_actors)
        // A list that is not VISIBLE counts as showing no people, so an empty profile gives an
        // empty list.
        return if (list.visibility == View.VISIBLE) rows(list).map { Device.texts(it).first() } else emptyList()
    }

    @Test
    fun bookmarkAnActorAndRemoveIt() {
        val actor = popularPerson(3001)
        var page = actorPage(actor)
        // The menu is used only after the details arrive, shown by a non-empty biography.
        assertTrue(waitOnPage { text(page, R.id.tv_actor_bio).isNotEmpty() })
        bookmark(page, "Add Emrys Brennagh!")
        // PrefManager keeps the bookmark by id. The page shows a confirmation message, and the
        // profile's People tab lists the actor's name.
        assertEquals(listOf(3001), PrefManager.fetchBookmarkedActors().map { it.id })
        assertTrue(Device.texts(page.window.decorView).contains("Emrys Brennagh added to your profile"))
        assertEquals(listOf("Emrys Brennagh"), profilePeople())

        // A fresh page for the same actor offers removal instead. It must empty PrefManager's list
        // and take the name off the profile tab.
        page = actorPage(actor)
        assertTrue(waitOnPage { text(page, R.id.tv_actor_bio).isNotEmpty() })
        bookmark(page, "Remove Emrys Brennagh!")
        assertEquals(emptyList<Int>(), PrefManager.fetchBookmarkedActors().map { it.id })
        assertTrue(Device.texts(page.window.decorView).contains("Emrys Brennagh removed from your listing"))
        assertFalse(profilePeople().contains("Emrys Brennagh"))
    }
}
