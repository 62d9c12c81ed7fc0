package com.welvitia.sinema.data.pagination.actors_paginated

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.ActorsResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActorsDataSourceFactory @Inject constructor(val actorsDataSource: ActorsDataSource) :
    DataSource.Factory<Int, ActorsResult>() {

    var showsDataSourceLiveData = MutableLiveData<ActorsDataSource>()

    override fun create(): DataSource<Int, ActorsResult> {

        // Posted asynchronously, so observers and refresh() only see it after a main-thread
        // dispatch.
        showsDataSourceLiveData.postValue(actorsDataSource)

        // Every call returns the same singleton instance.
        return actorsDataSource
    }
}
