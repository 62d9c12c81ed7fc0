/*
 * Builds and holds the app-wide object graph: one Room database with its two DAOs, one OkHttp
 * client shared by two Retrofit instances and their services, and the repositories, paged data
 * sources and view models built on them, most of them cached per component through DoubleCheck.
 * The Builder at the bottom takes the Application, fills in default modules and constructs the
 * component, whose initialize method wires every provider in dependency order. inject(App) gives
 * the app a dispatching injector that maps fourteen activity classes to providers of fresh
 * subcomponent builders. Each activity subcomponent either builds a presenter from its module, the
 * seeded activity and the shared singletons, or hands over the shared view-model factory. The
 * dashboard and single-movie subcomponents in turn dispatch to their own fragment subcomponents in
 * the same way.
 */
package com.welvitia.sinema.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.welvitia.sinema.App;
import com.welvitia.sinema.App_MembersInjector;
import com.welvitia.sinema.data.dao.MoviesDao;
import com.welvitia.sinema.data.dao.SeriesDao;
import com.welvitia.sinema.data.database.AppDatabase;
import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.interceptors.HeadInterceptor;
import com.welvitia.sinema.data.pagination.actors_paginated.ActorsDataSource;
import com.welvitia.sinema.data.pagination.actors_paginated.ActorsDataSourceFactory;
import com.welvitia.sinema.data.pagination.actors_paginated.ActorsDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.actors_paginated.ActorsDataSource_Factory;
import com.welvitia.sinema.data.pagination.actors_paginated.ActortsViewModel;
import com.welvitia.sinema.data.pagination.actors_paginated.ActortsViewModel_Factory;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieDataSource;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieDataSourceFactory;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieDataSource_Factory;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieViewModel;
import com.welvitia.sinema.data.pagination.discover_movie.DiscoverMovieViewModel_Factory;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesDataSource;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesDataSource_Factory;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesDatasourcefactory;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesDatasourcefactory_Factory;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesViewModel;
import com.welvitia.sinema.data.pagination.discover_series.DiscoverSeriesViewModel_Factory;
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSoirceFactory;
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSoirceFactory_Factory;
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSource;
import com.welvitia.sinema.data.pagination.most_popular_movies.MovieDataSource_Factory;
import com.welvitia.sinema.data.pagination.most_popular_movies.MoviesViewModel;
import com.welvitia.sinema.data.pagination.most_popular_movies.MoviesViewModel_Factory;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularDataSourceFactory;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularViewModel;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopularViewModel_Factory;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopulatSeriesDataSource;
import com.welvitia.sinema.data.pagination.most_popular_series.MostPopulatSeriesDataSource_Factory;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesDataSource;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesDataSourceFactory;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesDataSource_Factory;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesViewModel;
import com.welvitia.sinema.data.pagination.now_playing_movies.NowPlayingMoviesViewModel_Factory;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayDataSource;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayDataSourceFactory;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayDataSource_Factory;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayViewModel;
import com.welvitia.sinema.data.pagination.series_airing_today.SeriesAiringTodayViewModel_Factory;
import com.welvitia.sinema.data.pagination.series_on_air.OnAIrSeriesDataSourceFactory;
import com.welvitia.sinema.data.pagination.series_on_air.OnAIrSeriesDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesDataSource;
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesDataSource_Factory;
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesViewModel;
import com.welvitia.sinema.data.pagination.series_on_air.OnAirSeriesViewModel_Factory;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedMoviesDataSource;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedMoviesDataSourceFactory;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedMoviesDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedMoviesDataSource_Factory;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedViewModel;
import com.welvitia.sinema.data.pagination.top_rated_movies.TopRatedViewModel_Factory;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedDataSourceFactory;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedDataSourceFactory_Factory;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesDataSource;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesDataSource_Factory;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesViewModel;
import com.welvitia.sinema.data.pagination.top_rated_series.TopRatedSeriesViewModel_Factory;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesDataSource;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesDataSource_Factory;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesViewModel;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpComingMoviesViewModel_Factory;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpcomingMoviesDataSourceFactory;
import com.welvitia.sinema.data.pagination.up_coming_movies.UpcomingMoviesDataSourceFactory_Factory;
import com.welvitia.sinema.data.repository.MoviesRepository;
import com.welvitia.sinema.data.repository.MoviesRepository_Factory;
import com.welvitia.sinema.data.repository.SelectedActorRespository;
import com.welvitia.sinema.data.repository.SelectedActorRespository_Factory;
import com.welvitia.sinema.data.repository.SeriesRepository;
import com.welvitia.sinema.data.repository.SeriesRepository_Factory;
import com.welvitia.sinema.data.repository.TrendsRepository;
import com.welvitia.sinema.data.repository.TrendsRepository_Factory;
import com.welvitia.sinema.data.services.ActorsService;
import com.welvitia.sinema.data.services.MovieService;
import com.welvitia.sinema.data.services.OdbService;
import com.welvitia.sinema.data.services.SeriesService;
import com.welvitia.sinema.data.services.TrendsService;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindDashboardActivity$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindMostPopularSeries$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindNowPlayingMovies$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindOnAirSeriesActvity$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSelectedActor$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSelectedSeriesSeason$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSeriesAiringToday$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSingleMovieActvity$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSingleSeriesActivity$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindSplashScreenActvity$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindTopRatedMovies$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindTopRatedSeries$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindUp$app_release;
import com.welvitia.sinema.di.builder.ActivityBuilder_BindUpComingMoviesActivity$app_release;
import com.welvitia.sinema.di.module.AppModule;
import com.welvitia.sinema.di.module.AppModule_ProvideContextFactory;
import com.welvitia.sinema.di.module.AppModule_SchedulerFactory;
import com.welvitia.sinema.di.module.AppViewModelFactory;
import com.welvitia.sinema.di.module.AppViewModelFactory_Factory;
import com.welvitia.sinema.di.module.NetworkModule;
import com.welvitia.sinema.di.module.NetworkModule_ProvideActorsServiceFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideBaseUrlFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideHttpClientFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideOdbServiceFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideMovieServiceFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideRetrofitFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideRetrofitForODBFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideRxJavaAdapterFactoryFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvideSeriesServiceFactory;
import com.welvitia.sinema.di.module.NetworkModule_ProvidesTrendingServiceFactory;
import com.welvitia.sinema.di.module.RoomDatabaseModule;
import com.welvitia.sinema.di.module.RoomDatabaseModule_ProvideDatabaseNameFactory;
import com.welvitia.sinema.di.module.RoomDatabaseModule_ProvideMoviesDaoFactory;
import com.welvitia.sinema.di.module.RoomDatabaseModule_ProvideSeriesDaoFactory;
import com.welvitia.sinema.di.module.RoomDatabaseModule_ProvideAppDatabaseFactory;
import com.welvitia.sinema.di.module.SearchActorFragModule;
import com.welvitia.sinema.di.module.SearchActorFragModule_ProvideViewFactory;
import com.welvitia.sinema.di.module.SearchActorFragModule_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.SearchMoviesFragModules;
import com.welvitia.sinema.di.module.SearchMoviesFragModules_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.SearchMoviesFragModules_ProvideViewFactory;
import com.welvitia.sinema.di.module.SearchSeriesFragModules;
import com.welvitia.sinema.di.module.SearchSeriesFragModules_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.SearchSeriesFragModules_ProvideViewFactory;
import com.welvitia.sinema.di.module.SplashModule;
import com.welvitia.sinema.di.module.SplashModule_ProvidePresenter$app_releaseFactory;
import com.welvitia.sinema.di.module.SplashModule_ProvidesView$app_releaseFactory;
import com.welvitia.sinema.di.module.activity_modules.CrewCastFragProvider;
import com.welvitia.sinema.di.module.activity_modules.CrewCastFragProvider_ProvidePresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.CrewCastFragProvider_ProvideViewFactory;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_ActorsFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DashboardMoviesFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DashboardSeriesFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DiscoverFrag;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DiscoverMovieFrag;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DiscoverSearchFrag;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_DiscoverSeriesFrag;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_SearchActorFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_SearchMoviesFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_SearchSeriesFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_TrendFragment;
import com.welvitia.sinema.di.module.activity_modules.DashboardActvityModule_TrendingFragment_v2;
import com.welvitia.sinema.di.module.activity_modules.DashboardFragsModules;
import com.welvitia.sinema.di.module.activity_modules.DashboardFragsModules_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.DashboardFragsModules_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.DashboardSeriesFragModule;
import com.welvitia.sinema.di.module.activity_modules.DashboardSeriesFragModule_ProvidePresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.DashboardSeriesFragModule_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.DiscoverSearchDialogFragModule;
import com.welvitia.sinema.di.module.activity_modules.DiscoverSearchDialogFragModule_ProvidePresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.DiscoverSearchDialogFragModule_ProvideViewFactory;
import com.welvitia.sinema.di.module.activity_modules.SelectedActorModule;
import com.welvitia.sinema.di.module.activity_modules.SelectedActorModule_ProvidePresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.SelectedActorModule_ProvideViewFactory;
import com.welvitia.sinema.di.module.activity_modules.SelectedSeriesSeasonModule;
import com.welvitia.sinema.di.module.activity_modules.SelectedSeriesSeasonModule_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.SelectedSeriesSeasonModule_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.SingleMovieFragModules_BindCastCrewFragment;
import com.welvitia.sinema.di.module.activity_modules.SingleMovieModule;
import com.welvitia.sinema.di.module.activity_modules.SingleMovieModule_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.SingleMovieModule_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.SingleSeriesModule;
import com.welvitia.sinema.di.module.activity_modules.SingleSeriesModule_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.SingleSeriesModule_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.TrendingFragProvider_v2;
import com.welvitia.sinema.di.module.activity_modules.TrendingFragProvider_v2_ProvidesViewFactory;
import com.welvitia.sinema.di.module.activity_modules.TrendingFragProvider_v2_ProvidesPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.TrendsFragmentProvider;
import com.welvitia.sinema.di.module.activity_modules.TrendsFragmentProvider_TrendingPresenterFactory;
import com.welvitia.sinema.di.module.activity_modules.TrendsFragmentProvider_TrendingViewFactory;
import com.welvitia.sinema.ui.SplashScreenActivity;
import com.welvitia.sinema.ui.SplashScreenActivity_MembersInjector;
import com.welvitia.sinema.ui.SplashScreenContract;
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity;
import com.welvitia.sinema.ui.activities.dashboard.DashboardActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity;
import com.welvitia.sinema.ui.activities.paginated_movies.MostPopularMoviesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity;
import com.welvitia.sinema.ui.activities.paginated_movies.NowPlayingMoviesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity;
import com.welvitia.sinema.ui.activities.paginated_movies.TopRatedMoviesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity;
import com.welvitia.sinema.ui.activities.paginated_movies.UpComingMoviesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity;
import com.welvitia.sinema.ui.activities.paginated_series.MostPopulatActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity;
import com.welvitia.sinema.ui.activities.paginated_series.OnAirSeriesActvity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity;
import com.welvitia.sinema.ui.activities.paginated_series.SeriesAiringTodayActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity;
import com.welvitia.sinema.ui.activities.paginated_series.TopRatedSeriesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity;
import com.welvitia.sinema.ui.activities.season_selected.SeasonSelectedActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.season_selected.SelectedSeasonContract;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorContract;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieContract;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity_MembersInjector;
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract;
import com.welvitia.sinema.ui.fragments.actors.ActorsFragment;
import com.welvitia.sinema.ui.fragments.actors.ActorsFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract;
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment;
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesContract;
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment;
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.discover.DiscoverFragment;
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchContract;
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment;
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments;
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments_MembersInjector;
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment;
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment;
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastContract;
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment;
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.trending.TrendingContract;
import com.welvitia.sinema.ui.fragments.trending.TrendingFragment;
import com.welvitia.sinema.ui.fragments.trending.TrendingFragment_MembersInjector;
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragContract_v2;
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2;
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The component owns every cached provider below, and DoubleCheck caches per provider object, so
 * the cache is per component instance. Two components built from two Builders would each lazily
 * create their own database, HTTP client, repositories and view models. The unchecked suppression
 * covers the raw Provider casts used when filling the activity and view-model maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the Application given to the Builder; InstanceFactory returns that same object on
     * every get. Its only reader in this class is the Context provider, which is cached, so the
     * Application is read once when the Context is first needed.
     */
    private Provider<Application> applicationProvider;
    /**
     * Fourteen builder-provider fields of this shape, one per activity, become the values of the
     * activity map. Each get creates a new builder, so every activity injection builds its own
     * subcomponent with its own seeded activity and never reuses another screen's subcomponent.
     */
    private Provider<ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent.Builder>
            splashScreenActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent.Builder>
            dashboardActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent.Builder>
            singleMovieActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent.Builder>
            singleSeriesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent.Builder>
            mostPopularMoviesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent.Builder>
            upComingMoviesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent.Builder>
            nowPlayingMoviesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent.Builder>
            topRatedMoviesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent.Builder>
            seriesAiringTodayActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent.Builder>
            onAirSeriesActvitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent.Builder>
            mostPopulatActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent.Builder>
            topRatedSeriesActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent.Builder>
            seasonSelectedActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent.Builder>
            selectedActorActivitySubcomponentBuilderProvider;
    /**
     * Kept as the concrete factory type and not wrapped in DoubleCheck, so the module method runs
     * on each get. Its only consumer here is the cached database provider, which reads it when the
     * database is first built.
     */
    private RoomDatabaseModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;
    /**
     * Cached Context derived from the Application; the database factory is its only consumer in
     * this class.
     */
    private Provider<Context> provideContextProvider;
    /**
     * Cached MoviesDao; the MoviesRepository below is its only consumer in this class.
     */
    private Provider<MoviesDao> provideMoviesDaoProvider;
    /**
     * Uncached like the database name; it is passed only to the main Retrofit provider, which is
     * cached, so the URL is read when that Retrofit is first built.
     */
    private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;
    /**
     * Converter and call-adapter factories are each cached once and handed to both Retrofit
     * instances, so the two share the same converter and adapter objects.
     */
    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;
    private Provider<CallAdapter.Factory> provideRxJavaAdapterFactoryProvider;
    /**
     * Interceptor providers feed only the HTTP client provider; both are cached, so the client
     * receives single instances of each.
     */
    private Provider<HeadInterceptor> provideHeaderInterceptorProvider;
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    /**
     * One cached OkHttpClient is passed to both the main Retrofit and the ODB Retrofit providers,
     * so the two Retrofit instances are built from the same client provider.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;
    /**
     * Main Retrofit, the only one built with the base-URL provider; the movie, series, actors and
     * trending services are all created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<MovieService> provideMovieServiceProvider;
    private Provider<SeriesDao> provideSeriesDaoProvider;
    private Provider<SeriesService> provideSeriesServiceProvider;
    /**
     * Cached database; both DAO providers read it, so MoviesDao and SeriesDao come from the same
     * AppDatabase instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;
    /**
     * Cached Scheduler shared by the movies and series repositories and passed straight into most
     * presenters in the subcomponents below.
     */
    private Provider<Scheduler> schedulerProvider;
    /**
     * Cached repositories: one MoviesRepository and one SeriesRepository per component, shared by
     * every presenter that asks for them.
     */
    private Provider<MoviesRepository> moviesRepositoryProvider;
    private Provider<SeriesRepository> seriesRepositoryProvider;
    /**
     * Each paged screen uses three fields: a data source, a data-source factory that receives it,
     * and a view model that receives the factory. All three are cached, so one chain exists per
     * component and the same view model is handed out on every request for its class.
     */
    private Provider<MovieDataSource> movieDataSourceProvider;
    private Provider<MovieDataSoirceFactory> movieDataSoirceFactoryProvider;
    private Provider<MoviesViewModel> moviesViewModelProvider;
    private Provider<UpComingMoviesDataSource> upComingMoviesDataSourceProvider;
    private Provider<UpcomingMoviesDataSourceFactory> upcomingMoviesDataSourceFactoryProvider;
    private Provider<UpComingMoviesViewModel> upComingMoviesViewModelProvider;
    private Provider<NowPlayingMoviesDataSource> nowPlayingMoviesDataSourceProvider;
    private Provider<NowPlayingMoviesDataSourceFactory> nowPlayingMoviesDataSourceFactoryProvider;
    private Provider<NowPlayingMoviesViewModel> nowPlayingMoviesViewModelProvider;
    private Provider<TopRatedMoviesDataSource> topRatedMoviesDataSourceProvider;
    private Provider<TopRatedMoviesDataSourceFactory> topRatedMoviesDataSourceFactoryProvider;
    private Provider<TopRatedViewModel> topRatedViewModelProvider;
    private Provider<SeriesAiringTodayDataSource> seriesAiringTodayDataSourceProvider;
    private Provider<SeriesAiringTodayDataSourceFactory> seriesAiringTodayDataSourceFactoryProvider;
    private Provider<SeriesAiringTodayViewModel> seriesAiringTodayViewModelProvider;
    private Provider<OnAirSeriesDataSource> onAirSeriesDataSourceProvider;
    private Provider<OnAIrSeriesDataSourceFactory> onAIrSeriesDataSourceFactoryProvider;
    private Provider<OnAirSeriesViewModel> onAirSeriesViewModelProvider;
    private Provider<MostPopulatSeriesDataSource> mostPopulatSeriesDataSourceProvider;
    private Provider<MostPopularDataSourceFactory> mostPopularDataSourceFactoryProvider;
    private Provider<MostPopularViewModel> mostPopularViewModelProvider;
    private Provider<TopRatedSeriesDataSource> topRatedSeriesDataSourceProvider;
    private Provider<TopRatedDataSourceFactory> topRatedDataSourceFactoryProvider;
    private Provider<TopRatedSeriesViewModel> topRatedSeriesViewModelProvider;
    /**
     * Cached ActorsService built on the main Retrofit; it feeds the actors data source, the actor
     * search presenter and the selected-actor repository.
     */
    private Provider<ActorsService> provideActorsServiceProvider;
    private Provider<ActorsDataSource> actorsDataSourceProvider;
    private Provider<ActorsDataSourceFactory> actorsDataSourceFactoryProvider;
    private Provider<ActortsViewModel> actortsViewModelProvider;
    private Provider<DiscoverMovieDataSource> discoverMovieDataSourceProvider;
    private Provider<DiscoverMovieDataSourceFactory> discoverMovieDataSourceFactoryProvider;
    private Provider<DiscoverMovieViewModel> discoverMovieViewModelProvider;
    private Provider<DiscoverSeriesDataSource> discoverSeriesDataSourceProvider;
    private Provider<DiscoverSeriesDatasourcefactory> discoverSeriesDatasourcefactoryProvider;
    private Provider<DiscoverSeriesViewModel> discoverSeriesViewModelProvider;
    /**
     * Provider of the class-to-provider map of eleven view models that AppViewModelFactory
     * receives; each map value is the cached provider for its class, so a lookup by class always
     * reaches the single cached view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * Cached factory handed to every activity and fragment in this file that injects a view-model
     * factory, so all of them share one AppViewModelFactory.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    /**
     * TrendsService feeds both the TrendsRepository and, directly, the first trending fragment's
     * presenter.
     */
    private Provider<TrendsService> providesTrendingServiceProvider;
    /**
     * OdbService is built on the second Retrofit; its only consumer here is the single-movie
     * presenter.
     */
    private Provider<OdbService> provideOdbServiceProvider;
    private Provider<TrendsRepository> trendsRepositoryProvider;
    /**
     * Second Retrofit, built from the shared converter, adapter and client providers but without
     * the base-URL provider that the main Retrofit receives.
     */
    private Provider<Retrofit> provideRetrofitForODBProvider;
    /**
     * Cached actor repository built from ActorsService; only the selected-actor presenter uses it.
     */
    private Provider<SelectedActorRespository> selectedActorRespositoryProvider;

    /**
     * Private, so Builder.build is the only way in, and build has already rejected a missing
     * Application. The constructor wires providers without creating any service, DAO or view
     * model; DoubleCheck and the factories defer that work until the first get.
     */
    private DaggerAppComponent(
            final Builder builder) {

        this.initialize(builder);
    }

    /**
     * Entry point for creating the component. The caller must pass an Application through
     * application(...) before build(), or build throws IllegalStateException.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new map on each call with exactly fourteen entries, matching the presized capacity.
     * The raw Provider casts are needed because a Provider of one specific builder type is not
     * assignable to Provider<AndroidInjector.Factory<? extends Activity>> in Java generics; the
     * compiler cannot check the cast, so a value that is not a factory would fail only when
     * dispatch uses it. Adding an activity means a new field, a provider in initialize, a put here
     * and a larger size.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends Activity>,
                Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(14)
                .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilderProvider)
                .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
                .put(SingleMovieActivity.class, (Provider) singleMovieActivitySubcomponentBuilderProvider)
                .put(SingleSeriesActivity.class, (Provider) singleSeriesActivitySubcomponentBuilderProvider)
                .put(MostPopularMoviesActivity.class, (Provider) mostPopularMoviesActivitySubcomponentBuilderProvider)
                .put(UpComingMoviesActivity.class, (Provider) upComingMoviesActivitySubcomponentBuilderProvider)
                .put(NowPlayingMoviesActivity.class, (Provider) nowPlayingMoviesActivitySubcomponentBuilderProvider)
                .put(TopRatedMoviesActivity.class, (Provider) topRatedMoviesActivitySubcomponentBuilderProvider)
                .put(SeriesAiringTodayActivity.class, (Provider) seriesAiringTodayActivitySubcomponentBuilderProvider)
                .put(OnAirSeriesActvity.class, (Provider) onAirSeriesActvitySubcomponentBuilderProvider)
                .put(MostPopulatActivity.class, (Provider) mostPopulatActivitySubcomponentBuilderProvider)
                .put(TopRatedSeriesActivity.class, (Provider) topRatedSeriesActivitySubcomponentBuilderProvider)
                .put(SeasonSelectedActivity.class, (Provider) seasonSelectedActivitySubcomponentBuilderProvider)
                .put(SelectedActorActivity.class, (Provider) selectedActorActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Returns a new dispatcher over a freshly built map on each call. When an activity requests
     * injection, the dispatcher looks up the activity's class, takes a new builder from the
     * matching provider, seeds it with the activity, builds the subcomponent and runs its inject
     * method. A class with no entry cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory
                .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Runs once from the constructor. Each create call stores the provider fields passed at that
     * moment, so a dependency must be assigned before any line that passes it on. That is why the
     * Application comes before Context, Context before the database, the interceptors before the
     * client, and the client before Retrofit. The fourteen activity builder providers come first
     * because they read nothing at wiring time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each anonymous provider returns a new builder on every get. The builders are inner
        // classes, so the subcomponents they build can reach this component's cached providers,
        // such as moviesRepositoryProvider and schedulerProvider, through the enclosing instance.
        this.splashScreenActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent.Builder get() {
                        return new SplashScreenActivitySubcomponentBuilder();
                    }
                };

        this.dashboardActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent.Builder get() {
                        return new DashboardActivitySubcomponentBuilder();
                    }
                };

        this.singleMovieActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent.Builder get() {
                        return new SingleMovieActivitySubcomponentBuilder();
                    }
                };

        this.singleSeriesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent.Builder get() {
                        return new SingleSeriesActivitySubcomponentBuilder();
                    }
                };

        // The MostPopularMoviesActivity builder belongs to a type named
        // ActivityBuilder_BindUp$app_release, and the activity map entry below pairs that builder
        // provider with MostPopularMoviesActivity.class, so the key in the map decides which
        // activity it serves.
        this.mostPopularMoviesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent.Builder get() {
                        return new MostPopularMoviesActivitySubcomponentBuilder();
                    }
                };

        this.upComingMoviesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent.Builder get() {
                        return new UpComingMoviesActivitySubcomponentBuilder();
                    }
                };

        this.nowPlayingMoviesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent.Builder get() {
                        return new NowPlayingMoviesActivitySubcomponentBuilder();
                    }
                };

        this.topRatedMoviesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent.Builder get() {
                        return new TopRatedMoviesActivitySubcomponentBuilder();
                    }
                };

        this.seriesAiringTodayActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent.Builder get() {
                        return new SeriesAiringTodayActivitySubcomponentBuilder();
                    }
                };

        this.onAirSeriesActvitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent.Builder get() {
                        return new OnAirSeriesActvitySubcomponentBuilder();
                    }
                };

        this.mostPopulatActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent.Builder get() {
                        return new MostPopulatActivitySubcomponentBuilder();
                    }
                };

        this.topRatedSeriesActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent.Builder get() {
                        return new TopRatedSeriesActivitySubcomponentBuilder();
                    }
                };

        this.seasonSelectedActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent.Builder get() {
                        return new SeasonSelectedActivitySubcomponentBuilder();
                    }
                };

        this.selectedActorActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent.Builder get() {
                        return new SelectedActorActivitySubcomponentBuilder();
                    }
                };

        // The Builder has already checked the Application, so the instance wrapped here is the one
        // passed to application(...).
        this.applicationProvider = InstanceFactory.create(builder.application);

        // The Context is derived from the Application provider assigned just above and cached, so
        // later readers share one Context object.
        this.provideContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));

        // Not cached, so the database name comes from the module each time the provider is read;
        // the database provider below is its only reader.
        this.provideDatabaseNameProvider = RoomDatabaseModule_ProvideDatabaseNameFactory.create(builder.roomDatabaseModule);

        // Needs both the Context and the name providers, so both are assigned above. DoubleCheck
        // guarantees that the first get opens the database and that every later get returns the
        // same AppDatabase.
        this.provideAppDatabaseProvider =
                DoubleCheck.provider(
                        RoomDatabaseModule_ProvideAppDatabaseFactory.create(
                                builder.roomDatabaseModule, provideContextProvider, provideDatabaseNameProvider));

        // The MoviesDao comes from the single database above. This line depends on
        // provideAppDatabaseProvider already being set; moving it higher would pass null into
        // the factory.
        this.provideMoviesDaoProvider =
                DoubleCheck.provider(
                        RoomDatabaseModule_ProvideMoviesDaoFactory.create(
                                builder.roomDatabaseModule, provideAppDatabaseProvider));

        // The base URL is read only by the main Retrofit provider wired below; the ODB Retrofit
        // does not receive it.
        this.provideBaseUrlProvider = NetworkModule_ProvideBaseUrlFactory.create(builder.networkModule);

        // Converter factory cached once and passed to both Retrofit builders.
        this.provideGsonConverterFactoryProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));

        // The RxJava call-adapter factory is cached once and passed to both Retrofit builders, so
        // both produce the same kind of call wrappers.
        this.provideRxJavaAdapterFactoryProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRxJavaAdapterFactoryFactory.create(builder.networkModule));

        // Header interceptor cached; the HTTP client provider is its only consumer here.
        this.provideHeaderInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHeaderInterceptorFactory.create(builder.networkModule));

        // Logging interceptor cached; like the header interceptor, it is used only by the client
        // provider.
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));

        // The argument order follows the factory's parameter list: module, then header
        // interceptor, then logging interceptor. Both interceptor fields are assigned above, so
        // the factory stores live providers.
        this.provideHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHttpClientFactory.create(
                                builder.networkModule,
                                provideHeaderInterceptorProvider,
                                provideHttpLoggingInterceptorProvider));

        // Arguments follow the factory's parameters: module, base URL, converter, adapter, client.
        // Every one is assigned above. The cached result is the Retrofit from which the movie,
        // series, actors and trending services are created.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule,
                                provideBaseUrlProvider,
                                provideGsonConverterFactoryProvider,
                                provideRxJavaAdapterFactoryProvider,
                                provideHttpClientProvider));

        // One cached MovieService from the main Retrofit. It reaches the movies repository, five
        // movie-side data sources and the search-movies, discover-search and crew-cast presenters.
        this.provideMovieServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideMovieServiceFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // Cached Scheduler from AppModule. The repositories below need it, so it is wired before
        // them.
        this.schedulerProvider =
                DoubleCheck.provider(AppModule_SchedulerFactory.create(builder.appModule));

        // Combines the DAO, the service and the scheduler. All three fields are already assigned
        // here, so the factory holds real providers, and the repository is created only when a
        // presenter first asks for it.
        this.moviesRepositoryProvider =
                DoubleCheck.provider(
                        MoviesRepository_Factory.create(
                                provideMoviesDaoProvider,
                                provideMovieServiceProvider,
                                schedulerProvider
                        )
                );

        // The SeriesDao comes from the same cached database provider as the MoviesDao, so both
        // DAOs share one AppDatabase.
        this.provideSeriesDaoProvider =
                DoubleCheck.provider(
                        RoomDatabaseModule_ProvideSeriesDaoFactory.create(
                                builder.roomDatabaseModule, provideAppDatabaseProvider));

        // SeriesService is created from the same main Retrofit as MovieService. It feeds the
        // series repository, five series-side data sources and the search-series, discover-search
        // and season presenters.
        this.provideSeriesServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideSeriesServiceFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // Same shape as the movies repository: DAO, service and scheduler, cached once per
        // component.
        this.seriesRepositoryProvider =
                DoubleCheck.provider(
                        SeriesRepository_Factory.create(
                                provideSeriesDaoProvider,
                                provideSeriesServiceProvider,
                                schedulerProvider
                        )
                );

        // First of eleven paging chains. For example, the first request for MoviesViewModel
        // through the map calls moviesViewModelProvider.get(), which builds
        // MovieDataSoirceFactory, which builds MovieDataSource from MovieService. Every later
        // request returns that same view model, factory and data source, because all three are
        // cached.
        this.movieDataSourceProvider =
                DoubleCheck.provider(MovieDataSource_Factory.create(provideMovieServiceProvider));

        // The factory receives the cached data-source provider, not a data source, so the data
        // source is created when the factory is first built.
        this.movieDataSoirceFactoryProvider =
                DoubleCheck.provider(
                        MovieDataSoirceFactory_Factory.create(movieDataSourceProvider)
                );

        // The view model is cached here, so every screen that resolves MoviesViewModel through
        // AppViewModelFactory receives this same instance for the life of the component.
        this.moviesViewModelProvider =
                DoubleCheck.provider(MoviesViewModel_Factory.create(movieDataSoirceFactoryProvider));

        // Upcoming-movies chain: data source from MovieService, then its factory, then its view
        // model, each cached once.
        this.upComingMoviesDataSourceProvider =
                DoubleCheck.provider(
                        UpComingMoviesDataSource_Factory.create(provideMovieServiceProvider));

        this.upcomingMoviesDataSourceFactoryProvider =
                DoubleCheck.provider(
                        UpcomingMoviesDataSourceFactory_Factory.create(upComingMoviesDataSourceProvider));

        this.upComingMoviesViewModelProvider =
                DoubleCheck.provider(
                        UpComingMoviesViewModel_Factory.create(upcomingMoviesDataSourceFactoryProvider));

        // Now-playing chain with the same three cached steps, also built on MovieService.
        this.nowPlayingMoviesDataSourceProvider =
                DoubleCheck.provider(
                        NowPlayingMoviesDataSource_Factory.create(provideMovieServiceProvider));

        this.nowPlayingMoviesDataSourceFactoryProvider =
                DoubleCheck.provider(
                        NowPlayingMoviesDataSourceFactory_Factory.create(nowPlayingMoviesDataSourceProvider));

        this.nowPlayingMoviesViewModelProvider =
                DoubleCheck.provider(
                        NowPlayingMoviesViewModel_Factory.create(nowPlayingMoviesDataSourceFactoryProvider));

        // Top-rated-movies chain; its view model class is TopRatedViewModel, which is also the key
        // it is registered under in the map.
        this.topRatedMoviesDataSourceProvider =
                DoubleCheck.provider(
                        TopRatedMoviesDataSource_Factory.create(provideMovieServiceProvider));

        this.topRatedMoviesDataSourceFactoryProvider =
                DoubleCheck.provider(
                        TopRatedMoviesDataSourceFactory_Factory.create(topRatedMoviesDataSourceProvider));

        this.topRatedViewModelProvider =
                DoubleCheck.provider(
                        TopRatedViewModel_Factory.create(topRatedMoviesDataSourceFactoryProvider));

        // Airing-today chain, the first series chain, built on SeriesService instead of
        // MovieService.
        this.seriesAiringTodayDataSourceProvider =
                DoubleCheck.provider(
                        SeriesAiringTodayDataSource_Factory.create(provideSeriesServiceProvider));

        this.seriesAiringTodayDataSourceFactoryProvider =
                DoubleCheck.provider(
                        SeriesAiringTodayDataSourceFactory_Factory.create(seriesAiringTodayDataSourceProvider));

        this.seriesAiringTodayViewModelProvider =
                DoubleCheck.provider(
                        SeriesAiringTodayViewModel_Factory.create(seriesAiringTodayDataSourceFactoryProvider));

        // On-air series chain. The factory type is spelled OnAIrSeriesDataSourceFactory while the
        // data source is OnAirSeriesDataSource; both names are used exactly as declared.
        this.onAirSeriesDataSourceProvider =
                DoubleCheck.provider(OnAirSeriesDataSource_Factory.create(provideSeriesServiceProvider));

        this.onAIrSeriesDataSourceFactoryProvider =
                DoubleCheck.provider(OnAIrSeriesDataSourceFactory_Factory.create(onAirSeriesDataSourceProvider));

        this.onAirSeriesViewModelProvider =
                DoubleCheck.provider(OnAirSeriesViewModel_Factory.create(onAIrSeriesDataSourceFactoryProvider));

        // Most-popular series chain: MostPopulatSeriesDataSource feeds
        // MostPopularDataSourceFactory, which feeds MostPopularViewModel.
        this.mostPopulatSeriesDataSourceProvider =
                DoubleCheck.provider(
                        MostPopulatSeriesDataSource_Factory.create(provideSeriesServiceProvider));

        this.mostPopularDataSourceFactoryProvider =
                DoubleCheck.provider(
                        MostPopularDataSourceFactory_Factory.create(mostPopulatSeriesDataSourceProvider));

        this.mostPopularViewModelProvider =
                DoubleCheck.provider(MostPopularViewModel_Factory.create(mostPopularDataSourceFactoryProvider));

        // Top-rated series chain, kept separate from the top-rated movies chain by its own data
        // source, factory and view model types.
        this.topRatedSeriesDataSourceProvider =
                DoubleCheck.provider(TopRatedSeriesDataSource_Factory.create(provideSeriesServiceProvider));

        this.topRatedDataSourceFactoryProvider =
                DoubleCheck.provider(TopRatedDataSourceFactory_Factory.create(topRatedSeriesDataSourceProvider));

        this.topRatedSeriesViewModelProvider =
                DoubleCheck.provider(TopRatedSeriesViewModel_Factory.create(topRatedDataSourceFactoryProvider));

        // ActorsService from the main Retrofit. It is wired here because the actors chain below
        // needs it, and the selected-actor repository at the end reuses the same cached instance.
        this.provideActorsServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideActorsServiceFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // Actors paging chain; its view model class ActortsViewModel is also its map key.
        this.actorsDataSourceProvider =
                DoubleCheck.provider(ActorsDataSource_Factory.create(provideActorsServiceProvider));

        this.actorsDataSourceFactoryProvider =
                DoubleCheck.provider(ActorsDataSourceFactory_Factory.create(actorsDataSourceProvider));

        this.actortsViewModelProvider =
                DoubleCheck.provider(ActortsViewModel_Factory.create(actorsDataSourceFactoryProvider));

        // Discover-movie chain on MovieService.
        this.discoverMovieDataSourceProvider =
                DoubleCheck.provider(DiscoverMovieDataSource_Factory.create(provideMovieServiceProvider));

        this.discoverMovieDataSourceFactoryProvider =
                DoubleCheck.provider(DiscoverMovieDataSourceFactory_Factory.create(discoverMovieDataSourceProvider));

        this.discoverMovieViewModelProvider =
                DoubleCheck.provider(DiscoverMovieViewModel_Factory.create(discoverMovieDataSourceFactoryProvider));

        // Discover-series chain on SeriesService; the factory type name
        // DiscoverSeriesDatasourcefactory is used as declared.
        this.discoverSeriesDataSourceProvider =
                DoubleCheck.provider(DiscoverSeriesDataSource_Factory.create(provideSeriesServiceProvider));

        this.discoverSeriesDatasourcefactoryProvider =
                DoubleCheck.provider(DiscoverSeriesDatasourcefactory_Factory.create(discoverSeriesDataSourceProvider));

        this.discoverSeriesViewModelProvider =
                DoubleCheck.provider(DiscoverSeriesViewModel_Factory.create(discoverSeriesDatasourcefactoryProvider));

        // Eleven puts, matching the presized count of eleven. Each value is the cached provider
        // assigned above, so all view-model providers must already exist at this point. The raw
        // casts are needed because a Provider of a specific view model is not a
        // Provider<ViewModel> in Java generics.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11)
                        .put(MoviesViewModel.class, (Provider) moviesViewModelProvider)
                        .put(UpComingMoviesViewModel.class, (Provider) upComingMoviesViewModelProvider)
                        .put(NowPlayingMoviesViewModel.class, (Provider) nowPlayingMoviesViewModelProvider)
                        .put(TopRatedViewModel.class, (Provider) topRatedViewModelProvider)
                        .put(SeriesAiringTodayViewModel.class, (Provider) seriesAiringTodayViewModelProvider)
                        .put(OnAirSeriesViewModel.class, (Provider) onAirSeriesViewModelProvider)
                        .put(MostPopularViewModel.class, (Provider) mostPopularViewModelProvider)
                        .put(TopRatedSeriesViewModel.class, (Provider) topRatedSeriesViewModelProvider)
                        .put(ActortsViewModel.class, (Provider) actortsViewModelProvider)
                        .put(DiscoverMovieViewModel.class, (Provider) discoverMovieViewModelProvider)
                        .put(DiscoverSeriesViewModel.class, (Provider) discoverSeriesViewModelProvider)
                        .build();

        // One factory per component, built over the map provider. Since every host receives this
        // same factory, and the view models in the map are cached, two screens asking for the same
        // view-model class receive the same object.
        this.appViewModelFactoryProvider =
                DoubleCheck.provider(
                        AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));

        // Trending service on the main Retrofit, cached; it is needed by both the repository below
        // and, directly, the first trending fragment's presenter.
        this.providesTrendingServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesTrendingServiceFactory.create(
                                builder.networkModule, provideRetrofitProvider));

        // TrendsRepository wraps the trending service and is used only by the v2 trending
        // presenter.
        this.trendsRepositoryProvider =
                DoubleCheck.provider(TrendsRepository_Factory.create(providesTrendingServiceProvider));

        // Unlike the main Retrofit, no base-URL provider is passed in. The converter, adapter and
        // client providers are the same cached objects the main Retrofit uses.
        this.provideRetrofitForODBProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitForODBFactory.create(
                                builder.networkModule,
                                provideGsonConverterFactoryProvider,
                                provideRxJavaAdapterFactoryProvider,
                                provideHttpClientProvider));

        // OdbService comes only from the second Retrofit, so the single-movie presenter talks
        // through that instance and not through the main one.
        this.provideOdbServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOdbServiceFactory.create(
                                builder.networkModule,
                                provideRetrofitForODBProvider));

        // Wired last because it needs only ActorsService, which already exists; it is cached, so
        // each SelectedActor presenter shares one repository.
        this.selectedActorRespositoryProvider =
                DoubleCheck.provider(SelectedActorRespository_Factory
                        .create(provideActorsServiceProvider));

    }

    /**
     * The App receives its dispatching activity injector only through this call. Activities that
     * rely on the App's injector cannot be injected from this component until it has run.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Builds a new activity dispatcher and stores it on the App. Calling inject(App) again
     * replaces it with a dispatcher over a new but equivalent map of the same builder providers.
     */
    private App injectApp(App app) {
        App_MembersInjector
                .injectActivityDispatchingAndroidInjector(app, getDispatchingAndroidInjectorOfActivity());
        return app;
    }

    /**
     * Builder for the splash subcomponent. Nothing in this class sets splashModule, so build
     * always creates a default SplashModule. The activity, however, must be seeded first.
     */
    private final class SplashScreenActivitySubcomponentBuilder
            extends ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent.Builder {
        private SplashModule splashModule;

        private SplashScreenActivity seedInstance;

        /**
         * Checks run in a fixed order: the module is filled in, then a missing activity fails. For
         * example, building without seedInstance throws IllegalStateException with the message
         * "com.welvitia.sinema.ui.SplashScreenActivity must be set".
         */
        @Override
        public ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent build() {
            if (splashModule == null) {
                this.splashModule = new SplashModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SplashScreenActivitySubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null activity never
         * reaches the field. The null check in build therefore only catches a builder whose
         * seedInstance was never called.
         */
        @Override
        public void seedInstance(SplashScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the module and the seeded activity, and builds the presenter only when inject runs.
     */
    private final class SplashScreenActivitySubcomponentImpl
            implements ActivityBuilder_BindSplashScreenActvity$app_release.SplashScreenActivitySubcomponent {
        private SplashModule splashModule;

        private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Copies the module and activity from the builder. The seed field is declared further
         * down, but Java lets this method assign it regardless of declaration order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SplashScreenActivitySubcomponentBuilder builder) {
            this.splashModule = builder.splashModule;
            this.seedInstance = builder.seedInstance;
        }

        /**
         * The module turns the seeded activity into its View contract. The method is called anew
         * inside each getPresenter, so each presenter receives the view from its own call.
         */
        private SplashScreenContract.View getView() {
            return SplashModule_ProvidesView$app_releaseFactory.proxyProvidesView$app_release(
                    splashModule, seedInstance);
        }

        /**
         * Creates a new presenter on every call, combining a new view with the shared cached
         * MoviesRepository and Scheduler. The splash screen therefore works on the same repository
         * instance as the dashboard movies and single-movie screens.
         */
        private SplashScreenContract.Presenter getPresenter() {
            return SplashModule_ProvidePresenter$app_releaseFactory.proxyProvidePresenter$app_release(
                    splashModule,
                    getView(),
                    moviesRepositoryProvider.get(),
                    schedulerProvider.get());
        }


        /**
         * Declared after the methods but set in initialize before any of them can run, because
         * inject is reachable only after construction.
         */
        private SplashScreenActivity seedInstance;

        @Override
        public void inject(SplashScreenActivity activity) {
            injectSplashScreenActivity(activity);
        }

        /**
         * Sets one field, the presenter. Every call builds a new presenter through getPresenter;
         * the repository and scheduler inside it stay shared.
         */
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            SplashScreenActivity_MembersInjector.injectPresenter(
                    instance,
                    getPresenter());
            return instance;
        }
    }

    /**
     * The dashboard builder has no module field and only requires the activity; nothing in the
     * dashboard subcomponent needs a module.
     */
    private final class DashboardActivitySubcomponentBuilder
            extends ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent.Builder {
        private DashboardActivity seedInstance;

        /**
         * Fails with IllegalStateException naming DashboardActivity if no activity was seeded.
         */
        @Override
        public ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DashboardActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new DashboardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DashboardActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent supplies a fragment dispatcher rather than a presenter. Its twelve
     * builder-provider fields become the values of the fragment map, and each get creates a new
     * fragment builder.
     */
    private final class DashboardActivitySubcomponentImpl
            implements ActivityBuilder_BindDashboardActivity$app_release.DashboardActivitySubcomponent {
        private Provider<DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent.Builder>
                dashboardMoviesFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent.Builder>
                dashboardSeriesFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent.Builder>
                actorsFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent.Builder>
                searchMoviesDialogFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent.Builder>
                searchSeriesDialogFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent.Builder>
                searchActorDialogFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent.Builder>
                trendingFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent.Builder>
                trendingFragment_v2SubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent.Builder>
                discoverMovieFragmentsSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent.Builder>
                discoverSeriesFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent.Builder>
                discoverFragmentSubcomponentBuilderProvider;

        private Provider<DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent.Builder>
                discoverSearchDialogFragmentSubcomponentBuilderProvider;

        /**
         * Runs initialize once; after that the twelve builder providers are fixed for this
         * subcomponent's life.
         */
        private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Only builder providers are created here, and none reads the outer component yet. The
         * fragment builders and subcomponents are inner classes of this inner class, so they reach
         * the component's singletons through two enclosing instances.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DashboardActivitySubcomponentBuilder builder) {
            this.dashboardMoviesFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent.Builder get() {
                            return new DashboardMoviesFragmentSubcomponentBuilder();
                        }
                    };

            this.dashboardSeriesFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent.Builder get() {
                            return new DashboardSeriesFragmentSubcomponentBuilder();
                        }
                    };

            this.actorsFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent.Builder get() {
                            return new ActorsFragmentSubcomponentBuilder();
                        }
                    };

            this.searchMoviesDialogFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent.Builder get() {
                            return new SearchMoviesDialogFragmentSubcomponentBuilder();
                        }
                    };

            this.searchSeriesDialogFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent.Builder get() {
                            return new SearchSeriesDialogFragmentSubcomponentBuilder();
                        }
                    };

            this.searchActorDialogFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent.Builder get() {
                            return new SearchActorDialogFragmentSubcomponentBuilder();
                        }
                    };

            this.trendingFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent.Builder get() {
                            return new TrendingFragmentSubcomponentBuilder();
                        }
                    };

            this.trendingFragment_v2SubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent.Builder get() {
                            return new TrendingFragment_v2SubcomponentBuilder();
                        }
                    };

            this.discoverMovieFragmentsSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent.Builder get() {
                            return new DiscoverMovieFragmentsSubcomponentBuilder();
                        }
                    };

            this.discoverSeriesFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent.Builder get() {
                            return new DiscoverSeriesFragmentSubcomponentBuilder();
                        }
                    };

            this.discoverFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent.Builder get() {
                            return new DiscoverFragmentSubcomponentBuilder();
                        }
                    };

            this.discoverSearchDialogFragmentSubcomponentBuilderProvider =
                    new Provider<DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent.Builder get() {
                            return new DiscoverSearchDialogFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Supplies a default DashboardFragsModules, since nothing in this builder sets one, and
         * requires the fragment to be seeded before build.
         */
        private final class DashboardMoviesFragmentSubcomponentBuilder
                extends DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent.Builder {
            private DashboardFragsModules dashboardFragsModules;

            private DashboardMoviesFragment seedInstance;

            /**
             * Module first, then the seed check; a missing fragment throws IllegalStateException
             * naming DashboardMoviesFragment.
             */
            @Override
            public DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent build() {
                if (dashboardFragsModules == null) {
                    this.dashboardFragsModules = new DashboardFragsModules();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(DashboardMoviesFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new DashboardMoviesFragmentSubcomponentImpl(this);
            }

            /**
             * A null fragment fails here with NullPointerException rather than later in build.
             */
            @Override
            public void seedInstance(DashboardMoviesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same pattern with DashboardSeriesFragModule; the resulting subcomponent builds its
         * presenter on the series repository.
         */
        private final class DashboardSeriesFragmentSubcomponentBuilder
                extends DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent.Builder {
            private DashboardSeriesFragModule dashboardSeriesFragModule;

            private DashboardSeriesFragment seedInstance;

            @Override
            public DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent build() {
                if (dashboardSeriesFragModule == null) {
                    this.dashboardSeriesFragModule = new DashboardSeriesFragModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(DashboardSeriesFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new DashboardSeriesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashboardSeriesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * No module field, because the actors fragment needs only the shared view-model factory;
         * the fragment still has to be seeded, or build fails.
         */
        private final class ActorsFragmentSubcomponentBuilder
                extends DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent.Builder {
            private ActorsFragment seedInstance;

            @Override
            public DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(ActorsFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new ActorsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ActorsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Defaults SearchMoviesFragModules and requires the dialog fragment to be seeded.
         */
        private final class SearchMoviesDialogFragmentSubcomponentBuilder
                extends DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent.Builder {
            private SearchMoviesFragModules searchMoviesFragModules;

            private SearchMoviesDialogFragment seedInstance;

            @Override
            public DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent build() {
                if (searchMoviesFragModules == null) {
                    this.searchMoviesFragModules = new SearchMoviesFragModules();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchMoviesDialogFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SearchMoviesDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchMoviesDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Defaults SearchSeriesFragModules; a missing fragment fails with IllegalStateException
         * naming SearchSeriesDialogFragment.
         */
        private final class SearchSeriesDialogFragmentSubcomponentBuilder
                extends DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent.Builder {
            private SearchSeriesFragModules searchSeriesFragModules;

            private SearchSeriesDialogFragment seedInstance;

            @Override
            public DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent build() {
                if (searchSeriesFragModules == null) {
                    this.searchSeriesFragModules = new SearchSeriesFragModules();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchSeriesDialogFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SearchSeriesDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchSeriesDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Defaults SearchActorFragModule; the presenter it later builds uses ActorsService
         * directly.
         */
        private final class SearchActorDialogFragmentSubcomponentBuilder
                extends DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent.Builder {
            private SearchActorFragModule searchActorFragModule;

            private SearchActorDialogFragment seedInstance;

            @Override
            public DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent build() {
                if (searchActorFragModule == null) {
                    this.searchActorFragModule = new SearchActorFragModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(SearchActorDialogFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SearchActorDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SearchActorDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * TrendsFragmentProvider is the module here despite its name; it is defaulted like the
         * others, and TrendingFragment must be seeded.
         */
        private final class TrendingFragmentSubcomponentBuilder
                extends DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent.Builder {
            private TrendsFragmentProvider trendsFragmentProvider;

            private TrendingFragment seedInstance;

            @Override
            public DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent build() {
                if (trendsFragmentProvider == null) {
                    this.trendsFragmentProvider = new TrendsFragmentProvider();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(TrendingFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new TrendingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TrendingFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder for the v2 trending fragment with its own module, TrendingFragProvider_v2,
         * defaulted when unset.
         */
        private final class TrendingFragment_v2SubcomponentBuilder
                extends DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent.Builder {
            private TrendingFragProvider_v2 trendingFragProvider_v2;

            private TrendingFragment_v2 seedInstance;

            @Override
            public DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent build() {
                if (trendingFragProvider_v2 == null) {
                    this.trendingFragProvider_v2 = new TrendingFragProvider_v2();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(TrendingFragment_v2.class.getCanonicalName()
                            + " must be set");
                }
                return new TrendingFragment_v2SubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TrendingFragment_v2 instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * No module: the discover-movie fragment only receives the view-model factory, but seeding
         * is still required.
         */
        private final class DiscoverMovieFragmentsSubcomponentBuilder
                extends DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent.Builder {
            private DiscoverMovieFragments seedInstance;

            @Override
            public DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DiscoverMovieFragments.class.getCanonicalName()
                            + " must be set");
                }
                return new DiscoverMovieFragmentsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiscoverMovieFragments instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same shape as the discover-movie builder, for DiscoverSeriesFragment.
         */
        private final class DiscoverSeriesFragmentSubcomponentBuilder
                extends DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent.Builder {
            private DiscoverSeriesFragment seedInstance;

            @Override
            public DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DiscoverSeriesFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new DiscoverSeriesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiscoverSeriesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * No module and still a required seed, even though the subcomponent it builds sets nothing
         * on the fragment.
         */
        private final class DiscoverFragmentSubcomponentBuilder
                extends DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent.Builder {
            private DiscoverFragment seedInstance;

            @Override
            public DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(DiscoverFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new DiscoverFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiscoverFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Defaults DiscoverSearchDialogFragModule; the presenter it later builds receives both the
         * series and the movie service.
         */
        private final class DiscoverSearchDialogFragmentSubcomponentBuilder
                extends DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent.Builder {
            private DiscoverSearchDialogFragModule discoverSearchDialogFragModule;

            private DiscoverSearchDialogFragment seedInstance;

            @Override
            public DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent build() {
                if (discoverSearchDialogFragModule == null) {
                    this.discoverSearchDialogFragModule = new DiscoverSearchDialogFragModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(DiscoverSearchDialogFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new DiscoverSearchDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DiscoverSearchDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Has the same name as the component's activity-map method, but the unqualified call in
         * getDispatchingAndroidInjectorOfFragment resolves to this inner method, because Java
         * searches the innermost class first. It builds twelve entries, matching the presized
         * count.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(12)
                    .put(DashboardMoviesFragment.class, (Provider) dashboardMoviesFragmentSubcomponentBuilderProvider)
                    .put(DashboardSeriesFragment.class, (Provider) dashboardSeriesFragmentSubcomponentBuilderProvider)
                    .put(ActorsFragment.class, (Provider) actorsFragmentSubcomponentBuilderProvider)
                    .put(SearchMoviesDialogFragment.class, (Provider) searchMoviesDialogFragmentSubcomponentBuilderProvider)
                    .put(SearchSeriesDialogFragment.class, (Provider) searchSeriesDialogFragmentSubcomponentBuilderProvider)
                    .put(SearchActorDialogFragment.class, (Provider) searchActorDialogFragmentSubcomponentBuilderProvider)
                    .put(TrendingFragment.class, (Provider) trendingFragmentSubcomponentBuilderProvider)
                    .put(TrendingFragment_v2.class, (Provider) trendingFragment_v2SubcomponentBuilderProvider)
                    .put(DiscoverMovieFragments.class, (Provider) discoverMovieFragmentsSubcomponentBuilderProvider)
                    .put(DiscoverSeriesFragment.class, (Provider) discoverSeriesFragmentSubcomponentBuilderProvider)
                    .put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentBuilderProvider)
                    .put(DiscoverSearchDialogFragment.class, (Provider) discoverSearchDialogFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new fragment dispatcher on each call, over a new map of the same builder providers; a
         * fragment class missing from the map cannot be injected through it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(
                            getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Puts the fragment dispatcher on the activity; the fragments listed above get their
         * members only when they later ask that dispatcher.
         */
        @Override
        public void inject(DashboardActivity activity) {
            injectDashboardActivity(activity);
        }

        /**
         * Sets one member only: DashboardActivity gets no presenter from this subcomponent, just
         * the fragment injector.
         */
        private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
            DashboardActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Keeps the module and the seeded fragment so the presenter can be built at injection
         * time.
         */
        private final class DashboardMoviesFragmentSubcomponentImpl
                implements DashboardActvityModule_DashboardMoviesFragment.DashboardMoviesFragmentSubcomponent {
            private DashboardFragsModules dashboardFragsModules;

            private DashboardMoviesFragmentSubcomponentImpl(DashboardMoviesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final DashboardMoviesFragmentSubcomponentBuilder builder) {
                this.dashboardFragsModules = builder.dashboardFragsModules;
                this.seedInstance = builder.seedInstance;
            }

            private DashboardMoviesContract.View getView() {
                return DashboardFragsModules_ProvidesViewFactory.proxyProvidesView(
                        dashboardFragsModules, seedInstance);
            }

            /**
             * New presenter per call from the module, a new view, the shared MoviesRepository and
             * the shared Scheduler, passed in the order the factory's parameters require.
             */
            private DashboardMoviesContract.Presenter getPresenter() {
                return DashboardFragsModules_ProvidesPresenterFactory.proxyProvidesPresenter(
                        dashboardFragsModules,
                        getView(),
                        moviesRepositoryProvider.get(),
                        schedulerProvider.get());
            }


            private DashboardMoviesFragment seedInstance;

            @Override
            public void inject(DashboardMoviesFragment fragment) {
                injectDashboardMoviesFragment(fragment);
            }

            /**
             * Sets the presenter field; a second inject on the same fragment would replace it with
             * another new presenter.
             */
            private DashboardMoviesFragment injectDashboardMoviesFragment(DashboardMoviesFragment instance) {
                DashboardMoviesFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * Mirrors the movies fragment subcomponent but with DashboardSeriesFragModule and the
         * series repository.
         */
        private final class DashboardSeriesFragmentSubcomponentImpl
                implements DashboardActvityModule_DashboardSeriesFragment.DashboardSeriesFragmentSubcomponent {
            private DashboardSeriesFragModule dashboardSeriesFragModule;

            private DashboardSeriesFragmentSubcomponentImpl(DashboardSeriesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final DashboardSeriesFragmentSubcomponentBuilder builder) {
                this.dashboardSeriesFragModule = builder.dashboardSeriesFragModule;
                this.seedInstance = builder.seedInstance;
            }

            private DashboardSeriesContract.View getView() {
                return DashboardSeriesFragModule_ProvidesViewFactory.proxyProvidesView(
                        dashboardSeriesFragModule, seedInstance);
            }

            /**
             * Arguments: module, view, SeriesRepository, Scheduler. The repository and scheduler
             * are the component-wide cached instances.
             */
            private DashboardSeriesContract.Presenter getPresenter() {
                return DashboardSeriesFragModule_ProvidePresenterFactory.proxyProvidePresenter(
                        dashboardSeriesFragModule,
                        getView(),
                        seriesRepositoryProvider.get(),
                        schedulerProvider.get());
            }


            private DashboardSeriesFragment seedInstance;

            @Override
            public void inject(DashboardSeriesFragment fragment) {
                injectDashboardSeriesFragment(fragment);
            }

            private DashboardSeriesFragment injectDashboardSeriesFragment(DashboardSeriesFragment instance) {
                DashboardSeriesFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * Keeps no state: the constructor ignores the builder, and the seeded fragment is never
         * stored, because injection needs only the shared view-model factory.
         */
        private final class ActorsFragmentSubcomponentImpl
                implements DashboardActvityModule_ActorsFragment.ActorsFragmentSubcomponent {
            private ActorsFragmentSubcomponentImpl(ActorsFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ActorsFragment fragment) {
                injectActorsFragment(fragment);
            }

            /**
             * Injects the single cached AppViewModelFactory, the same object every other
             * view-model host receives.
             */
            private ActorsFragment injectActorsFragment(ActorsFragment instance) {
                ActorsFragment_MembersInjector
                        .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Unlike the dashboard fragments, this presenter is given MovieService directly rather
         * than a repository.
         */
        private final class SearchMoviesDialogFragmentSubcomponentImpl
                implements DashboardActvityModule_SearchMoviesFragment.SearchMoviesDialogFragmentSubcomponent {
            private SearchMoviesFragModules searchMoviesFragModules;

            private SearchMoviesDialogFragmentSubcomponentImpl(SearchMoviesDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final SearchMoviesDialogFragmentSubcomponentBuilder builder) {
                this.searchMoviesFragModules = builder.searchMoviesFragModules;
                this.seedInstance = builder.seedInstance;
            }

            private SearchMoviesDialogContract.View getView() {
                return SearchMoviesFragModules_ProvideViewFactory.proxyProvideView(
                        searchMoviesFragModules, seedInstance);
            }

            /**
             * Argument order here is module, view, scheduler, service, which differs from the
             * dashboard presenters; each call follows its own factory's parameter list.
             */
            private SearchMoviesDialogContract.Presenter getPresenter() {
                return SearchMoviesFragModules_ProvidesPresenterFactory.proxyProvidesPresenter(
                        searchMoviesFragModules,
                        getView(),
                        schedulerProvider.get(),
                        provideMovieServiceProvider.get());
            }


            private SearchMoviesDialogFragment seedInstance;

            @Override
            public void inject(SearchMoviesDialogFragment fragment) {
                injectSearchMoviesDialogFragment(fragment);
            }

            private SearchMoviesDialogFragment injectSearchMoviesDialogFragment(SearchMoviesDialogFragment instance) {
                SearchMoviesDialogFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * Series search counterpart of the movie search subcomponent, built on SeriesService.
         */
        private final class SearchSeriesDialogFragmentSubcomponentImpl
                implements DashboardActvityModule_SearchSeriesFragment.SearchSeriesDialogFragmentSubcomponent {
            private SearchSeriesFragModules searchSeriesFragModules;

            private SearchSeriesDialogFragmentSubcomponentImpl(SearchSeriesDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final SearchSeriesDialogFragmentSubcomponentBuilder builder) {
                this.searchSeriesFragModules = builder.searchSeriesFragModules;
                this.seedInstance = builder.seedInstance;
            }

            private SearchSeriesDialogContract.View getView() {
                return SearchSeriesFragModules_ProvideViewFactory.proxyProvideView(
                        searchSeriesFragModules, seedInstance);
            }

            /**
             * New presenter per call from the module, a new view, the shared Scheduler and the
             * cached SeriesService.
             */
            private SearchSeriesDialogContract.Presenter getPresenter() {
                return SearchSeriesFragModules_ProvidesPresenterFactory.proxyProvidesPresenter(
                        searchSeriesFragModules,
                        getView(),
                        schedulerProvider.get(),
                        provideSeriesServiceProvider.get());
            }


            private SearchSeriesDialogFragment seedInstance;

            @Override
            public void inject(SearchSeriesDialogFragment fragment) {
                injectSearchSeriesDialogFragment(fragment);
            }

            private SearchSeriesDialogFragment injectSearchSeriesDialogFragment(SearchSeriesDialogFragment instance) {
                SearchSeriesDialogFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * Actor search subcomponent; its presenter talks to ActorsService directly.
         */
        private final class SearchActorDialogFragmentSubcomponentImpl
                implements DashboardActvityModule_SearchActorFragment.SearchActorDialogFragmentSubcomponent {
            private SearchActorFragModule searchActorFragModule;

            private SearchActorDialogFragmentSubcomponentImpl(SearchActorDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final SearchActorDialogFragmentSubcomponentBuilder builder) {
                this.searchActorFragModule = builder.searchActorFragModule;
                this.seedInstance = builder.seedInstance;
            }

            private SearchActorDialogContract.View getView() {
                return SearchActorFragModule_ProvideViewFactory.proxyProvideView(
                        searchActorFragModule, seedInstance);
            }

            /**
             * Passes the same cached ActorsService that the actors paging chain and the
             * selected-actor repository use.
             */
            private SearchActorDialogContract.Presenter getPresenter() {
                return SearchActorFragModule_ProvidesPresenterFactory.proxyProvidesPresenter(
                        searchActorFragModule,
                        getView(),
                        schedulerProvider.get(),
                        provideActorsServiceProvider.get());
            }


            private SearchActorDialogFragment seedInstance;

            @Override
            public void inject(SearchActorDialogFragment fragment) {
                injectSearchActorDialogFragment(fragment);
            }

            private SearchActorDialogFragment injectSearchActorDialogFragment(SearchActorDialogFragment instance) {
                SearchActorDialogFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * The trending presenter is built from TrendsService itself, not from TrendsRepository.
         */
        private final class TrendingFragmentSubcomponentImpl
                implements DashboardActvityModule_TrendFragment.TrendingFragmentSubcomponent {
            private TrendsFragmentProvider trendsFragmentProvider;

            private TrendingFragmentSubcomponentImpl(TrendingFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final TrendingFragmentSubcomponentBuilder builder) {
                this.trendsFragmentProvider = builder.trendsFragmentProvider;
                this.seedInstance = builder.seedInstance;
            }

            private TrendingContract.View getView() {
                return TrendsFragmentProvider_TrendingViewFactory.proxyTrendingView(
                        trendsFragmentProvider, seedInstance);
            }

            /**
             * Argument order is module, service, scheduler, view, with the view last, unlike the
             * dashboard presenters.
             */
            private TrendingContract.Presenter getPresenter() {
                return TrendsFragmentProvider_TrendingPresenterFactory.proxyTrendingPresenter(
                        trendsFragmentProvider,
                        providesTrendingServiceProvider.get(),
                        schedulerProvider.get(),
                        getView());
            }


            private TrendingFragment seedInstance;

            @Override
            public void inject(TrendingFragment fragment) {
                injectTrendingFragment(fragment);
            }

            private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
                TrendingFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * The v2 trending subcomponent differs from the first by using TrendsRepository in place
         * of TrendsService.
         */
        private final class TrendingFragment_v2SubcomponentImpl
                implements DashboardActvityModule_TrendingFragment_v2.TrendingFragment_v2Subcomponent {
            private TrendingFragProvider_v2 trendingFragProvider_v2;

            private TrendingFragment_v2SubcomponentImpl(TrendingFragment_v2SubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final TrendingFragment_v2SubcomponentBuilder builder) {
                this.trendingFragProvider_v2 = builder.trendingFragProvider_v2;
                this.seedInstance = builder.seedInstance;
            }

            private TrendingFragContract_v2.View getView() {
                return TrendingFragProvider_v2_ProvidesViewFactory.proxyProvidesView(
                        trendingFragProvider_v2, seedInstance);
            }

            /**
             * Argument order is module, scheduler, repository, view; the repository is the single
             * cached TrendsRepository.
             */
            private TrendingFragContract_v2.Presenter getPresenter() {
                return TrendingFragProvider_v2_ProvidesPresenterFactory.proxyProvidesPresenter(
                        trendingFragProvider_v2,
                        schedulerProvider.get(),
                        trendsRepositoryProvider.get(),
                        getView());
            }


            private TrendingFragment_v2 seedInstance;

            @Override
            public void inject(TrendingFragment_v2 fragment) {
                injectTrendingFragment_v2(fragment);
            }

            private TrendingFragment_v2 injectTrendingFragment_v2(TrendingFragment_v2 instance) {
                TrendingFragment_v2_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * Stateless like the actors subcomponent: it ignores the builder and only hands over the
         * shared view-model factory.
         */
        private final class DiscoverMovieFragmentsSubcomponentImpl
                implements DashboardActvityModule_DiscoverMovieFrag.DiscoverMovieFragmentsSubcomponent {
            private DiscoverMovieFragmentsSubcomponentImpl(DiscoverMovieFragmentsSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DiscoverMovieFragments fragments) {
                injectDiscoverMovieFragments(fragments);
            }

            /**
             * The fragment receives the same AppViewModelFactory as the paged activities, so a
             * DiscoverMovieViewModel it obtains is the component's single cached one.
             */
            private DiscoverMovieFragments injectDiscoverMovieFragments(DiscoverMovieFragments instance) {
                DiscoverMovieFragments_MembersInjector
                        .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Stateless; injects the shared view-model factory into the discover-series fragment.
         */
        private final class DiscoverSeriesFragmentSubcomponentImpl
                implements DashboardActvityModule_DiscoverSeriesFrag.DiscoverSeriesFragmentSubcomponent {
            private DiscoverSeriesFragmentSubcomponentImpl(DiscoverSeriesFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DiscoverSeriesFragment fragment) {
                injectDiscoverSeriesFragment(fragment);
            }

            private DiscoverSeriesFragment injectDiscoverSeriesFragment(DiscoverSeriesFragment instance) {
                DiscoverSeriesFragment_MembersInjector
                        .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The map entry still lets the dispatcher find a factory for DiscoverFragment, so the
         * fragment can request injection.
         */
        private final class DiscoverFragmentSubcomponentImpl
                implements DashboardActvityModule_DiscoverFrag.DiscoverFragmentSubcomponent {
            private DiscoverFragmentSubcomponentImpl(DiscoverFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets no members on the fragment.
             */
            @Override
            public void inject(DiscoverFragment fragment) {
            }
        }

        /**
         * Holds the module and seeded dialog fragment; its presenter combines both services.
         */
        private final class DiscoverSearchDialogFragmentSubcomponentImpl
                implements DashboardActvityModule_DiscoverSearchFrag.DiscoverSearchDialogFragmentSubcomponent {
            private DiscoverSearchDialogFragModule discoverSearchDialogFragModule;

            private DiscoverSearchDialogFragmentSubcomponentImpl(DiscoverSearchDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final DiscoverSearchDialogFragmentSubcomponentBuilder builder) {
                this.discoverSearchDialogFragModule = builder.discoverSearchDialogFragModule;
                this.seedInstance = builder.seedInstance;
            }

            private DiscoverSearchContract.View getView() {
                return DiscoverSearchDialogFragModule_ProvideViewFactory.proxyProvideView(
                        discoverSearchDialogFragModule, seedInstance);
            }

            /**
             * Argument order is module, series service, movie service, scheduler, view; both
             * services are the cached instances from the main Retrofit.
             */
            private DiscoverSearchContract.Presenter getPresenter() {
                return DiscoverSearchDialogFragModule_ProvidePresenterFactory.proxyProvidePresenter(
                        discoverSearchDialogFragModule,
                        provideSeriesServiceProvider.get(),
                        provideMovieServiceProvider.get(),
                        schedulerProvider.get(),
                        getView());
            }


            private DiscoverSearchDialogFragment seedInstance;

            @Override
            public void inject(DiscoverSearchDialogFragment fragment) {
                injectDiscoverSearchDialogFragment(fragment);
            }

            /**
             * Sets only the presenter, which is new on each call.
             */
            private DiscoverSearchDialogFragment injectDiscoverSearchDialogFragment(DiscoverSearchDialogFragment instance) {
                DiscoverSearchDialogFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }
    }

    /**
     * Defaults SingleMovieModule and requires the activity; a missing one throws
     * IllegalStateException naming SingleMovieActivity.
     */
    private final class SingleMovieActivitySubcomponentBuilder
            extends ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent.Builder {
        private SingleMovieModule singleMovieModule;

        private SingleMovieActivity seedInstance;

        @Override
        public ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent build() {
            if (singleMovieModule == null) {
                this.singleMovieModule = new SingleMovieModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SingleMovieActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SingleMovieActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SingleMovieActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent serves two roles: it builds the activity's presenter, and it acts as the
     * parent for the crew-cast fragment subcomponent.
     */
    private final class SingleMovieActivitySubcomponentImpl
            implements ActivityBuilder_BindSingleMovieActvity$app_release.SingleMovieActivitySubcomponent {
        private SingleMovieModule singleMovieModule;

        private Provider<SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent.Builder>
                crewCastFragmentSubcomponentBuilderProvider;

        private SingleMovieActivitySubcomponentImpl(SingleMovieActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Creates the fragment builder provider and copies the module and seed. Neither step reads
         * the other, so their order does not affect the result.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SingleMovieActivitySubcomponentBuilder builder) {
            this.crewCastFragmentSubcomponentBuilderProvider =
                    new Provider<SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent.Builder>() {
                        @Override
                        public SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent.Builder get() {
                            return new CrewCastFragmentSubcomponentBuilder();
                        }
                    };

            this.singleMovieModule = builder.singleMovieModule;
            this.seedInstance = builder.seedInstance;
        }

        /**
         * Nested inside the single-movie subcomponent, so in this class a CrewCastFragment can be
         * injected only through a SingleMovieActivity's fragment dispatcher, never through the
         * dashboard's.
         */
        private final class CrewCastFragmentSubcomponentBuilder
                extends SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent.Builder {
            private CrewCastFragProvider crewCastFragProvider;

            private CrewCastFragment seedInstance;

            /**
             * Defaults CrewCastFragProvider; a missing fragment throws IllegalStateException
             * naming CrewCastFragment.
             */
            @Override
            public SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent build() {
                if (crewCastFragProvider == null) {
                    this.crewCastFragProvider = new CrewCastFragProvider();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(CrewCastFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new CrewCastFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CrewCastFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builds the crew-cast presenter from its module, the seeded fragment and the cached
         * MovieService.
         */
        private final class CrewCastFragmentSubcomponentImpl
                implements SingleMovieFragModules_BindCastCrewFragment.CrewCastFragmentSubcomponent {
            private CrewCastFragProvider crewCastFragProvider;

            private CrewCastFragmentSubcomponentImpl(CrewCastFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final CrewCastFragmentSubcomponentBuilder builder) {
                this.crewCastFragProvider = builder.crewCastFragProvider;
                this.seedInstance = builder.seedInstance;
            }

            private CrewCastContract.View getView() {
                return CrewCastFragProvider_ProvideViewFactory.proxyProvideView(
                        crewCastFragProvider, seedInstance);
            }

            /**
             * New presenter per call; MovieService comes from the outer component through the
             * enclosing single-movie subcomponent.
             */
            private CrewCastContract.Presenter getPresenter() {
                return CrewCastFragProvider_ProvidePresenterFactory.proxyProvidePresenter(
                        crewCastFragProvider, getView(), provideMovieServiceProvider.get());
            }


            private CrewCastFragment seedInstance;

            @Override
            public void inject(CrewCastFragment fragment) {
                injectCrewCastFragment(fragment);
            }

            private CrewCastFragment injectCrewCastFragment(CrewCastFragment instance) {
                CrewCastFragment_MembersInjector
                        .injectPresenter(instance, getPresenter());
                return instance;
            }
        }

        /**
         * A one-entry singleton map, since only CrewCastFragment is dispatched here;
         * Collections.singletonMap is immutable, so a second fragment would need a larger map
         * built another way.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
                    CrewCastFragment.class, (Provider) crewCastFragmentSubcomponentBuilderProvider);
        }

        /**
         * New dispatcher per call over the one-entry map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(
                            getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The module adapts the seeded activity to its View contract; each presenter gets the view
         * from its own call.
         */
        private SingleMovieContract.View getView() {
            return SingleMovieModule_ProvidesViewFactory.proxyProvidesView(
                    singleMovieModule, seedInstance);
        }

        /**
         * The only presenter here that receives OdbService. It also takes the shared
         * MoviesRepository and Scheduler, so it sees the same repository as the splash and
         * dashboard-movie screens.
         */
        private SingleMovieContract.Presenter getPresenter() {
            return SingleMovieModule_ProvidesPresenterFactory.proxyProvidesPresenter(
                    singleMovieModule,
                    getView(),
                    moviesRepositoryProvider.get(),
                    schedulerProvider.get(),
                    provideOdbServiceProvider.get()
            );
        }


        private SingleMovieActivity seedInstance;

        @Override
        public void inject(SingleMovieActivity activity) {
            injectSingleMovieActivity(activity);
        }

        /**
         * Sets two members, the fragment injector and then the presenter; neither call uses the
         * other's result.
         */
        private SingleMovieActivity injectSingleMovieActivity(SingleMovieActivity instance) {
            SingleMovieActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            SingleMovieActivity_MembersInjector.injectPresenter(instance, getPresenter());
            return instance;
        }
    }

    /**
     * Defaults SingleSeriesModule and requires the activity to be seeded.
     */
    private final class SingleSeriesActivitySubcomponentBuilder
            extends ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent.Builder {
        private SingleSeriesModule singleSeriesModule;

        private SingleSeriesActivity seedInstance;

        @Override
        public ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent build() {
            if (singleSeriesModule == null) {
                this.singleSeriesModule = new SingleSeriesModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SingleSeriesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SingleSeriesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SingleSeriesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the module and the seeded activity; the presenter is built at injection time.
     */
    private final class SingleSeriesActivitySubcomponentImpl
            implements ActivityBuilder_BindSingleSeriesActivity$app_release.SingleSeriesActivitySubcomponent {
        private SingleSeriesModule singleSeriesModule;

        private SingleSeriesActivitySubcomponentImpl(SingleSeriesActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SingleSeriesActivitySubcomponentBuilder builder) {
            this.singleSeriesModule = builder.singleSeriesModule;
            this.seedInstance = builder.seedInstance;
        }

        private SingleSeriesContract.View getView() {
            return SingleSeriesModule_ProvidesViewFactory.proxyProvidesView(
                    singleSeriesModule, seedInstance);
        }

        /**
         * Argument order is module, view, scheduler, repository, where the repository is the
         * shared cached SeriesRepository.
         */
        private SingleSeriesContract.Presenter getPresenter() {
            return SingleSeriesModule_ProvidesPresenterFactory.proxyProvidesPresenter(
                    singleSeriesModule,
                    getView(),
                    schedulerProvider.get(),
                    seriesRepositoryProvider.get());
        }


        private SingleSeriesActivity seedInstance;

        @Override
        public void inject(SingleSeriesActivity activity) {
            injectSingleSeriesActivity(activity);
        }

        /**
         * Sets only the presenter; there is no fragment dispatcher for this activity.
         */
        private SingleSeriesActivity injectSingleSeriesActivity(SingleSeriesActivity instance) {
            SingleSeriesActivity_MembersInjector.injectPresenter(instance, getPresenter());
            return instance;
        }
    }

    /**
     * No module: the activity only needs the view-model factory, but it must still be seeded or
     * build throws.
     */
    private final class MostPopularMoviesActivitySubcomponentBuilder
            extends ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent.Builder {
        private MostPopularMoviesActivity seedInstance;

        @Override
        public ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MostPopularMoviesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new MostPopularMoviesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MostPopularMoviesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless: the builder is ignored, and injection only passes the shared view-model factory.
     */
    private final class MostPopularMoviesActivitySubcomponentImpl
            implements ActivityBuilder_BindUp$app_release.MostPopularMoviesActivitySubcomponent {
        private MostPopularMoviesActivitySubcomponentImpl(MostPopularMoviesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MostPopularMoviesActivity activity) {
            injectMostPopularMoviesActivity(activity);
        }

        /**
         * The activity then resolves MoviesViewModel through that factory and receives the cached
         * instance, so reopening the screen returns the same view model within this component.
         */
        private MostPopularMoviesActivity injectMostPopularMoviesActivity(MostPopularMoviesActivity instance) {
            MostPopularMoviesActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Same stateless pattern, for UpComingMoviesActivity.
     */
    private final class UpComingMoviesActivitySubcomponentBuilder
            extends ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent
            .Builder {
        private UpComingMoviesActivity seedInstance;

        @Override
        public ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UpComingMoviesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new UpComingMoviesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UpComingMoviesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Ignores its builder and keeps no state.
     */
    private final class UpComingMoviesActivitySubcomponentImpl
            implements ActivityBuilder_BindUpComingMoviesActivity$app_release.UpComingMoviesActivitySubcomponent {
        private UpComingMoviesActivitySubcomponentImpl(UpComingMoviesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(UpComingMoviesActivity activity) {
            injectUpComingMoviesActivity(activity);
        }

        /**
         * Hands over the shared factory, through which the activity can reach the cached
         * UpComingMoviesViewModel.
         */
        private UpComingMoviesActivity injectUpComingMoviesActivity(UpComingMoviesActivity instance) {
            UpComingMoviesActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Requires a NowPlayingMoviesActivity to be seeded; there is no module to default.
     */
    private final class NowPlayingMoviesActivitySubcomponentBuilder
            extends ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent.Builder {
        private NowPlayingMoviesActivity seedInstance;

        @Override
        public ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NowPlayingMoviesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new NowPlayingMoviesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NowPlayingMoviesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for the now-playing screen.
     */
    private final class NowPlayingMoviesActivitySubcomponentImpl
            implements ActivityBuilder_BindNowPlayingMovies$app_release.NowPlayingMoviesActivitySubcomponent {
        private NowPlayingMoviesActivitySubcomponentImpl(NowPlayingMoviesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NowPlayingMoviesActivity activity) {
            injectNowPlayingMoviesActivity(activity);
        }

        /**
         * Injects the one cached AppViewModelFactory.
         */
        private NowPlayingMoviesActivity injectNowPlayingMoviesActivity(NowPlayingMoviesActivity instance) {
            NowPlayingMoviesActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the top-rated movies activity; only the seed is checked.
     */
    private final class TopRatedMoviesActivitySubcomponentBuilder
            extends ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent.Builder {
        private TopRatedMoviesActivity seedInstance;

        @Override
        public ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TopRatedMoviesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new TopRatedMoviesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TopRatedMoviesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless; the builder argument is not read.
     */
    private final class TopRatedMoviesActivitySubcomponentImpl
            implements ActivityBuilder_BindTopRatedMovies$app_release.TopRatedMoviesActivitySubcomponent {
        private TopRatedMoviesActivitySubcomponentImpl(TopRatedMoviesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(TopRatedMoviesActivity activity) {
            injectTopRatedMoviesActivity(activity);
        }

        /**
         * The factory given here maps TopRatedViewModel to its cached instance.
         */
        private TopRatedMoviesActivity injectTopRatedMoviesActivity(TopRatedMoviesActivity instance) {
            TopRatedMoviesActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the airing-today series activity; throws IllegalStateException naming
     * SeriesAiringTodayActivity when unseeded.
     */
    private final class SeriesAiringTodayActivitySubcomponentBuilder
            extends ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent
            .Builder {
        private SeriesAiringTodayActivity seedInstance;

        @Override
        public ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SeriesAiringTodayActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SeriesAiringTodayActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeriesAiringTodayActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless; the screen needs only the view-model factory.
     */
    private final class SeriesAiringTodayActivitySubcomponentImpl
            implements ActivityBuilder_BindSeriesAiringToday$app_release.SeriesAiringTodayActivitySubcomponent {
        private SeriesAiringTodayActivitySubcomponentImpl(SeriesAiringTodayActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SeriesAiringTodayActivity activity) {
            injectSeriesAiringTodayActivity(activity);
        }

        /**
         * Same shared factory as every other paged screen.
         */
        private SeriesAiringTodayActivity injectSeriesAiringTodayActivity(SeriesAiringTodayActivity instance) {
            SeriesAiringTodayActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for OnAirSeriesActvity, named exactly as the activity class is spelled.
     */
    private final class OnAirSeriesActvitySubcomponentBuilder
            extends ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent.Builder {
        private OnAirSeriesActvity seedInstance;

        @Override
        public ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OnAirSeriesActvity.class.getCanonicalName()
                        + " must be set");
            }
            return new OnAirSeriesActvitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnAirSeriesActvity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for the on-air series activity.
     */
    private final class OnAirSeriesActvitySubcomponentImpl
            implements ActivityBuilder_BindOnAirSeriesActvity$app_release.OnAirSeriesActvitySubcomponent {
        private OnAirSeriesActvitySubcomponentImpl(OnAirSeriesActvitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(OnAirSeriesActvity activity) {
            injectOnAirSeriesActvity(activity);
        }

        /**
         * Injects the shared factory, through which OnAirSeriesViewModel is reached.
         */
        private OnAirSeriesActvity injectOnAirSeriesActvity(OnAirSeriesActvity instance) {
            OnAirSeriesActvity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for MostPopulatActivity, the most-popular series screen in the map; only the seed is
     * required.
     */
    private final class MostPopulatActivitySubcomponentBuilder
            extends ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent.Builder {
        private MostPopulatActivity seedInstance;

        @Override
        public ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MostPopulatActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new MostPopulatActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MostPopulatActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless; ignores its builder.
     */
    private final class MostPopulatActivitySubcomponentImpl
            implements ActivityBuilder_BindMostPopularSeries$app_release.MostPopulatActivitySubcomponent {
        private MostPopulatActivitySubcomponentImpl(MostPopulatActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(MostPopulatActivity activity) {
            injectMostPopulatActivity(activity);
        }

        /**
         * Passes the shared factory; MostPopularViewModel is the cached view model behind it.
         */
        private MostPopulatActivity injectMostPopulatActivity(MostPopulatActivity instance) {
            MostPopulatActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the top-rated series activity; a missing seed fails in build.
     */
    private final class TopRatedSeriesActivitySubcomponentBuilder
            extends ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent.Builder {
        private TopRatedSeriesActivity seedInstance;

        @Override
        public ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TopRatedSeriesActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new TopRatedSeriesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TopRatedSeriesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Stateless subcomponent for TopRatedSeriesActivity.
     */
    private final class TopRatedSeriesActivitySubcomponentImpl
            implements ActivityBuilder_BindTopRatedSeries$app_release.TopRatedSeriesActivitySubcomponent {
        private TopRatedSeriesActivitySubcomponentImpl(TopRatedSeriesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(TopRatedSeriesActivity activity) {
            injectTopRatedSeriesActivity(activity);
        }

        /**
         * Injects the same AppViewModelFactory instance used by the top-rated movies screen,
         * though the two use different view-model classes.
         */
        private TopRatedSeriesActivity injectTopRatedSeriesActivity(TopRatedSeriesActivity instance) {
            TopRatedSeriesActivity_MembersInjector
                    .injectViewModelFactory(instance, appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Defaults SelectedSeriesSeasonModule and requires the activity.
     */
    private final class SeasonSelectedActivitySubcomponentBuilder
            extends ActivityBuilder_BindSelectedSeriesSeason$app_release
            .SeasonSelectedActivitySubcomponent.Builder {
        private SelectedSeriesSeasonModule selectedSeriesSeasonModule;

        private SeasonSelectedActivity seedInstance;

        @Override
        public ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent build() {
            if (selectedSeriesSeasonModule == null) {
                this.selectedSeriesSeasonModule = new SelectedSeriesSeasonModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SeasonSelectedActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SeasonSelectedActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeasonSelectedActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the module and the seeded activity for building the season presenter.
     */
    private final class SeasonSelectedActivitySubcomponentImpl
            implements ActivityBuilder_BindSelectedSeriesSeason$app_release.SeasonSelectedActivitySubcomponent {
        private SelectedSeriesSeasonModule selectedSeriesSeasonModule;

        private SeasonSelectedActivitySubcomponentImpl(SeasonSelectedActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SeasonSelectedActivitySubcomponentBuilder builder) {
            this.selectedSeriesSeasonModule = builder.selectedSeriesSeasonModule;
            this.seedInstance = builder.seedInstance;
        }

        private SelectedSeasonContract.View getView() {
            return SelectedSeriesSeasonModule_ProvidesViewFactory.proxyProvidesView(
                    selectedSeriesSeasonModule, seedInstance);
        }

        /**
         * Argument order is module, SeriesService, Scheduler, view: the season presenter talks to
         * the service directly, not to SeriesRepository.
         */
        private SelectedSeasonContract.Presenter getPresenter() {
            return SelectedSeriesSeasonModule_ProvidesPresenterFactory.proxyProvidesPresenter(
                    selectedSeriesSeasonModule,
                    provideSeriesServiceProvider.get(),
                    schedulerProvider.get(),
                    getView());
        }


        private SeasonSelectedActivity seedInstance;

        @Override
        public void inject(SeasonSelectedActivity activity) {
            injectSeasonSelectedActivity(activity);
        }

        /**
         * Sets only the presenter, new on each call.
         */
        private SeasonSelectedActivity injectSeasonSelectedActivity(SeasonSelectedActivity instance) {
            SeasonSelectedActivity_MembersInjector
                    .injectPresenter(instance, getPresenter());
            return instance;
        }
    }

    /**
     * Defaults SelectedActorModule; a missing activity throws IllegalStateException naming
     * SelectedActorActivity.
     */
    private final class SelectedActorActivitySubcomponentBuilder
            extends ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent.Builder {
        private SelectedActorModule selectedActorModule;

        private SelectedActorActivity seedInstance;

        @Override
        public ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent build() {
            if (selectedActorModule == null) {
                this.selectedActorModule = new SelectedActorModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SelectedActorActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new SelectedActorActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectedActorActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds the module and the seeded activity for building the actor presenter.
     */
    private final class SelectedActorActivitySubcomponentImpl
            implements ActivityBuilder_BindSelectedActor$app_release.SelectedActorActivitySubcomponent {
        private SelectedActorModule selectedActorModule;

        private SelectedActorActivitySubcomponentImpl(SelectedActorActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SelectedActorActivitySubcomponentBuilder builder) {
            this.selectedActorModule = builder.selectedActorModule;
            this.seedInstance = builder.seedInstance;
        }

        private SelectedActorContract.View getView() {
            return SelectedActorModule_ProvideViewFactory.proxyProvideView(
                    selectedActorModule, seedInstance);
        }

        /**
         * Argument order is module, view, scheduler, repository. The repository is the single
         * cached SelectedActorRespository built over ActorsService.
         */
        private SelectedActorContract.Presenter getPresenter() {
            return SelectedActorModule_ProvidePresenterFactory
                    .proxyProvidePresenter(
                            selectedActorModule,
                            getView(),
                            schedulerProvider.get(),
                            selectedActorRespositoryProvider.get());
        }


        private SelectedActorActivity seedInstance;

        @Override
        public void inject(SelectedActorActivity activity) {
            injectSelectedActorActivity(activity);
        }

        /**
         * Sets the presenter field only.
         */
        private SelectedActorActivity injectSelectedActorActivity(SelectedActorActivity instance) {
            SelectedActorActivity_MembersInjector
                    .injectPresenter(instance, getPresenter());
            return instance;
        }
    }

    /**
     * Collects the inputs for the component. The three modules are optional and default in build,
     * while the Application is mandatory.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * This Builder has no setters for the three module fields, so build always supplies a
         * default instance of each.
         */
        private AppModule appModule;

        private RoomDatabaseModule roomDatabaseModule;

        private NetworkModule networkModule;

        private Application application;

        private Builder() {
        }

        /**
         * For example, builder().application(app).build() creates AppModule, RoomDatabaseModule
         * and NetworkModule and returns a new component. Omitting application(...) throws
         * IllegalStateException with "android.app.Application must be set" after the modules have
         * been defaulted.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (roomDatabaseModule == null) {
                this.roomDatabaseModule = new RoomDatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
