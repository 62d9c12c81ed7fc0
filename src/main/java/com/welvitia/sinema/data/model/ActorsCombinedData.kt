/*
 * Bundles the actor's info, movies and series, each replaceable via var.
 */
package com.welvitia.sinema.data.model

data class ActorsCombinedData(
    var actorsInfo: ActorsInformationModel,
    var actorMovies: ActorMoviesModel,
    var actorsSeries: ActorsSeriesModel,
)
