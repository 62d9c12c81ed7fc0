/*
 * Exposes the discover-series paged list and its load states to the UI. onScreenCreated must run
 * before getShows, which throws while the list is null. The plain state getters read the factory's
 * current source at call time, while the switchMap getters follow each source the factory posts,
 * so they keep working after a refresh.
 */
package com.welvitia.sinema.data.pagination.discover_series

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DiscoverSeriesViewModel @Inject constructor(
    private val dataSourceFactory: DiscoverSeriesDatasourcefactory
) : ViewModel() {

    private var shows: LiveData<PagedList<SeriesModel>>? = null

    fun onScreenCreated() {
        // Placeholders are off, so the list holds only loaded items; the size hints don't change
        // requests, which go one server page at a time.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()
        shows = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun getShows(): LiveData<PagedList<SeriesModel>> {
        return shows!!
    }

    /**
     * Bound to the instance current at call time, so it stops updating once a refresh replaces
     * that instance.
     */
    fun initialLoadState(): LiveData<NetworkState> =
        dataSourceFactory.seriesDataSource.initialLoad

    fun paginatedLoadState(): LiveData<NetworkState> =
        dataSourceFactory.seriesDataSource.networkState

    override fun onCleared() {
        super.onCleared()
        dataSourceFactory.seriesDataSource.clear()
    }

    fun retry() {
        dataSourceFactory.seriesDataSource.retry()
    }

    fun refresh() {
        // The factory's current source: the posted value can still be null just after the list
        // is built, since postValue is asynchronous.
        dataSourceFactory.seriesDataSource.invalidate()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        return Transformations.switchMap<DiscoverSeriesDataSource,
                                NetworkState>(dataSourceFactory.showsDataSourceLiveData) { it.networkState }
    }

    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap<DiscoverSeriesDataSource,
                                NetworkState>(dataSourceFactory.showsDataSourceLiveData) { it.initialLoad }
    }

    /**
     * Sets filters and resets the counter on the current source without invalidating it, so
     * refresh is needed to reload with them.
     */
    fun queryData(sortBy: String?,
                  year: String?,
                  genre: String?,
                  voteAvarage: String?) = dataSourceFactory
        .seriesDataSource.setQueryParams(sortBy, year, genre, voteAvarage)
}
