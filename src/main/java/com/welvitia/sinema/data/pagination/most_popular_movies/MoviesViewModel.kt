/*
 * Turns the movie data source factory into a LiveData of paged movie lists and gives the screen
 * its load states, retry and refresh. onScreenCreated must run before shows is read, because shows
 * is set only there.
 */
package com.welvitia.sinema.data.pagination.most_popular_movies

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
class MoviesViewModel @Inject constructor(private val dataSourceFactory: MovieDataSoirceFactory) : ViewModel() {

    lateinit var shows: LiveData<PagedList<Movies>>
        private set

    fun onScreenCreated(){
        // Pages hold 20 movies, the first load asks for about 40, and unloaded items get no
        // placeholders.
        val config = PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(40)
                .build()

        shows = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Reads the source the factory holds at call time, so after a refresh this stays tied to the
     * old source.
     */
    fun initialLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.initialLoad
    }


    fun paginatedLoadState(): LiveData<NetworkState> {
        return dataSourceFactory.showsDataSource.networkState
    }

    override fun onCleared() {
        super.onCleared()
        dataSourceFactory.showsDataSource.clear()
    }

    fun retry() {
        dataSourceFactory.showsDataSource.retry()
    }


    fun refresh() {
        // Invalidating makes the library call create again, which brings in a new source; the !!
        // needs create's posted value to have arrived.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        // switchMap follows whichever source the factory last posted, so observers carry over
        // across refreshes.
        return Transformations.switchMap<MovieDataSource, NetworkState>(dataSourceFactory.showsDataSourceLiveData,
                { it.networkState })
    }

    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap<MovieDataSource, NetworkState>(dataSourceFactory.showsDataSourceLiveData,
                { it.initialLoad })
    }
}
