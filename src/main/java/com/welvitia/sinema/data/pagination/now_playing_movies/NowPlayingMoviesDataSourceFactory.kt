package com.welvitia.sinema.data.pagination.now_playing_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.Movies
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NowPlayingMoviesDataSourceFactory @Inject constructor(
    var showsDataSource: NowPlayingMoviesDataSource
) : DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData : MutableLiveData<NowPlayingMoviesDataSource> = MutableLiveData()

    /**
     * Returns the current instance and posts it so the view model's switchMap observers follow
     * it. An invalidated one (a refresh) never loads again, so a new one takes its place and
     * starts again from the first page.
     */
    override fun create(): DataSource<Int, Movies> {
        if (showsDataSource.isInvalid) showsDataSource = NowPlayingMoviesDataSource(showsDataSource.service)
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }

}
