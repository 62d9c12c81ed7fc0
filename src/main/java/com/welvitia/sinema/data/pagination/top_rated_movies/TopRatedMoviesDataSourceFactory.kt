package com.welvitia.sinema.data.pagination.top_rated_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopRatedMoviesDataSourceFactory @Inject constructor(val showsDataSource: TopRatedMoviesDataSource) :
    DataSource.Factory<Int, Movies>() {
    var showsDataSourceLiveData = MutableLiveData<TopRatedMoviesDataSource>()
    /**
     * Always returns the same singleton instance. Posting it lets switchMap observers in
     * TopRatedViewModel follow it.
     */
    override fun create(): DataSource<Int, Movies> {
        this.showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }
}
