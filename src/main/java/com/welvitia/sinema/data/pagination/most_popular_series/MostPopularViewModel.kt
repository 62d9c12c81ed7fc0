/*
 * Builds a live paged list of most-popular series from the factory and gives the screen the
 * current source's load states, retry and refresh. onScreenCreated must run before shows is read,
 * because shows is assigned only there.
 */
package com.welvitia.sinema.data.pagination.most_popular_series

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
class MostPopularViewModel @Inject constructor(private val dataSourceFactory: MostPopularDataSourceFactory) :
    ViewModel() {
    lateinit var shows: LiveData<PagedList<SeriesModel>>
        private set

    fun onScreenCreated() {
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()

        shows = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Reads whichever source the factory holds when called. After a refresh swaps sources, this
     * LiveData still belongs to the old one, unlike getRefreshState.
     */
    fun initialLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.seriesDataSource.initialLoad
    }

    fun paginatedLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.seriesDataSource.networkState
    }

    override fun onCleared() {
        super.onCleared()
        dataSourceFactory.seriesDataSource.clear()
    }

    fun retry() {
        dataSourceFactory.seriesDataSource.retry()
    }

    fun refresh() {
        // The factory fills showsDataSourceLiveData by postValue from create(), so the value can
        // still be null just after onScreenCreated, and !! then throws.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        // switchMap moves to each source the factory posts, so observers keep getting states after
        // a refresh.
        return Transformations.switchMap(
            dataSourceFactory.showsDataSourceLiveData
        ) { it.networkState }
    }

    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap(
            dataSourceFactory.showsDataSourceLiveData
        ) { it.initialLoad }
    }

}
