package com.welvitia.sinema.data.pagination.series_airing_today

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesAiringTodayDataSourceFactory @Inject constructor(var seriesDataSource: SeriesAiringTodayDataSource) : DataSource.Factory<Int, SeriesModel>() {

    var showsDataSourceLiveData = MutableLiveData<SeriesAiringTodayDataSource>()

    /**
     * Posted asynchronously, so showsDataSourceLiveData stays empty until the main thread handles
     * the post.
     */
    override fun create(): DataSource<Int, SeriesModel> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (seriesDataSource.isInvalid) seriesDataSource = SeriesAiringTodayDataSource(seriesDataSource.seriesService)
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
