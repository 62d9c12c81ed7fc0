/*
 * Shows one actor's detail screen. The header is filled at once from the ActorsResult passed in
 * the intent, then the presenter is asked for the full details and reports back through the View
 * callbacks. displayProgress wraps that request, and onActorsInfoReturned stores the combined
 * data, fills the text fields and builds the four tabs. The options menu and the details can
 * arrive in either order, so each checks whether the other is set before it shows the bookmark
 * item. The bookmark action toggles the actor in PrefManager's saved list after the user confirms
 * in a dialog.
 */
package com.welvitia.sinema.ui.activities.selected_actor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.ActorsCombinedData
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.fragments.selected_actor_frags.ActorMoviesFragment
import com.welvitia.sinema.ui.fragments.selected_actor_frags.KnownForFragment
import com.welvitia.sinema.ui.fragments.selected_actor_frags.SelectedActorInfoFragment
import com.welvitia.sinema.ui.fragments.selected_actor_frags.TvActorCreditsFragment
import com.welvitia.sinema.ui.views.CircleImageView
import com.welvitia.sinema.utils.DateTimeUtils
import com.welvitia.sinema.utils.DialogUtils
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.ToolbarUtills
import com.welvitia.sinema.utils.TopAlertUtils
import com.welvitia.sinema.utils.ViewPagerAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

class SelectedActorActivity : AppCompatActivity(), SelectedActorContract.View {


    @Inject
    internal lateinit var presenter: SelectedActorContract.Presenter

    /**
     * Set in onCreate from the intent extra; the bookmark list is checked against this object, not
     * against the fetched details.
     */
    private lateinit var actor: ActorsResult
    /**
     * Held so that onActorsInfoReturned can reveal the bookmark item later; it is set in
     * onCreateOptionsMenu.
     */
    private lateinit var bookmarkMenu : Menu
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Set only when the presenter's request succeeds; the bookmark handler and the tab setup both
     * read it.
     */
    private lateinit var actorsCombinedData: ActorsCombinedData

    companion object {
        const val ACTOR = "actor"
        fun open(context: Context, actor: ActorsResult) {
            val intent = Intent(context, SelectedActorActivity::class.java)
            intent.putExtra(ACTOR, actor)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is ready before anything in the
        // activity uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_actor)

        // The activity must be started through open(); without that extra, the cast to the
        // non-null type throws.
        actor = intent?.extras?.getSerializable(ACTOR) as ActorsResult
        ToolbarUtills.backHomeToolbar(findViewById(R.id.toolbar_actor), "", this)
        findViewById<TextView>(R.id.textView_actor_name).text = actor.name
        // Both images load the same URL built from the TMDB w500 image path; if loading fails, the
        // app logo is shown instead.
        GlideApp.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.logo)
            .load("https://image.tmdb.org/t/p/w500${actor.profile_path}")
            .into(findViewById<CircleImageView>(R.id.imageview_actor_profile))

        GlideApp.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.logo)
            .load("https://image.tmdb.org/t/p/w500${actor.profile_path}")
            .into(findViewById<ImageView>(R.id.imageview_actor_poster))

