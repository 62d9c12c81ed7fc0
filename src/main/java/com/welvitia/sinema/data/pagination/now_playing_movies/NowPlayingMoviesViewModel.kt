package com.welvitia.sinema.data.pagination.now_playing_movies

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.model.Movies
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A simple ViewModel for the now playing movies.
 *
 * config is made for PagedList . Paged List is a special list that loads
 * data from the dataSourcefactory
 */
@Singleton
class NowPlayingMoviesViewModel @Inject constructor(
    private val dataSourceFactory: NowPlayingMoviesDataSourceFactory
) : ViewModel() {


    /**
     * Set only by onScreenCreated. Reading it before that call throws.
     */
    lateinit var shows: LiveData<PagedList<Movies>>  //LiveData for observing
        private set


    fun onScreenCreated(){
        // These sizes are only hints. Each load here returns one whole service page whatever size
        // is requested. Without placeholders the list grows as pages arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(40)
            .build()

        // LiveData for observing
        shows = LivePagedListBuilder<Int, Movies>(dataSourceFactory, config)
            .build()
    }

    // function for the view
    fun initialLoadState(): LiveData<NetworkState> {
        return this.dataSourceFactory.showsDataSource.initialLoad
    }


    fun paginatedLoadState(): LiveData<NetworkState> = dataSourceFactory.showsDataSource.networkState


    // dispose pending requests and reset paging
    override fun onCleared() {
        super.onCleared()
        // The data source is a shared singleton, so its pending requests are dropped and its page
        // is reset here.
        dataSourceFactory.showsDataSource.clear()
    }


    // retry last failed query
    fun retry() {
        dataSourceFactory.showsDataSource.retry()
    }


    // refresh page
    fun refresh() {
        // Invalidating makes the builder call create() again. The value exists only after create()
        // has posted it.
        dataSourceFactory.showsDataSourceLiveData.value!!.invalidate()
    }


    fun getNetworkState(): LiveData<NetworkState> {
        // Follows whichever data source the factory posted last.
        return Transformations.switchMap<NowPlayingMoviesDataSource,
                NetworkState>(dataSourceFactory.showsDataSourceLiveData,
            Function { it.networkState }
        )
    }


    fun getRefreshState(): LiveData<NetworkState> {
        return Transformations.switchMap<NowPlayingMoviesDataSource, NetworkState>(
            dataSourceFactory.showsDataSourceLiveData,
            Function { it.initialLoad }
        )
    }
}
