package com.welvitia.sinema.data.model

/**
 * A page of a series list (popular, top rated, on the air, airing today): the same page as
 * TrendingSeries.
 */
typealias SeriesResult = TrendingSeries
