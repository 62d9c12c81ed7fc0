/*
 * Registers each paginated-list ViewModel with Dagger so that one factory type can stand for all
 * of them. Each @Binds @IntoMap method adds one entry to a multibound map of ViewModel bindings,
 * keyed by the class named in its @ViewModelKey. Dagger must be able to construct each bound
 * parameter type, or compilation fails. The last method exposes AppViewModelFactory under the
 * ViewModelProvider.Factory type that screens inject.
 */
package com.welvitia.sinema.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvitia.sinema.data.pagination.actors_paginated.ActortsViewModel
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieViewModel
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesViewModel
import com.welvitia.sinema.data.pagination.most_popular_movies.MoviesViewModel
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularViewModel
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesViewModel
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayViewModel
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesViewModel
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedViewModel
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesViewModel
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesViewModel
import com.welvitia.sinema.di.scope.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ActortsViewModel::class)
    internal abstract fun bindActorsViewModel(actorsViewModel: ActortsViewModel): ViewModel

    /**
     * Despite the method name, this binds MoviesViewModel under the MoviesViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoviesViewModel::class)
    internal abstract fun bindShowsViewModel(moviesViewModel: MoviesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopRatedViewModel::class)
    internal abstract fun bindTopRated(topRatedViewModel: TopRatedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MostPopularViewModel::class)
    internal abstract fun bindMostPopular(popularViewModel: MostPopularViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeriesAiringTodayViewModel::class)
    internal abstract fun bindSeriesAiringToday(seriesAiringTodayViewModel: SeriesAiringTodayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpComingMoviesViewModel::class)
    internal abstract fun bindUpComingMovies(upComingMoviesViewModel: UpComingMoviesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingMoviesViewModel::class)
    internal abstract fun bindNowPlayingMovies(nowPlayingMoviesViewModel: NowPlayingMoviesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnAirSeriesViewModel::class)
    internal abstract fun bindSeriesOnAir(onAirSeriesViewModel: OnAirSeriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopRatedSeriesViewModel::class)
    internal abstract fun bindTopRatedSeries(topRatedSeriesViewModel: TopRatedSeriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverSeriesViewModel::class)
    internal abstract fun bindDiscoverSeriesVM(discoverSeriesViewModel: DiscoverSeriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverMovieViewModel::class)
    internal abstract fun bindDiscoverMovieVM(discoverMovieViewModel: DiscoverMovieViewModel): ViewModel


    @Binds
    internal abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory
}
