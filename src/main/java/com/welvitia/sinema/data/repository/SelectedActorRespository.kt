/*
 * Builds one combined record for an actor by zipping three ActorsService requests for the same
 * actorId. The Single succeeds only when all three do.
 */
package com.welvitia.sinema.data.repository

import com.welvitia.sinema.data.model.ActorsCombinedData
import com.welvitia.sinema.data.services.ActorsService

import io.reactivex.Single
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectedActorRespository @Inject constructor(private val actorService: ActorsService) {

    fun fetchActorDetails(actorId: Int): Single<ActorsCombinedData> {
        return Single.zip(
            actorService.getActorsMovies(actorId),
            actorService.getActorsSeries(actorId),
            actorService.getActorsInformation(actorId),
            Function3 { movies, series, information ->
                ActorsCombinedData(information, movies, series)
            }
        )
    }
}
