/*
 * Groups series details, videos and similar series in replaceable var fields; unlike its
 * neighbours, it is not Serializable.
 */
package com.welvitia.sinema.data.model

data class SingleSeriesInfo(
    var singleSeriesModel: SingleSeriesModel,
    var singleSeriesVideos: SingleSeriesVideos,
    var singleSeriesSimilar: SingleSeriesSimilar
)
