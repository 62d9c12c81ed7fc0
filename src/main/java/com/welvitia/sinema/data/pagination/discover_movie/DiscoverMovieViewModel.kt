/*
 * Exposes the paged discover-movie list and its loading states to the UI, passing filters, retry
 * and cleanup to the data source held by the factory.
 */
package com.welvitia.sinema.data.pagination.discover_movie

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
class DiscoverMovieViewModel @Inject constructor(private val dataSourceFactory: DiscoverMovieDataSourceFactory) : ViewModel() {
    lateinit var shows: LiveData<PagedList<Movies>>
        private set

    /**
     * Must run before shows is read, since shows is lateinit; pages hold 20 items, the first load
     * hints 40, and placeholders are off.
     */
    fun onScreenCreated() {
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()

        shows = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .build()
    }

    fun initialLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.initialLoad
    }

    fun paginatedLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.networkState
    }

    /**
     * Disposes the data source's pending requests and resets it to page 1 when the ViewModel is
     * discarded.
     */
    override fun onCleared() {
        super.onCleared()
        val dataSource = dataSourceFactory.showsDataSource
        dataSource.clear()
    }

    fun retry() {
        dataSourceFactory.showsDataSource.retry()
    }

    /**
     * Only stores the filters and resets the page counter; they apply to the next request the data
     * source makes.
     */
    fun queryData(sortBy: String?, year: String?, genre: String?, voteAvarage: String?) {
        dataSourceFactory.showsDataSource.setQueryParams(sortBy, year, genre, voteAvarage)
    }

    /**
     * These Transformations switch the networkState/refreshstate to the data source
     * that comes in from the factory's showsDataSourceLiveData.
     */
    fun getNetworkState(): LiveData<NetworkState> = Transformations.switchMap<DiscoverMovieDataSource,
            NetworkState>(dataSourceFactory.showsDataSourceLiveData, DiscoverMovieDataSource::networkState)
    /**
     * Follows initialLoad of whichever data source the factory last posted, reporting first-page
     * loading and errors.
     */
    fun getRefreshState(): LiveData<NetworkState> = Transformations.switchMap<DiscoverMovieDataSource,
            NetworkState>(dataSourceFactory.showsDataSourceLiveData, DiscoverMovieDataSource::initialLoad)



}
