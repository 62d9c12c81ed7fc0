/*
 * Builds a live paged list of Movies from the injected factory and exposes the current data
 * source's load states, retry and refresh. onScreenCreated must run before getShows, since shows
 * is set only there. The direct state getters read whichever source the factory holds at call
 * time, while getNetworkState and getRefreshState switchMap over the factory's posted source, so
 * they follow the new one after a refresh.
 */
package com.welvitia.sinema.data.pagination.top_rated_movies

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
class TopRatedViewModel @Inject constructor(private val dataSourceFactory: TopRatedMoviesDataSourceFactory):ViewModel(){
    private lateinit var shows:LiveData<PagedList<Movies>>

    /**
     * The data source ignores these sizes and requests pages by its own counter.
     */
    fun onScreenCreated(){
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()
        shows = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun getShows(): LiveData<PagedList<Movies>> = shows

    fun initialLoadState(): LiveData<NetworkState> = dataSourceFactory.showsDataSource.initialLoad

    fun paginatedLoadState(): LiveData<NetworkState> = dataSourceFactory.showsDataSource.networkState

    override fun onCleared() {
        super.onCleared()
        // Drops pending requests and resets that source's page counter to 2.
        dataSourceFactory.showsDataSource.clear()
    }

    fun retry() {
        dataSourceFactory.showsDataSource.retry()
    }

    fun refresh() {
        // Throws if the factory has not yet posted a source; invalidating makes the paged list
        // call create again.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        return Transformations.switchMap<TopRatedMoviesDataSource, NetworkState>(
            dataSourceFactory.showsDataSourceLiveData,
            TopRatedMoviesDataSource::networkState
        )
    }

    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap<TopRatedMoviesDataSource, NetworkState>(
            dataSourceFactory.showsDataSourceLiveData,
            TopRatedMoviesDataSource::initialLoad
        )
    }

}
