package com.welvitia.sinema.data.pagination.top_rated_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopRatedMoviesDataSourceFactory @Inject constructor(var showsDataSource: TopRatedMoviesDataSource) :
    DataSource.Factory<Int, Movies>() {
    var showsDataSourceLiveData = MutableLiveData<TopRatedMoviesDataSource>()
    /**
     * Returns the current instance; an invalidated one (a refresh) never loads again, so a new one
     * takes its place and starts again from the first page. Posting it lets switchMap observers in
     * TopRatedViewModel follow it.
     */
    override fun create(): DataSource<Int, Movies> {
        if (showsDataSource.isInvalid) showsDataSource = TopRatedMoviesDataSource(showsDataSource.service)
        this.showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }
}
