package com.welvitia.sinema.data.pagination.up_coming_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpcomingMoviesDataSourceFactory

@Inject constructor(val showsDataSource: UpComingMoviesDataSource) : DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData: MutableLiveData<UpComingMoviesDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Movies> {
        // postValue because create() may run off the main thread; observers see it after a
        // main-thread hop.
        showsDataSourceLiveData.postValue(showsDataSource)
        // Always returns the one injected instance.
        return showsDataSource
    }

}
