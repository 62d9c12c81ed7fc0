/*
 * Creates TrendingPresenter objects for Dagger from providers of a TrendsService, a Scheduler and
 * the trending view. get passes the stored providers to provideInstance, which takes one value
 * from each and calls the constructor in the order trends service, scheduler, view. create wraps
 * the providers in a new factory. newTrendingPresenter builds a presenter from values that are
 * already made, with no provider lookups.
 */
package com.welvitia.sinema.ui.fragments.trending;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.TrendsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingPresenter_Factory implements Factory<TrendingPresenter> {
  private final Provider<TrendsService> trendsServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TrendingContract.View> viewProvider;

  public TrendingPresenter_Factory(
      Provider<TrendsService> trendsServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    this.trendsServiceProvider = trendsServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TrendingPresenter get() {
    // The factory stores only providers, so every call here builds a separate presenter.
    return provideInstance(trendsServiceProvider, schedulerProvider, viewProvider);
  }

  public static TrendingPresenter provideInstance(
      Provider<TrendsService> trendsServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    // The providers are queried left to right: trends service, then scheduler, then view.
    return new TrendingPresenter(trendsServiceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static TrendingPresenter_Factory create(
      Provider<TrendsService> trendsServiceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    return new TrendingPresenter_Factory(trendsServiceProvider, schedulerProvider, viewProvider);
  }

  public static TrendingPresenter newTrendingPresenter(TrendsService trendsService,
      Scheduler scheduler, TrendingContract.View view) {
    return new TrendingPresenter(trendsService, scheduler, view);
  }
}
