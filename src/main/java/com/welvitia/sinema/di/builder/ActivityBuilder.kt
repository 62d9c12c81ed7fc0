/*
 * Registers each screen activity with Dagger's Android injection, so that injecting an activity
 * creates a dedicated subcomponent for it. Each abstract method's return type names the activity.
 * The listed modules are installed only in that activity's subcomponent, while every binding in
 * the application graph stays visible to it. The subcomponent also binds the activity instance
 * itself, which is what lets a module such as SplashModule take the activity as a parameter.
 * AppComponent lists this class among its modules, which is how these subcomponents join the
 * graph.
 */
package com.welvitia.sinema.di.builder

import com.welvitia.sinema.di.module.SplashModule
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule
import com.welvitia.sinema.di.module.activity_modules.SelectedActorModule
import com.welvitia.sinema.di.module.activity_modules.SelectedSeriesSeasonModule
import com.welvitia.sinema.di.module.activity_modules.SingleMovieFragModules
import com.welvitia.sinema.di.module.activity_modules.SingleMovieModule
import com.welvitia.sinema.di.module.activity_modules.SingleSeriesModule
import com.welvitia.sinema.ui.SplashScreenActivity
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity
import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity
import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity
import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity
import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity
import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger generates the subcomponent from the return type, not the method name, so renaming a
 * method does not change which activity it serves.
 */
@Module
abstract class ActivityBuilder {
    //activities
    @ContributesAndroidInjector(modules = [SplashModule::class])
    internal abstract fun bindSplashScreenActvity(): SplashScreenActivity

    @ContributesAndroidInjector(modules = [DashboardActvityModule::class])
    internal abstract fun bindDashboardActivity(): DashboardActivity

    /**
     * With no modules listed, this activity can receive only bindings that already exist in the
     * application graph, such as the services from NetworkModule.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMostPopularSeries(): MostPopulatActivity

    @ContributesAndroidInjector
    internal abstract fun bindTopRatedSeries(): TopRatedSeriesActivity

    @ContributesAndroidInjector(modules = [SingleSeriesModule::class])
    internal abstract fun bindSingleSeriesActivity(): SingleSeriesActivity

    @ContributesAndroidInjector(modules = [SelectedSeriesSeasonModule::class])
    internal abstract fun bindSelectedSeriesSeason(): SeasonSelectedActivity

    @ContributesAndroidInjector(modules = [SelectedActorModule::class])
    internal abstract fun bindSelectedActor(): SelectedActorActivity

    /**
     * Both modules go into the same subcomponent, so they must not bind the same type twice.
     */
    @ContributesAndroidInjector(modules = [SingleMovieModule::class, SingleMovieFragModules::class])
    internal abstract fun bindSingleMovieActvity(): SingleMovieActivity

    @ContributesAndroidInjector
    internal abstract fun bindUpComingMoviesActivity(): UpComingMoviesActivity

    @ContributesAndroidInjector
    internal abstract fun bindNowPlayingMovies(): NowPlayingMoviesActivity

    /**
     * Despite its name, this method serves MostPopularMoviesActivity, because only the return type
     * matters.
     */
    @ContributesAndroidInjector
    internal abstract fun bindUp(): MostPopularMoviesActivity

    @ContributesAndroidInjector
    internal abstract fun bindTopRatedMovies(): TopRatedMoviesActivity

    @ContributesAndroidInjector
    internal abstract fun bindSeriesAiringToday(): SeriesAiringTodayActivity

    @ContributesAndroidInjector
    internal abstract fun bindOnAirSeriesActvity(): OnAirSeriesActvity
}
