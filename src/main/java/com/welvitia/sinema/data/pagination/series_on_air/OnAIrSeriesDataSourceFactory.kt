package com.welvitia.sinema.data.pagination.series_on_air

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnAIrSeriesDataSourceFactory @Inject constructor(
    var seriesDataSource: OnAirSeriesDataSource
) :
    DataSource.Factory<Int, SeriesModel>() {
    /**
     * create() returns the current source and posts it here so the view model can reach its
     * states.
     */
    var showsDataSourceLiveData = MutableLiveData<OnAirSeriesDataSource>()
    override fun create(): DataSource<Int, SeriesModel> {
        // An invalidated source (a refresh) never loads again, so a new one takes its place and
        // starts again from the first page.
        if (seriesDataSource.isInvalid) seriesDataSource = OnAirSeriesDataSource(seriesDataSource.seriesService)
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
