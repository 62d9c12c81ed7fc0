/*
 * Gathers trending actors, movies and series for one time value by zipping three TrendsService
 * requests into a single result.
 */
package com.welvitia.sinema.data.repository

import com.welvitia.sinema.data.model.TrendsCombinedData
import com.welvitia.sinema.data.services.TrendsService

import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrendsRepository @Inject constructor(
    private val service: TrendsService
) {

    fun fetchTrends(time: String): Single<TrendsCombinedData> {
        return Single.zip(
            service.fetchTrendingActors(time),
            service.fetchTrendingMovies(time),
            service.fetchTrendingSeries(time),
            Function3 { actors, movies, series ->
                TrendsCombinedData(series, movies, actors)
            }
        )
    }
}
