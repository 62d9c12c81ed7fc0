package com.welvitia.sinema.data.model

/**
 * A page of discovered series: the same page as TrendingSeries.
 */
typealias DiscoverSeries = TrendingSeries
