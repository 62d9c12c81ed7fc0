/*
 * Exercises the single-movie screen, opened the way other screens open it: through
 * SingleMovieActivity.selectedPopularMovie, with a movie parsed from a search result. The screen
 * shows a progress alert while it fetches details, credits, reviews, videos and similar titles. It
 * then fills the header, genre and runtime texts and a five-tab pager; loaded waits for the pager
 * adapter before any tab content is read. The tests cover each tab, the error alert for an id that
 * cannot be found, and the toolbar menu. Menu checks include the play and full-screen player,
 * bookmarks kept by PrefManager across openings, and the stream warning that needs its box ticked.
 * Views are compared as lists of texts from Device.texts.
 */
package com.welvitia.sinema

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.gson.Gson
import com.welvitia.sinema.data.model.MovieCastCrew
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.YoutubeViewerModel
import com.welvitia.sinema.ui.activities.TrailerActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.fragments.StreamWarningDialogFragment
import com.welvitia.sinema.ui.fragments.YoutubeVidePlayerDialogFragment
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment
import com.welvitia.sinema.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Device
import java.text.SimpleDateFormat
import java.util.Locale

class SingleMovieTest : AppTest() {

    /** A movie as the stand-in's search answer lists it (what the callers pass on). */
    private fun movie(id: Int): Movies {
        // The title comes from the details answer; the search answer for that title is then
        // scanned for the same id, so the movie has the fields of a search result.
        val title = answer("movie/$id")["title"].asString
        // URL-encoding gives the query in form encoding, for example "The Glass Lantern" becomes
        // "The+Glass+Lantern".
        val found = answer("search/movie?query=" + java.net.URLEncoder.encode(title, "UTF-8"))
            .getAsJsonArray("results").map { it.asJsonObject }.first { it["id"].asInt == id }
        return Gson().fromJson(found, Movies::class.java)
    }

