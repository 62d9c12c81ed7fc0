/*
 * Declares which fragments and dialog fragments dagger.android can member-inject. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned type
 * and register its injector for AndroidInjection lookups. Modules listed on a method are installed
 * only in that subcomponent, so bindings such as a fragment's View and Presenter are visible to
 * that fragment alone. These subcomponents are children of whatever component includes this
 * module, so they can also draw on bindings like Scheduler from above.
 */
package com.welvitia.sinema.di.module.activity_modules

import com.welvitia.sinema.di.module.SearchActorFragModule
import com.welvitia.sinema.di.module.SearchMoviesFragModules
import com.welvitia.sinema.di.module.SearchSeriesFragModules
import com.welvitia.sinema.ui.fragments.actors.ActorsFragment
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesFragment
import com.welvitia.sinema.ui.fragments.dashboard_series.DashboardSeriesFragment
import com.welvitia.sinema.ui.fragments.discover.DiscoverFragment
import com.welvitia.sinema.ui.fragments.discover.DiscoverSearchDialogFragment
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverSeriesFragment
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment
import com.welvitia.sinema.ui.fragments.trending.TrendingFragment
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragment_v2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DashboardActvityModule {

    /**
     * The trending fragment and its v2 counterpart get separate modules, so each receives a
     * different presenter type.
     */
    @ContributesAndroidInjector(modules = [TrendsFragmentProvider::class])
    abstract fun trendFragment() : TrendingFragment


    @ContributesAndroidInjector(modules = [TrendingFragProvider_v2::class])
    abstract fun trendingFragment_v2() : TrendingFragment_v2

    @ContributesAndroidInjector(modules = [DashboardFragsModules::class])
    abstract fun dashboardMoviesFragment() : DashboardMoviesFragment

    @ContributesAndroidInjector(modules = [DashboardSeriesFragModule::class])
    abstract fun dashboardSeriesFragment() : DashboardSeriesFragment

    /**
     * Without modules, these fragments can only receive bindings already present in the enclosing
     * component.
     */
    @ContributesAndroidInjector
    abstract fun actorsFragment() : ActorsFragment

    @ContributesAndroidInjector
    abstract fun discoverFrag() : DiscoverFragment

    /**
     * Among the discover screens, only the search dialog gets a module, which supplies its View
     * and Presenter.
     */
    @ContributesAndroidInjector(modules = [DiscoverSearchDialogFragModule::class])
    abstract fun discoverSearchFrag() : DiscoverSearchDialogFragment

    @ContributesAndroidInjector
    abstract fun discoverMovieFrag() : DiscoverMovieFragments

    @ContributesAndroidInjector
    abstract fun discoverSeriesFrag() : DiscoverSeriesFragment

    /**
     * Each search dialog takes its module from com.welvitia.sinema.di.module rather than from this
     * package.
     */
    @ContributesAndroidInjector(modules = [
        SearchMoviesFragModules::class
    ])
    abstract fun searchMoviesFragment() : SearchMoviesDialogFragment

    @ContributesAndroidInjector(modules = [
        SearchSeriesFragModules::class
    ])
    abstract fun searchSeriesFragment() : SearchSeriesDialogFragment

    @ContributesAndroidInjector(modules = [
        SearchActorFragModule::class
    ])
    abstract fun searchActorFragment() : SearchActorDialogFragment




}
