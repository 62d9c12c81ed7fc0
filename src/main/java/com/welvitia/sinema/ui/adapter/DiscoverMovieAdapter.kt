package com.welvitia.sinema.ui.adapter

/**
 * The discovered movies show in the same paged grid as the other movie lists.
 */
typealias DiscoverMovieAdapter = UpComingAdapter
