package com.welvitia.sinema.data.pagination.most_popular_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MovieDataSoirceFactory @Inject constructor(var showsDataSource: MovieDataSource) :
    DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData: MutableLiveData<MovieDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Movies> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (showsDataSource.isInvalid) showsDataSource = MovieDataSource(showsDataSource.service)
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }

}
