package com.welvitia.sinema.data.pagination.series_on_air

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.welvitia.sinema.data.model.SeriesModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnAIrSeriesDataSourceFactory @Inject constructor(
    val seriesDataSource: OnAirSeriesDataSource
) :
    DataSource.Factory<Int, SeriesModel>() {
    /**
     * create() always returns the one injected source and posts it here so the view model can
     * reach its states.
     */
    var showsDataSourceLiveData = MutableLiveData<OnAirSeriesDataSource>()
    override fun create(): DataSource<Int, SeriesModel> {
        showsDataSourceLiveData.postValue(seriesDataSource)
        return seriesDataSource
    }
}
