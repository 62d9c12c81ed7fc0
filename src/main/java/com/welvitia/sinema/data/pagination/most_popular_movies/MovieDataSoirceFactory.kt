package com.welvitia.sinema.data.pagination.most_popular_movies

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.Movies

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MovieDataSoirceFactory @Inject constructor(val showsDataSource: MovieDataSource) :
    DataSource.Factory<Int, Movies>() {

    var showsDataSourceLiveData: MutableLiveData<MovieDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Movies> {
        // The same injected instance is posted and returned on every create(), so each new
        // PagedList reuses it and its page counter.
        showsDataSourceLiveData.postValue(showsDataSource)
        return showsDataSource
    }

}
