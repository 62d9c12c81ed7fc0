/*
 * Presenter for cast-and-crew loading: a fetch only turns on the view's progress, and destroying
 * it disposes the shared disposable container.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag

import com.welvitia.sinema.data.services.MovieService

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CrewCastPresenter @Inject constructor(
    private val service: MovieService, private val view: CrewCastContract.View
) : CrewCastContract.Presenter {


    override fun start() {


    }

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // After dispose, anything later added to the container is disposed at once.
        compositeDisposable.dispose()

    }


    override fun fetchMovieCastCrew(movieId: String) {
        view.progress(true)

    }

}
