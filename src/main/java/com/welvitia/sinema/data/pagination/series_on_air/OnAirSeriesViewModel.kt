/*
 * Builds the paged list of on-air series from the factory and exposes the load states that the
 * screen observes. onScreenCreated must run before getShows, or the non-null assertion in getShows
 * throws. Retry, refresh and clearing are passed on to the data source that the factory currently
 * holds.
 */
package com.welvitia.sinema.data.pagination.series_on_air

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
class OnAirSeriesViewModel @Inject constructor(private val dataSourceFactory: OnAIrSeriesDataSourceFactory) :
    ViewModel() {
    private var shows: LiveData<PagedList<SeriesModel>>? = null

    /**
     * Pages of 20 with an initial size hint of 40, and no placeholders, so the list holds only
     * loaded items.
     */
    fun onScreenCreated() {
        val pagedListConfig =
            PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(40)
                .build()
        shows =
            LivePagedListBuilder(
                dataSourceFactory, pagedListConfig
            )
                .build()
    }

    fun getShows(): LiveData<PagedList<SeriesModel>> {
        return shows!!
    }

    fun initialLoadState(): LiveData<NetworkState> {
        // Reads the source held at call time; once a refresh replaces it, the returned LiveData
        // still belongs to the old source.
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
        // Needs create() to have posted a source first; invalidating it makes Paging call create()
        // again, which builds a fresh source.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

    /**
     * switchMap follows each source the factory posts, and the getter builds a new LiveData on
     * every access.
     */
    val networkState: LiveData<NetworkState>
        get() = Transformations.switchMap(
            dataSourceFactory.showsDataSourceLiveData
        ) {
            it.networkState
        }
    val refreshState: LiveData<NetworkState>
        get() = Transformations.switchMap(
            dataSourceFactory.showsDataSourceLiveData
        ) { it.initialLoad }
}
