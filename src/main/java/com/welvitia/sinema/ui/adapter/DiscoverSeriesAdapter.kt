package com.welvitia.sinema.ui.adapter

/**
 * The discovered series show in the same paged grid as the other series lists.
 */
typealias DiscoverSeriesAdapter = MoreSeriesAdapter