        // The result comes back through onActorsInfoReturned, or onError.
        presenter.fetchActorDetails(actor.id)

    }

    /**
     * Must run only after actorsCombinedData is set, since three of the four tabs take their data
     * from it.
     */
    fun setUpFrags(){
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)

        val viewPager = findViewById<ViewPager>(R.id.viewpager_container_actor)
        // With four tabs, a limit of 4 keeps every page alive while the user swipes between them.
        viewPager.offscreenPageLimit = 4
        // Handler() uses the current thread's Looper, so the adapter work runs after
        // onActorsInfoReturned has returned.
        Handler().post(object :Runnable{
            override fun run() {


        viewPagerAdapter.addFragment(
            SelectedActorInfoFragment.newInstance(
                actorsCombinedData.actorsInfo.biography
            ), "Bio")
        viewPagerAdapter.addFragment(
            KnownForFragment.newInstance( actor ), "Known For" )
        viewPagerAdapter.addFragment(
            ActorMoviesFragment.newInstance( actorsCombinedData.actorMovies ), "Movies" )
        viewPagerAdapter.addFragment(
            TvActorCreditsFragment.newInstance( actorsCombinedData.actorsSeries ), "Tv")


        viewPager.adapter = viewPagerAdapter
        findViewById<TabLayout>(R.id.tablayout_actor).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_container_actor))
            }
        })

    }

    /**
     * Each true call builds a new dialog, and a false call dismisses only the most recent one, so
     * calls are expected to come in pairs.
     */
    override fun displayProgress(display: Boolean) {
        if (display){
            progressDialog  =DialogUtils.showProgress(this, "Fetching Actor Information..")
            progressDialog.show()
        }else
            progressDialog.dismissWithAnimation()
    }

    override fun onActorsInfoReturned(actorsInfo: ActorsCombinedData) {
        // The bookmark item stays hidden until now because its handler reads actorsCombinedData.
        // When the details come before the menu, onCreateOptionsMenu shows it instead.
        if (::bookmarkMenu.isInitialized) bookmarkMenu.findItem(R.id.menu_actor_bookmark).isVisible = true
        actorsCombinedData = actorsInfo
        findViewById<TextView>(R.id.tv_actor_bio).text = actorsInfo.actorsInfo.biography
        findViewById<TextView>(R.id.tv_actor_know_department).text =  actorsInfo.actorsInfo.known_for_department
        // A null birthday leaves the date field as the layout has it; otherwise the date is
        // reformatted from yyyy-MM-dd into a weekday, day, month and year form.
        if(actorsInfo.actorsInfo.birthday != null)
            findViewById<TextView>(R.id.tv_actor_birth_date).text = DateTimeUtils().parseDateTime(actorsInfo.actorsInfo.birthday, "yyyy-MM-dd", "EEE, d MMM yyyy")
        findViewById<TextView>(R.id.tv_actor_popularity).text = actorsInfo.actorsInfo.popularity.toString()
        findViewById<TextView>(R.id.tv_actor_birth_place).text = actorsInfo.actorsInfo.place_of_birth
        setUpFrags()

    }

    override fun setPresenter(t: SelectedActorContract.Presenter) {
        this.presenter = t
    }

    /**
     * Only an alert is shown: the tabs are not built and the bookmark item stays hidden.
     */
    override fun onError(errorMessage: String) {
        TopAlertUtils.error(this, errorMessage)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.actors_menu, menu)
        bookmarkMenu = menu!!
        // Hidden until the details load; see onActorsInfoReturned.
        bookmarkMenu.findItem(R.id.menu_actor_bookmark).isVisible = ::actorsCombinedData.isInitialized
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId){
            android.R.id.home -> {
                finish()
            }

            R.id.menu_actor_bookmark -> {
               // The title and the message both say Add or Remove, depending on whether the saved
               // list already holds this actor.
               val dialog =  DialogUtils.showInformation(this, "${if (PrefManager.fetchBookmarkedActors().contains(actor)) "Remove " else "Add " }${actorsCombinedData.actorsInfo.name}!",
                "${actorsCombinedData.actorsInfo.name}${ if (PrefManager.fetchBookmarkedActors().contains(actor) ) " will be removed from your listing!" else " will be added to your profile!"}" )
                dialog.setCancelText("Cancel")
                dialog.setConfirmText("Ok")
                dialog.setConfirmClickListener( object : SweetAlertDialog.OnSweetClickListener{
                    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
                        sweetAlertDialog!!.dismissWithAnimation()
                        // isAdding is true when the actor is not yet saved, so confirming toggles
                        // its bookmark state.
                        val isAdding = if (PrefManager.fetchBookmarkedActors().contains(actor)) false else  true
                        PrefManager.saveActor(actor,  isAdding)

                        // The list is read again after saving, so the message reflects the state
                        // that was just stored.
                        TopAlertUtils.success(
                            this@SelectedActorActivity,
                            "${actorsCombinedData.actorsInfo.name}${if (!PrefManager.fetchBookmarkedActors().contains(actor)) " removed from your listing" else " added to your profile"}"
                        )


                    }


                })
                dialog.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }




}