    /** Opens the movie as its callers do: SingleMovieActivity.selectedPopularMovie from a screen. */
    private fun open(movie: Movies): SingleMovieActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Requests are cleared before the screen opens, so request counts in the tests see only
        // the screen's own fetches.
        api.clearRequests()
        SingleMovieActivity.selectedPopularMovie(caller, movie)
        return started(caller) as SingleMovieActivity
    }

    private fun loaded(activity: SingleMovieActivity): SingleMovieActivity {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container)
        // The pager gets its adapter once the details arrive; the extra second lets the tab
        // fetches settle.
        assertTrue(Device.waitFor { pager.adapter != null })
        Device.idle(1000)
        return activity
    }

    private fun tab(activity: Activity, index: Int): Fragment {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container)
        pager.currentItem = index
        Device.idle()
        // The returned fragment's view is read afterwards, so it has to be the instance the pager
        // shows.
        val fragment = (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(index)
        Device.idle()
        return fragment
    }

    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    /**
     * The last dialog shown, cast to the SweetAlert type; the cast fails if some other dialog came
     * last.
     */
    private fun latestSweet() = ShadowDialog.getLatestDialog() as SweetAlertDialog

    private fun menuItem(activity: SingleMovieActivity, id: Int) =
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_singlemovie).menu.findItem(id)

    private fun select(activity: SingleMovieActivity, id: Int) {
        assertTrue(menuItem(activity, id).isVisible)
        // The handler is called directly; the visibility check first keeps hidden items from being
        // exercised.
        activity.onOptionsItemSelected(menuItem(activity, id))
        Device.idle()
    }

    private fun playerText(root: View) = Device.texts(root.findViewById(R.id.youtube_player_view))

    @Test
    fun headerShowsThePassedMovie() {
        val movie = movie(1001)
        val activity = open(movie)
        assertEquals("The Glass Lantern", activity.findViewById<android.widget.TextView>(R.id.textView_single_title).text)
        // release_date in "yyyy-MM-dd" is shown as "EEE, d MMM yyyy" in US English, so 2019-03-05
        // would read "Tue, 5 Mar 2019".
        val date = SimpleDateFormat("EEE, d MMM yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(movie.release_date!!)!!)
        assertEquals(date, activity.findViewById<android.widget.TextView>(R.id.textView_single_date).text)
        assertEquals("7.8", activity.findViewById<android.widget.TextView>(R.id.textView_single_rating).text)
    }

    @Test
    fun detailsFillGenresRuntimeAndTabs() {
        val activity = open(movie(1001))
        val progress = latestSweet()
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, progress.alerType)
        assertEquals("Fetching movie info....", progress.titleText)
        loaded(activity)
        assertFalse(progress.isShowing)
        val texts = Device.texts(activity.window.decorView)
        // Runtime is shown as hours and minutes with padding spaces, so " 2 hr 21 mins " stands
        // for 141 minutes.
        assertTrue(texts.containsAll(listOf("Drama", "Mystery", " 2 hr 21 mins ")))
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_container)
        assertEquals(listOf("Info", "Cast", "User reviews", "Trailers", "Similar Movies"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // The "?" in "movie/1001?" matches only the details request, so the prefix does not also
        // catch the credits, reviews, videos or similar paths.
        listOf("movie/1001?", "movie/1001/credits", "movie/1001/reviews", "movie/1001/videos", "movie/1001/similar")
            .forEach { assertEquals(it, 1, requested(it).size) }
    }

    @Test
    fun unknownMovieShowsTheErrorAndConfirmingClosesTheScreen() {
        // A JSON round trip copies the movie with id set to 999999, which the details request
        // cannot find.
        val unknown = Gson().fromJson(Gson().toJsonTree(movie(1001)).asJsonObject.apply { addProperty("id", 999999) }, Movies::class.java)
        val activity = open(unknown)
        // The progress alert is followed by an error alert; the wait polls until the last dialog
        // has the error type.
        assertTrue(Device.waitFor { latestSweet().alerType == SweetAlertDialog.ERROR_TYPE })
        val dialog = latestSweet()
        assertTrue(dialog.isShowing)
        assertEquals("Something went wrong. Kindly try later!", dialog.contentText)
        dialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Device.idle(1000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun infoTabShowsOverviewBudgetLanguageCompaniesAndCountries() {
        val details = answer("movie/1001")
        val activity = loaded(open(movie(1001)))
        val texts = Device.texts(tab(activity, 0).view!!)
        val company = details.getAsJsonArray("production_companies")[0].asJsonObject["name"].asString
        // The budget is formatted as "$ 42,000,000.00", the language as its code "fr", and
        // countries with a trailing ", ".
        assertTrue(texts.toString(), texts.containsAll(listOf(details["overview"].asString, "$ 42,000,000.00", "fr",
            company, "France, ")))
    }

    @Test
    fun castTabShowsARowPerCastMemberThenPerCrewMember() {
        val credits = answer("movie/1001/credits")
        val cast = credits.getAsJsonArray("cast").map { it.asJsonObject }
        val crew = credits.getAsJsonArray("crew").map { it.asJsonObject }
        val activity = loaded(open(movie(1001)))
        val fragment = tab(activity, 1)
        val rows = children(fragment.view!!.findViewById(R.id.linear_cast))
        assertEquals(cast.size, rows.size)
        val first = cast[0]
        assertEquals(listOf(first["name"].asString, first["character"].asString,
            if (first["gender"].asInt == 1) "Female" else "Male"), Device.texts(rows[0]))
        val crewRows = children(fragment.view!!.findViewById(R.id.linear_crew))
        assertEquals(crew.size, crewRows.size)
        assertEquals(listOf(crew[0]["name"].asString, crew[0]["job"].asString, crew[0]["department"].asString),
            Device.texts(crewRows[0]))

        // Credits without crew still show the cast.
        val details = fragment.arguments!!.getSerializable(CrewCastFragment.MOVIE_CREW_INFO) as MovieCastCrew
        val noCrew = CrewCastFragment.newInstance(details.copy(crew = emptyList()))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, noCrew).commitNow()
        Device.idle()
        assertEquals(cast.size, noCrew.requireView().findViewById<ViewGroup>(R.id.linear_cast).childCount)
    }

    @Test
    fun reviewsTabShowsAuthorAndContentOfEachReview() {
        val reviews = answer("movie/1001/reviews?page=1").getAsJsonArray("results").map { it.asJsonObject }
        val activity = loaded(open(movie(1001)))
        val rows = children(tab(activity, 2).view!!.findViewById(R.id.linear_reviews))
        assertEquals(reviews.size, rows.size)
        assertTrue(Device.texts(rows[0]).containsAll(listOf(reviews[0]["author"].asString, reviews[0]["content"].asString)))
    }

    @Test
    fun trailersTabListsYouTubeVideosAndPlaysThemInTheDialogAndFullScreen() {
        // Only YouTube videos get rows, so other sites are left out of the expected count.
        val videos = answer("movie/1003/videos").getAsJsonArray("results").map { it.asJsonObject }
            .filter { it["site"].asString == "YouTube" }
        val activity = loaded(open(movie(1003)))
        val rows = children(tab(activity, 3).view!!.findViewById(R.id.linear_single_movie_video))
        assertEquals(videos.size, rows.size)
        rows[0].findViewById<Button>(R.id.button_movie_watch).performClick()
        Device.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("movie") as YoutubeVidePlayerDialogFragment
        val key = videos[0]["key"].asString
        // The player view's first text names the key of the video being played.
        assertEquals(listOf("Video: $key"), playerText(dialog.view!!).take(1))

        dialog.view!!.findViewById<ViewGroup>(R.id.youtube_player_view).let { player ->
            children(player).first { it is Button && it.text == "Full screen" }.performClick()
        }
        // Peeking leaves the intent queued, so started(activity) below can still take it.
        val intent = shadowOf(activity).peekNextStartedActivity()
        assertEquals(YoutubeViewerModel(videos[0]["name"].asString, key), intent.getSerializableExtra("YOUTUBE"))
        assertTrue(intent.getBooleanExtra("LANDSCAPE", false))
        val trailer = started(activity)
        assertTrue(trailer is TrailerActivity)
        // The "LANDSCAPE" extra makes the trailer screen ask for reverse landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, trailer.requestedOrientation)
        assertEquals("Video: $key", playerText(trailer.window.decorView)[0])
    }

    @Test
    fun similarTabOpensTheTappedMovieAndClosesThisOne() {
        val similar = answer("movie/1001/similar?page=1").getAsJsonArray("results")[0].asJsonObject
        val activity = loaded(open(movie(1001)))
        val rows = children(tab(activity, 4).view!!.findViewById(R.id.linear_single_movie_similar))
        // The first page of similar movies fills 20 rows.
        assertEquals(20, rows.size)
        assertTrue(Device.texts(rows[0]).contains(similar["title"].asString))
        rows[0].performClick()
        Device.idle()
        // Tapping a similar movie finishes this screen and opens a new one for the tapped title.
        assertTrue(activity.isFinishing)
        val next = started(activity) as SingleMovieActivity
        assertEquals(similar["title"].asString, next.findViewById<android.widget.TextView>(R.id.textView_single_title).text)
    }

    @Test
    fun menuPlayOpensThePlayerWithTheFirstYouTubeVideo() {
        // The menu plays the first YouTube video in answer order, skipping any other site.
        val first = answer("movie/1003/videos").getAsJsonArray("results").map { it.asJsonObject }
            .first { it["site"].asString == "YouTube" }
        val activity = loaded(open(movie(1003)))
        select(activity, R.id.movie_play)
        val dialog = activity.supportFragmentManager.findFragmentByTag("movie") as YoutubeVidePlayerDialogFragment
        assertEquals("Video: " + first["key"].asString, playerText(dialog.view!!)[0])
    }

    @Test
    fun menuOffersNoStreamForAMovieWithoutAnImdbId() {
        // With imdb_id null in the details, the stream item is hidden while bookmark stays
        // visible.
        assertTrue(answer("movie/1066")["imdb_id"].isJsonNull)
        val activity = loaded(open(movie(1066)))
        assertTrue(menuItem(activity, R.id.movie_bookmark).isVisible)
        assertFalse(menuItem(activity, R.id.movie_stream).isVisible)
    }

    @Test
    fun menuCreatedAfterTheDetailsOffersNoTrailerForAMovieWithoutAYouTubeVideo() {
        assertEquals(listOf("Vimeo"), answer("movie/1004/videos").getAsJsonArray("results").map { it.asJsonObject["site"].asString })
        val activity = loaded(open(movie(1004)))
        // 1004 has only a Vimeo video; rebuilding the menu after the details arrive hides play.
        activity.invalidateOptionsMenu()
        Device.idle()
        assertTrue(menuItem(activity, R.id.movie_bookmark).isVisible)
        assertFalse(menuItem(activity, R.id.movie_play).isVisible)
    }

    private fun bookmark(activity: SingleMovieActivity, title: String, alert: String) {
        // Opens the bookmark alert, checks its title, confirms it, and looks for the confirmation
        // text anywhere in the window.
        select(activity, R.id.movie_bookmark)
        val dialog = latestSweet()
        assertEquals(title, dialog.titleText)
        dialog.findViewById<Button>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        Device.idle()
        assertTrue(Device.texts(activity.window.decorView).contains(alert))
    }

    @Test
    fun menuBookmarkSavesTheMovieAndOnABookmarkedMovieRemovesIt() {
        val movie = movie(1001)
        bookmark(loaded(open(movie)), "Add to your listing", "Movie successfully added to your profile")
        assertEquals(listOf(1001), PrefManager.fetchBookmarkedMovies().map { it.id })

        // The bookmark stored by the first opening persists, so a fresh opening offers removal
        // instead.
        bookmark(loaded(open(movie)), "Remove from your listing", "Movie successfully removed from your profile")
        assertEquals(emptyList<Int>(), PrefManager.fetchBookmarkedMovies().map { it.id })
    }

    @Test
    fun menuStreamAsksToTickTheBoxThenOpensTheMovie() {
        val activity = loaded(open(movie(1001)))
        select(activity, R.id.movie_stream)
        val dialog = activity.supportFragmentManager.findFragmentByTag("stream_warning") as StreamWarningDialogFragment
        val continueButton = dialog.view!!.findViewById<Button>(R.id.button_stream_continue)
        continueButton.performClick()
        Device.idle()
        // Without the box ticked, continue only shows a toast; the dialog stays and no activity
        // starts.
        assertEquals("Check 'I understand to continue'", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        dialog.view!!.findViewById<CheckBox>(R.id.checkBox_understand).isChecked = true
        continueButton.performClick()
        Device.idle()
        assertFalse(dialog.isAdded)
        // Once the box is ticked, continue dismisses the dialog and starts a view intent whose URI
        // carries the id in its video_id parameter.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("tt9001001", intent.data!!.getQueryParameter("video_id"))
    }
}
