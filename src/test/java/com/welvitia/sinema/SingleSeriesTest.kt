/*
 * Checks the series detail screen and the season screen against the JSON that answer(...) returns
 * for each API path, opening both screens the way their callers do. Expected values are read from
 * those answers, so the tests do not restate the data by hand. A series is launched from a bare
 * caller activity through SingleSeriesActivity.selectedSeries. Most checks then wait in loaded()
 * for the pager adapter before reading tabs by index, the toolbar menu, or dialogs found by tag.
 * The season screen is opened through SeasonSelectedActivity.open with fields picked out of the
 * details answer, and the tests wait until its episode list has rows.
 */
package com.welvitia.sinema

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.fragments.StreamWarningDialogFragment
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Device
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

class SingleSeriesTest : AppTest() {

    /**
     * Reads the details answer with external_ids appended, which is the request
     * detailsFillGenresDatesCountsRuntimeStatusAndTabs expects the screen to make exactly once.
     */
    private fun details(id: Int) = answer("tv/$id?append_to_response=external_ids")

    /** A series as the stand-in's search answer lists it (what the callers pass on). */
    private fun series(id: Int): SeriesModel {
        // The name is URL-encoded as UTF-8 so spaces and symbols form a valid query, and first()
        // picks the result by id, so another series sharing the name cannot be taken; it throws if
        // no result has that id.
        val name = details(id)["name"].asString
        val found = answer("search/tv?query=" + URLEncoder.encode(name, "UTF-8"))
            .getAsJsonArray("results").map { it.asJsonObject }.first { it["id"].asInt == id }
        // Gson fills SeriesModel from the matching search result's fields by name, giving the
        // object a list screen would hand over.
        return Gson().fromJson(found, SeriesModel::class.java)
    }

    /**
     * A plain set-up Activity plays the launching screen, so the launch can be observed on it
     * through started().
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Opens the series as its callers do: SingleSeriesActivity.selectedSeries from a screen. */
    private fun open(series: SeriesModel): SingleSeriesActivity {
        val caller = caller()
        // Clearing recorded requests before launching means requested() later counts only what
        // this screen asked for.
        api.clearRequests()
        SingleSeriesActivity.selectedSeries(caller, series)
        return started(caller) as SingleSeriesActivity
    }

