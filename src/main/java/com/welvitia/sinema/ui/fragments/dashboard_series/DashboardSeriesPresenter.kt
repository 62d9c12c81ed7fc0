/*
 * Shows the dashboard's four series lists from the local database, and refreshes that database
 * from the repository when a sync is due. fetchSeries subscribes to the stored series and splits
 * them by their series_type tag into the four view callbacks. After each emission it asks Synk
 * whether the "SERIES" key is older than two hours. refreshSeries zips five repository Singles,
 * and zipSeries tags the results, stores the genres and saves the series. Every subscription goes
 * into one CompositeDisposable, which onDestroy disposes.
 */
package com.welvitia.sinema.ui.fragments.dashboard_series

import com.meldetra.posts.core.extensions.updateSynkStatus
import com.welvitia.sinema.core.networking.Synk
import com.welvitia.sinema.data.ext.addTo
import com.welvitia.sinema.data.ext.performOnBackOutOnMain
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SeriesResult
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.repository.SeriesRepository
import com.welvitia.sinema.utils.ConsoleUtils
import com.welvitia.sinema.utils.ErrorUtils
import com.welvitia.sinema.utils.PrefManager

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DashboardSeriesPresenter @Inject constructor(private val seriesRepository: SeriesRepository,
                                                   private val view: DashboardSeriesContract.View,
                                                   private val scheduler: Scheduler)
    : DashboardSeriesContract.Presenter {

    /**
     * Holds the database subscription and every refresh subscription so that onDestroy cancels
     * them together, including a refresh still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start() {

    }

    /**
     * Loads the series from the local db and passes them to the view,
     * refreshing them from the remote source when a sync is due
     */
    override fun fetchSeries() {

        val disposable = seriesRepository
                .fetchSerieFromDb()
                .performOnBackOutOnMain(scheduler)
                .doAfterNext {
                    // Runs after the emission has reached the view, so the stored series are shown
                    // first, and the check repeats on every later emission; the "SERIES" key must
                    // match the one passed to updateSynkStatus in refreshSeries.
                    if (Synk.shouldSync("SERIES", 2, TimeUnit.HOURS)) {
                        refreshSeries()
                    }
                }
                .subscribe({

                    it->
                    view.displayProgress(false)


                    // These tag strings must stay identical to the ones set in zipSeries, or the
                    // matching list comes out empty; a series with any other tag appears in none
                    // of the four lists.
                    view.seriesAiringToday(it.filter { it.series_type == "dashboard_series_airing" })
                    view.popularSeries(it.filter { it.series_type == "dashboard_series_most_popular" })
                    view.seriesTopRated(it.filter { it.series_type == "dashboard_series_top_rated" })
                    view.seriesOnAir(it.filter { it.series_type == "dashboard_series_on_air" })


                    },{

          it->
                    view.displayProgress(false)
                    // An IllegalArgumentException only hides the progress indicator; any other
                    // error is parsed by ErrorUtils and passed to onError.
                    if (it !is IllegalArgumentException) view.onError(ErrorUtils.parseOnFailure(it))

                    },{view.displayProgress(false) })


        compositeDisposable.add(disposable)


    }

    override fun refreshSeries() {


        // The combiner runs only once all five Singles have succeeded, so if any one fails,
        // nothing is tagged or saved.
        val disposable = Single.zip(
                seriesRepository.getPopularSeries(),
                seriesRepository.getSeriesAiringToday(),
                seriesRepository.getSeriesOnAir(),
                seriesRepository.getTopRatedSeries(),
                seriesRepository.getGenres(),
                zipSeries()
        )
                .performOnBackOutOnMain(scheduler)
                .updateSynkStatus("SERIES")
                .subscribe({
                    ConsoleUtils.print("Dashboard Series-->", "Movies successfully downloaded")

                }
                ) { it->
                    view.onError(ErrorUtils.parseOnFailure(it)) }


        disposable.addTo(compositeDisposable)

    }


    /**
     * The argument order must match the zip order above: popular, airing today, on air, top rated,
     * then genres. Each model's series_type is overwritten in place, and the four lists are
     * concatenated in that order, so with 20 results per list the saved list has 80 entries, the
     * 20 popular ones first.
     */
    private fun zipSeries(): Function5<SeriesResult, SeriesResult, SeriesResult, SeriesResult, SingleGenre, Unit> {

        return Function5{popular,airing,on_air,top_rated,genres ->

            //Tag the series with their type
            val series = ArrayList<SeriesModel>()

            popular.results.forEach {

                it.series_type = "dashboard_series_most_popular"
                series.add(it)
            }
            airing.results.forEach {

                it.series_type = "dashboard_series_airing"
                series.add(it)
            }

            on_air.results.forEach {

                it.series_type = "dashboard_series_on_air"
                series.add(it)
            }
           top_rated.results.forEach {

               it.series_type = "dashboard_series_top_rated"
               series.add(it)
            }

            //Save Genres
            PrefManager.saveTvGenres(genres)

            seriesRepository.saveSeriesToLocalDb(series)

        }

    }

    override fun onDestroy() {

        compositeDisposable.dispose()

    }



}
