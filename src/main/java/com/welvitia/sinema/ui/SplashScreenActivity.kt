/*
 * Splash view that gets its presenter from Dagger and asks it to load movies when created. It logs
 * the list it receives as JSON. The presenter calls back through onMoviesLoaded, and onDestroy
 * passes teardown to the presenter.
 */
package com.welvitia.sinema.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.utils.ConsoleUtils
import dagger.android.AndroidInjection
import javax.inject.Inject

class SplashScreenActivity: AppCompatActivity(), SplashScreenContract.View {

    override fun setPresenter(t: SplashScreenContract.Presenter) {
        this.presenter = t
    }

    @Inject
    internal lateinit var presenter: SplashScreenContract.Presenter

    /**
     * Gson turns the whole list into JSON only for logging, and nothing is shown on screen.
     */
    override fun onMoviesLoaded(list: List<Movies>) {
        val json = Gson().toJson(list)
        ConsoleUtils.print("Movies", json)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter is set before anything reads it,
        // because reading the lateinit field before injection throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        presenter.loadMovies()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter drop its pending subscriptions so that no result reaches this
        // destroyed view.
        presenter.onDestroy()
    }

}