    /**
     * The pager gets its adapter only after the details are applied; the extra 1000 ms idle lets
     * tab pages and the menu settle. Checks of genres, tabs or the menu go through here, while
     * headerShowsThePassedSeries does not.
     */
    private fun loaded(activity: SingleSeriesActivity): SingleSeriesActivity {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container_single_series)
        assertTrue(Device.waitFor { pager.adapter != null })
        Device.idle(1000)
        return activity
    }

    /**
     * The pager is moved to the tab and idled before getItem is called, so that page exists first;
     * view!! throws if the returned fragment has no view.
     */
    private fun tab(activity: Activity, index: Int): View {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container_single_series)
        pager.currentItem = index
        Device.idle()
        val fragment: Fragment = (pager.adapter as FragmentStatePagerAdapter).getItem(index)
        Device.idle()
        return fragment.view!!
    }

    /**
     * Lists the direct children in layout order, so a group with three rows gives them at indices
     * 0, 1 and 2.
     */
    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reformats an ISO date into the form the screen shows, for example "2019-03-05" becomes "Tue,
     * 5 Mar 2019". Locale.US keeps the day and month names in English on any device locale, and
     * parse!! throws on a malformed date.
     */
    private fun date(iso: String) = SimpleDateFormat("EEE, d MMM yyyy", Locale.US)
        .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(iso)!!)

    /**
     * Throws ClassCastException if the newest dialog is not a SweetAlertDialog, which fails the
     * test rather than checking the wrong dialog.
     */
    private fun latestSweet() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    /**
     * The item is asserted visible before onOptionsItemSelected is called directly, so a hidden
     * menu entry fails the test instead of being triggered anyway.
     */
    private fun select(activity: SingleSeriesActivity, id: Int) {
        val item = activity.findViewById<Toolbar>(R.id.toolbar_single_series).menu.findItem(id)
        assertTrue(item.isVisible)
        activity.onOptionsItemSelected(item)
        Device.idle()
    }

    /**
     * Takes the first text under the player view; the tests expect it to read "Video: " followed
     * by the video key.
     */
    private fun playerText(root: View) = Device.texts(root.findViewById(R.id.youtube_player_view))[0]

    /**
     * Keeps only entries whose site is exactly "YouTube" and preserves the answer's order, so
     * index 0 is the first YouTube video even when another site is listed before it.
     */
    private fun youtube(path: String) = answer(path).getAsJsonArray("results").map { it.asJsonObject }
        .filter { it["site"].asString == "YouTube" }

    /** Opens a season as SingleSeriesSeasonsFragment does: SeasonSelectedActivity.open. */
    private fun openSeason(id: Int, season: Int): SeasonSelectedActivity {
        // The poster is chosen by season_number rather than by position, because series 2001 lists
        // a Specials season ahead of Season 1.
        val tv = details(id)
        val poster = tv.getAsJsonArray("seasons").map { it.asJsonObject }
            .first { it["season_number"].asInt == season }["poster_path"].asString
        val caller = caller()
        // The arguments go in the order open takes them; seasonsTabOpensTheTappedSeason checks the
        // same extras (tv, season, name, poster, imdb) on the tab's own launch.
        SeasonSelectedActivity.open(caller, id, season, tv["name"].asString, poster,
            tv.getAsJsonObject("external_ids")["imdb_id"].asString)
        val activity = started(caller) as SeasonSelectedActivity
        val list = activity.findViewById<RecyclerView>(R.id.rv_searies_seaon)
        // The list is shown once its episodes are set; its adapter has no count before that.
        assertTrue(Device.waitFor { list.visibility == View.VISIBLE && filled(list) })
        return activity
    }

    @Test
    fun headerShowsThePassedSeries() {
        val series = series(2001)
        val activity = open(series)
        assertEquals("Tavenport Station", text(activity, R.id.textView_single_series_title))
        assertTrue(text(activity, R.id.textView_single_series_date).endsWith(date(series.first_air_date!!)))
        assertEquals(series.vote_average.toString(), text(activity, R.id.textView_single_series_rating))
    }

    @Test
    fun detailsFillGenresDatesCountsRuntimeStatusAndTabs() {
        val tv = details(2001)
        val activity = loaded(open(series(2001)))
        // Each genre name is followed by a comma, including the last one, so two genres read
        // "Drama,Mystery,".
        assertEquals("Drama,Mystery,", text(activity, R.id.textView_single_series_type_one))
        assertEquals("First air date : " + date(tv["first_air_date"].asString), text(activity, R.id.textView_single_series_date))
        assertEquals("Last air date : " + date(tv["last_air_date"].asString), text(activity, R.id.textView_single_series_last_date))
        // Counts and runtime are compared as whole strings, including their spacing, so a change
        // in formatting fails here.
        assertEquals("2 seasons [ 16 episodes ]", text(activity, R.id.textView_single_series_total_seasons))
        assertEquals("Episode runtime :  0 hr 30 mins ", text(activity, R.id.textView_single_series_episode_runtime))
        assertEquals("status : " + tv["status"].asString, text(activity, R.id.textView_single_series_status))
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container_single_series)
        assertEquals(listOf("Info", "Seasons", "Trailers", "Similar Series"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // Only one details request with external_ids appended may be made for the opened series.
        assertEquals(1, requested("tv/2001?").filter { it.contains("append_to_response=external_ids") }.size)
    }

    @Test
    fun unknownSeriesShowsTheErrorAndConfirmingClosesTheScreen() {
        // The series is copied through a JSON tree with only its id changed to 999999, so
        // everything except the details lookup matches a real series.
        val unknown = Gson().fromJson(Gson().toJsonTree(series(2001)).asJsonObject.apply { addProperty("id", 999999) },
            SeriesModel::class.java)
        val activity = open(unknown)
        // The error dialog is awaited rather than checked at once, because the failed request
        // completes asynchronously.
        assertTrue(Device.waitFor { latestSweet().alerType == SweetAlertDialog.ERROR_TYPE })
        assertEquals("Something went wrong. Kindly try later!", latestSweet().contentText)
        // Confirming the error must finish the screen; the 1000 ms idle lets the dismissal and
        // finish run.
        latestSweet().findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Device.idle(1000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun infoTabShowsOverviewLanguageCompaniesAndTheLastAndNextEpisodes() {
        val tv = details(2001)
        val info = tab(loaded(open(series(2001))), 0)
        // Each company name is followed by ", ", including the last one, so two companies read "A,
        // B, ".
        val companies = tv.getAsJsonArray("production_companies").joinToString("") { it.asJsonObject["name"].asString + ", " }
        assertTrue(Device.texts(info).containsAll(listOf(tv["overview"].asString, "true", "en", companies)))
        listOf("last_episode_to_air" to R.id.linearlayout_singleseries_last_episode,
            "next_episode_to_air" to R.id.linearlayout_singleseries_next_episode).forEach { (key, card) ->
            val episode = tv.getAsJsonObject(key)
            // Each episode card is expected to show name, season number, rating as a Double string
            // and overview, in that order. Empty fields are dropped, so an episode with no
            // overview expects only three texts.
            assertEquals(listOf(episode["name"].asString, episode["season_number"].asString,
                episode["vote_average"].asDouble.toString(), episode["overview"].asString).filter { it.isNotEmpty() },
                Device.texts(info.findViewById(card)))
        }
    }

    @Test
    fun infoTabOfAnEndedSeriesShowsTheLastEpisodeAndNoNextOne() {
        val tv = details(2060)
        // This confirms that series 2060 has no upcoming episode, so the empty next-episode card
        // below is a real case.
        assertTrue(tv["next_episode_to_air"].isJsonNull)
        val info = tab(loaded(open(series(2060))), 0)
        assertTrue(Device.texts(info.findViewById(R.id.linearlayout_singleseries_last_episode))
            .contains(tv.getAsJsonObject("last_episode_to_air")["name"].asString))
        assertEquals(0, info.findViewById<ViewGroup>(R.id.linearlayout_singleseries_next_episode).childCount)
    }

    @Test
    fun seasonsTabOpensTheTappedSeason() {
        val activity = loaded(open(series(2001)))
        val rows = children(tab(activity, 1).findViewById(R.id.linear_singleseries_seasons))
        // Rows follow the seasons list, Specials first, so rows[1] is Season 1 and the started
        // intent must carry season 1 with that season's poster.
        assertEquals(listOf("Specials", "Season 1", "Season 2"), rows.map { it.findViewById<TextView>(R.id.textView_season_title).text.toString() })
        rows[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SeasonSelectedActivity::class.java.name, intent.component!!.className)
        assertEquals(2001, intent.getIntExtra("tv", 0))
        assertEquals(1, intent.getIntExtra("season", -1))
        assertEquals("tt8002001", intent.getStringExtra("imdb"))
        assertEquals("Tavenport Station", intent.getStringExtra("name"))
        assertEquals("/sp200101.jpg", intent.getStringExtra("poster"))
    }

    @Test
    fun seasonsTabOfASeriesWithTwoSeasonsListsBothAndItsMoreButtonOpensOne() {
        val activity = loaded(open(series(2060)))
        val rows = children(tab(activity, 1).findViewById(R.id.linear_singleseries_seasons))
        assertEquals(listOf("Season 1", "Season 2"), rows.map { it.findViewById<TextView>(R.id.textView_season_title).text.toString() })
        // The more button inside a row opens the same season as tapping the row; rows[1] is Season
        // 2 here because this series has no Specials.
        rows[1].findViewById<ImageButton>(R.id.imageButton_series_season_more).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(2060, intent.getIntExtra("tv", 0))
        assertEquals(2, intent.getIntExtra("season", -1))
    }

    @Test
    fun trailersTabListsYouTubeVideosAndPlaysOne() {
        val videos = youtube("tv/2001/videos")
        val activity = loaded(open(series(2001)))
        val rows = children(tab(activity, 2).findViewById(R.id.linear_single_mseries_video))
        // One row per YouTube entry means videos from other sites are left out of the list.
        assertEquals(videos.size, rows.size)
        // The second row's watch button must play the second YouTube key, in a dialog tagged
        // "movie".
        rows[1].findViewById<Button>(R.id.button_movie_watch).performClick()
        Device.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("movie") as YoutubeVidePlayerDialogFragment
        assertEquals("Video: " + videos[1]["key"].asString, playerText(dialog.view!!))
    }

    @Test
    fun similarTabOpensTheTappedSeriesAndClosesThisOne() {
        // The first similar result is the one expected on the first row of the Similar tab.
        val similar = answer("tv/2001/similar").getAsJsonArray("results")[0].asJsonObject
        val activity = loaded(open(series(2001)))
        val rows = children(tab(activity, 3).findViewById(R.id.linear_single_series_similar))
        assertTrue(Device.texts(rows[0]).contains(similar["name"].asString))
        rows[0].performClick()
        Device.idle()
        // Tapping a similar series finishes this screen and starts a new SingleSeriesActivity
        // showing the tapped series.
        assertTrue(activity.isFinishing)
        val next = started(activity) as SingleSeriesActivity
        assertEquals(similar["name"].asString, text(next, R.id.textView_single_series_title))
    }

    @Test
    fun menuPlaysTheFirstVideoAndStreamAsksForASeason() {
        val first = youtube("tv/2001/videos")[0]
        val activity = loaded(open(series(2001)))
        // The play menu item opens a player tagged "series" with the first YouTube key.
        select(activity, R.id.movie_play)
        val dialog = activity.supportFragmentManager.findFragmentByTag("series") as YoutubeVidePlayerDialogFragment
        assertEquals("Video: " + first["key"].asString, playerText(dialog.view!!))

        // Stream does not play anything directly; it shows a prompt to pick a season.
        select(activity, R.id.movie_stream)
        assertTrue(Device.texts(activity.window.decorView).contains("Select season to select which episode to play"))
    }

    @Test
    fun menuTrailerPlaysTheFirstYouTubeVideoWhenAnotherSiteIsListedFirst() {
        // This confirms that a non-YouTube video comes first, so the next check shows the menu
        // skips it.
        assertEquals("Vimeo", answer("tv/2061/videos").getAsJsonArray("results")[0].asJsonObject["site"].asString)
        val activity = loaded(open(series(2061)))
        select(activity, R.id.movie_play)
        val dialog = activity.supportFragmentManager.findFragmentByTag("series") as YoutubeVidePlayerDialogFragment
        assertEquals("Video: " + youtube("tv/2061/videos")[0]["key"].asString, playerText(dialog.view!!))
    }

    @Test
    fun menuOffersNoTrailerForASeriesWithoutVideos() {
        // With zero videos the play item is hidden while bookmark stays available.
        assertEquals(0, answer("tv/2004/videos").getAsJsonArray("results").size())
        val activity = loaded(open(series(2004)))
        val menu = activity.findViewById<Toolbar>(R.id.toolbar_single_series).menu
        assertTrue(menu.findItem(R.id.movie_bookmark).isVisible)
        assertFalse(menu.findItem(R.id.movie_play).isVisible)
    }

    /**
     * The dialog title tells whether the series is already saved. Confirming must show the
     * matching message somewhere in the window.
     */
    private fun bookmark(activity: SingleSeriesActivity, title: String, alert: String) {
        select(activity, R.id.movie_bookmark)
        assertEquals(title, latestSweet().titleText)
        latestSweet().findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Device.idle()
        assertTrue(Device.texts(activity.window.decorView).contains(alert))
    }

    @Test
    fun menuBookmarkSavesTheSeriesAndOnABookmarkedSeriesRemovesIt() {
        val series = series(2001)
        // The bookmark is stored through PrefManager, so a second open of the same series within
        // the test offers removal and leaves no bookmarks.
        bookmark(loaded(open(series)), "Add to your listing", "Show successfully added to your profile")
        assertEquals(listOf(2001), PrefManager.fetchBookmarkSeries().map { it.id })

        bookmark(loaded(open(series)), "Remove from your listing", "Show removed from your profile")
        assertEquals(emptyList<Int>(), PrefManager.fetchBookmarkSeries().map { it.id })
    }

    @Test
    fun seasonShowsPosterNameNumberAndOneRowPerEpisode() {
        // The season answer with videos appended supplies the episodes the list must show, one row
        // each.
        val season = answer("tv/2001/season/1?append_to_response=videos")
        val episodes = season.getAsJsonArray("episodes").map { it.asJsonObject }
        val activity = openSeason(2001, 1)
        assertEquals("Tavenport Station", text(activity, R.id.tv_searies_season))
        assertEquals("Season 1", text(activity, R.id.tv_searies_season_number))
        val list = activity.findViewById<RecyclerView>(R.id.rv_searies_seaon)
        assertEquals(episodes.size, list.adapter!!.itemCount)
        val first = episodes[0]
        // The row's texts are compared as a set, so their layout order does not matter. The rating
        // is expected as a Float string, for example 7.5 shown as "7.5".
        assertEquals(setOf(first["name"].asString, first["overview"].asString, first["vote_average"].asFloat.toString(),
            date(first["air_date"].asString)), Device.texts(rows(list)[0]).toSet())
    }

    @Test
    fun seasonTrailerButtonPlaysTheSeasonsYouTubeVideo() {
        // This is the first YouTube video in the season's own videos, not the series' videos.
        val key = answer("tv/2001/season/1?append_to_response=videos").getAsJsonObject("videos")
            .getAsJsonArray("results").map { it.asJsonObject }.first { it["site"].asString == "YouTube" }["key"].asString
        val activity = openSeason(2001, 1)
        val button = activity.findViewById<ImageButton>(R.id.imageButton_season_play_trailer)
        assertTrue(button.isShown)
        button.performClick()
        Device.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Youtube") as YoutubeVidePlayerDialogFragment
        assertEquals("Video: $key", playerText(dialog.view!!))
    }

    @Test
    fun episodePlayAsksToTickTheBoxThenOpensThatEpisode() {
        val activity = openSeason(2001, 1)
        val list = activity.findViewById<RecyclerView>(R.id.rv_searies_seaon)
        // rows[1] is the second episode, so the final intent must carry e=2.
        rows(list)[1].findViewById<ImageButton>(R.id.imageButton_episode_play).performClick()
        Device.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("StreamWarningDialogFragment") as StreamWarningDialogFragment
        // Continuing without ticking the box must start nothing.
        dialog.view!!.findViewById<Button>(R.id.button_stream_continue).performClick()
        Device.idle()
        assertNull(shadowOf(activity).peekNextStartedActivity())
        dialog.view!!.findViewById<CheckBox>(R.id.checkBox_understand).isChecked = true
        dialog.view!!.findViewById<Button>(R.id.button_stream_continue).performClick()
        Device.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data!!
        // The view intent's query carries the IMDb id and the season and episode numbers, with s=1
        // and e=2 for the second row of season 1.
        assertEquals(listOf("tt8002001", "1", "1", "2"), listOf("video_id", "tv", "s", "e").map { uri.getQueryParameter(it) })
    }
}
