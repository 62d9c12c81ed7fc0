package com.welvitia.sinema.data.pagination.actors_paginated

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvitia.sinema.data.model.ActorsResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActorsDataSourceFactory @Inject constructor(var actorsDataSource: ActorsDataSource) :
    DataSource.Factory<Int, ActorsResult>() {

    var showsDataSourceLiveData = MutableLiveData<ActorsDataSource>()

    override fun create(): DataSource<Int, ActorsResult> {

        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (actorsDataSource.isInvalid) actorsDataSource = ActorsDataSource(actorsDataSource.service)
        // Posted asynchronously, so observers only see it after a main-thread dispatch.
        showsDataSourceLiveData.postValue(actorsDataSource)

        return actorsDataSource
    }
}
