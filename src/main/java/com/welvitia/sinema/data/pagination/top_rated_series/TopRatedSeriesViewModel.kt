/*
 * Builds the paged list of top-rated series from the injected factory and exposes its data
 * source's loading and error state. onScreenCreated must run before getShows. Refresh invalidates
 * the posted source so that the factory creates a new one, while retry and clearing act on the
 * factory's current source.
 */
package com.welvitia.sinema.data.pagination.top_rated_series

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.SeriesModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * View model class for paginated list of series
 */
@Singleton
class TopRatedSeriesViewModel @Inject constructor(
    private val dataSourceFactory: TopRatedDataSourceFactory
) : ViewModel() {

    private var shows: LiveData<PagedList<SeriesModel>>? = null

    fun getShows(): LiveData<PagedList<SeriesModel>> {
        return shows!!
    }

    fun onScreenCreated() {

        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()

        shows = (LivePagedListBuilder<Int, SeriesModel>(dataSourceFactory, config).build())
    }

    /**
     * switchMap follows each source the factory posts, so this keeps working after a refresh
     * replaces the source.
     */
    val networkState: LiveData<NetworkState>
        get() = Transformations.switchMap(
            dataSourceFactory
                .showsDataSourceLiveData, TopRatedSeriesDataSource::networkState
        )

    val refreshState: LiveData<NetworkState>
        get() = Transformations.switchMap(
            dataSourceFactory
                .showsDataSourceLiveData, TopRatedSeriesDataSource::initialLoad
        )

    /**
     * Reads the factory's source at call time and does not follow later replacements.
     */
    fun paginatedLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.seriesDataSource.networkState
    }

    fun initialLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.seriesDataSource.initialLoad
    }


    override fun onCleared() {
        super.onCleared()
        dataSourceFactory.seriesDataSource.clear()
    }

    fun retry() {
        dataSourceFactory.seriesDataSource.retry()
    }

    fun refresh() {
        // Throws until the factory has created a source and its posted value has been delivered.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }
}
