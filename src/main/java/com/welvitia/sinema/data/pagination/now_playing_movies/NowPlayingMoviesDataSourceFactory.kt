package com.welvitia.sinema.data.pagination.now_playing_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.Movies
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NowPlayingMoviesDataSourceFactory @Inject constructor(
    val showsDataSource: NowPlayingMoviesDataSource
) : DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData : MutableLiveData<NowPlayingMoviesDataSource> = MutableLiveData()

    /**
     * Always returns the one injected instance and posts it so the view model's switchMap
     * observers follow it.
     */
    override fun create(): DataSource<Int, Movies> {
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }

}
