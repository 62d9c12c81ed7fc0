/*
 * Builds the paged LiveData of upcoming movies from the injected factory and exposes load states,
 * retry and refresh to the screen. onScreenCreated must run before getShows, which otherwise
 * throws. The factory may replace its data source on refresh. The switchMap getters follow each
 * new source, while initialLoadState, paginatedLoadState, retry and onCleared use whichever source
 * the factory holds at call time.
 */
package com.welvitia.sinema.data.pagination.up_coming_movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpComingMoviesViewModel

@Inject constructor(private val dataSourceFactory: UpcomingMoviesDataSourceFactory): ViewModel() {


    private var shows: LiveData<PagedList<Movies>>? = null

    fun onScreenCreated() {

        // The data source shown fetches whole server pages and never reads these sizes.
        val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(40)
                .build()

        shows = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun getShows(): LiveData<PagedList<Movies>> {
        return shows!!
    }

    fun initialLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.initialLoad
    }

    fun paginatedLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.networkState
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the current source's requests still in flight and resets its counter to page 2.
        dataSourceFactory.showsDataSource.clear()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        return Transformations.switchMap(dataSourceFactory.showsDataSourceLiveData, { it.networkState })
    }


    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap(dataSourceFactory.showsDataSourceLiveData, { it.initialLoad })
    }

    fun retry() {
        dataSourceFactory.showsDataSource.retry()
    }

    fun refresh() {
        // Throws if the factory has not yet created a source. Invalidating makes the builder call
        // create() again, which supplies a fresh source starting at page 2.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

}
