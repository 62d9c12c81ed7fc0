/*
 * Gives the UI the paged list of series airing today, built on the data source factory, plus the
 * load states of that source. onScreenCreated must run before shows is read, since it is lateinit.
 * The state getters either read the factory's current source directly or switchMap over
 * showsDataSourceLiveData to follow each new source. refresh() invalidates the last posted source,
 * and Paging then asks the factory for a fresh one.
 */
package com.welvitia.sinema.data.pagination.series_airing_today

import androidx.arch.core.util.Function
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
class SeriesAiringTodayViewModel @Inject constructor(private val dataSourceFactory: SeriesAiringTodayDataSourceFactory): ViewModel() {

    lateinit var shows: LiveData<PagedList<SeriesModel>>
        private set

    fun onScreenCreated() {
        // The data source sends only a page number to the service, so these sizes never reach the
        // request.
        val configuration =
            PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).setInitialLoadSizeHint(40)
                .build()

        shows = LivePagedListBuilder(dataSourceFactory, configuration).build()
    }

    fun initialLoadState(): LiveData<NetworkState> {
        // Returns the LiveData of the source held at call time; unlike getRefreshState it does not
        // move on to a later source.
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
        // Invalidating makes Paging call the factory's create(), which builds a replacement
        // source.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

    fun getNetworkState() : LiveData<NetworkState> {
        // switchMap moves observers onto the networkState of each newly created source.
        return Transformations.switchMap(dataSourceFactory.showsDataSourceLiveData, Function {
            it.networkState
        })
    }

    fun getRefreshState() : LiveData<NetworkState> {
        return Transformations.switchMap(dataSourceFactory.showsDataSourceLiveData, Function {
            it.initialLoad
        })
    }


}
