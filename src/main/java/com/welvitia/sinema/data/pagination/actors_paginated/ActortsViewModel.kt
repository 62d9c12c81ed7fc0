/*
 * Exposes the paged actor list and its load states to the UI. onScreenCreated must run first; it
 * builds the PagedList LiveData from the factory. initialLoadState and paginatedLoadState read the
 * factory's current source directly. getNetworkState and getRefreshState follow the factory's
 * posted source, so they move to the new source after a refresh. retry, refresh and onCleared act
 * on whichever source the factory holds.
 */
package com.welvitia.sinema.data.pagination.actors_paginated

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.ActorsResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActortsViewModel @Inject constructor(private val actorsDataSourceFactory: ActorsDataSourceFactory) :
    ViewModel() {

    private var pagedShows: LiveData<PagedList<ActorsResult>>? = null

    fun onScreenCreated() {

        // Pages of 20, 40 items first, no placeholders. The data source requests by page number
        // and does not read these sizes.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()

        pagedShows =
            LivePagedListBuilder<Int, ActorsResult>(actorsDataSourceFactory, config).build()
    }

    fun getShows(): LiveData<PagedList<ActorsResult>> {
        // Throws if onScreenCreated has not been called yet.
        return pagedShows!!
    }

    fun initialLoadState(): LiveData<NetworkState> {
        // Bound to the source that exists when this is called. Once a refresh replaces that
        // source, this LiveData stops updating.
        return actorsDataSourceFactory.actorsDataSource.initialLoad
    }

    fun paginatedLoadState(): LiveData<NetworkState> {
        return actorsDataSourceFactory.actorsDataSource.networkState
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels in-flight requests and resets the page counter to 1.
        actorsDataSourceFactory.actorsDataSource.clear()
    }

    fun retry() {
        actorsDataSourceFactory.actorsDataSource.retry()
    }

    fun refresh() {
        // The factory's current source, which is there before create() has posted it.
        actorsDataSourceFactory.actorsDataSource.invalidate()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        // Each call builds a new LiveData. It emits only after the factory has posted a source.
        return Transformations.switchMap(
            actorsDataSourceFactory.showsDataSourceLiveData
        ) { dataSource ->
            dataSource.networkState
        }
    }

    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap(
            actorsDataSourceFactory.showsDataSourceLiveData
        ) { dataSource ->
            dataSource.initialLoad
        }
    }

}
