/*
 * Serves TV series data from a local table reached through seriesDao and from remote requests on
 * SeriesService. Saves run in Completables through performOnBack with the injected scheduler and
 * are subscribed at once. Reads return the DAO's Flowable or the service's Single untouched.
 */
package com.welvitia.sinema.data.repository

import com.welvitia.sinema.data.dao.SeriesDao
import com.welvitia.sinema.data.ext.performOnBack
import com.welvitia.sinema.data.ext.Scheduler
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.data.model.SeriesResult
import com.welvitia.sinema.data.model.SingleGenre
import com.welvitia.sinema.data.model.SingleSeriesInfo
import com.welvitia.sinema.data.services.SeriesService

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesRepository @Inject constructor(
    private val seriesDao: SeriesDao,
    private val seriesService: SeriesService,
    private val scheduler: Scheduler
) {

    /**
     * nukeTable runs before insertAll in the same action, so after a save the table holds only
     * this list. An exception from nukeTable skips the insert.
     */
    fun saveSeriesToLocalDb(list: List<SeriesModel>) {
        Completable.fromAction {
            seriesDao.nukeTable()
            seriesDao.insertAll(list)
        }.performOnBack(scheduler).subscribe()
    }

    fun fetchSerieFromDb(): Flowable<List<SeriesModel>> {
        return seriesDao.getAll()
    }

    fun getSeriesAiringToday(): Single<SeriesResult> {
        return seriesService.seriesAiringToday()
    }

    fun getSeriesOnAir(): Single<SeriesResult> {
        return seriesService.seriesOnAir()
    }

    fun getPopularSeries(): Single<SeriesResult> {
        return seriesService.seriesMostPopular()
    }

    fun getTopRatedSeries(): Single<SeriesResult> {
        return seriesService.seriesTopRated()
    }

    /**
     * All three requests use the same tvId. SingleSeriesInfo is built only once each source has
     * emitted, and a single failure fails the result.
     */
    fun getSingleSeriesInfo(tvId: String): Single<SingleSeriesInfo> {
        return Single.zip(
            seriesService.getSeriesMoreInfo(tvId),
            seriesService.getSeriesVideos(tvId),
            seriesService.getSimilarSeries(tvId),
            Function3 { model, videos, similar ->
                SingleSeriesInfo(model, videos, similar)
            })
    }

    fun getGenres(): Single<SingleGenre> {
        return seriesService.tvGenres()
    }
}
