/*
 * Declares Retrofit GET calls for people data: a paged popular list, one person's details and
 * credits, and a name search. Paths are relative to the Retrofit base URL, with the key and
 * language fixed in each path.
 */
package com.welvitia.sinema.data.services

import com.welvitia.sinema.data.model.ActorMoviesModel
import com.welvitia.sinema.data.model.ActorsInformationModel
import com.welvitia.sinema.data.model.ActorsModel
import com.welvitia.sinema.data.model.ActorsSeriesModel
import com.welvitia.sinema.data.model.SearchActorModel

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ActorsService {

    /**
     * Retrofit appends the page argument as an extra page query value after the fixed ones.
     */
    @GET("person/popular?api_key=YOUR_API_KEY&language=en-US")
    fun getPopularActors(@Query("page") page: Int):
            Single<ActorsModel>

    @GET("person/{person_id}?api_key=YOUR_API_KEY&language=en-US")
    fun getActorsInformation(@Path("person_id") personId:Int):
            Single<ActorsInformationModel>

    /**
     * personId is substituted into the path, so each call fetches one person's credits.
     */
    @GET("person/{person_id}/movie_credits?api_key=YOUR_API_KEY&language=en-US")
    fun getActorsMovies(@Path("person_id") personId:Int):
            Single<ActorMoviesModel>

    @GET("person/{person_id}/tv_credits?api_key=YOUR_API_KEY&language=en-US")
    fun getActorsSeries(@Path("person_id") personId:Int):
            Single<ActorsSeriesModel>

    /**
     * Returns a Flowable rather than a Single, unlike the other calls here; adult results are
     * always included by the fixed query.
     */
    @GET("search/person?api_key=YOUR_API_KEY&language=en-US&include_adult=true")
    fun queryActor(@Query("query") query: String): Flowable<SearchActorModel>
}
