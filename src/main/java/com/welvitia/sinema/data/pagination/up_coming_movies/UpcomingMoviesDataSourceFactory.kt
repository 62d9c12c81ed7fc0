package com.welvitia.sinema.data.pagination.up_coming_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpcomingMoviesDataSourceFactory

@Inject constructor(var showsDataSource: UpComingMoviesDataSource) : DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData: MutableLiveData<UpComingMoviesDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Movies> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (showsDataSource.isInvalid) showsDataSource = UpComingMoviesDataSource(showsDataSource.service)
        // postValue because create() may run off the main thread; observers see it after a
        // main-thread hop.
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }

}
