/*
 * Declares a single Retrofit call that looks up a title by its imdb_id query and emits the result
 * as a Flowable.
 */
package com.welvitia.sinema.data.services

import com.welvitia.sinema.data.model.ODBResponse

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface OdbService {

    @GET("identity?api_key=YOUR_ODB_API_KEY")
    fun getMovie(@Query("imdb_id") imdbId: String): Flowable<ODBResponse>
}
