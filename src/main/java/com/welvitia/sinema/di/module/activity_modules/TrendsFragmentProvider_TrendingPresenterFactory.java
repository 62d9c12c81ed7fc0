/*
 * Produces TrendingContract.Presenter for the first trending fragment by calling
 * TrendsFragmentProvider.trendingPresenter. Unlike the v2 presenter factory, its inputs are a
 * TrendsService rather than a repository, plus a scheduler and the view. get() resolves all three
 * providers through provideInstance and passes them to proxyTrendingPresenter, which forbids a
 * null presenter.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.services.TrendsService;
import com.welvitia.sinema.ui.fragments.trending.TrendingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsFragmentProvider_TrendingPresenterFactory
    implements Factory<TrendingContract.Presenter> {
  private final TrendsFragmentProvider module;

  /**
   * Source of the TrendsService handed to the presenter; it is resolved first among the three
   * providers.
   */
  private final Provider<TrendsService> serviceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TrendingContract.View> viewProvider;

  public TrendsFragmentProvider_TrendingPresenterFactory(
      TrendsFragmentProvider module,
      Provider<TrendsService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TrendingContract.Presenter get() {
    return provideInstance(module, serviceProvider, schedulerProvider, viewProvider);
  }

  public static TrendingContract.Presenter provideInstance(
      TrendsFragmentProvider module,
      Provider<TrendsService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    // Resolution follows argument order: service, scheduler, then view. All three are resolved
    // before the module method runs, so a failing lookup means trendingPresenter is never called.
    return proxyTrendingPresenter(
        module, serviceProvider.get(), schedulerProvider.get(), viewProvider.get());
  }

  public static TrendsFragmentProvider_TrendingPresenterFactory create(
      TrendsFragmentProvider module,
      Provider<TrendsService> serviceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendingContract.View> viewProvider) {
    return new TrendsFragmentProvider_TrendingPresenterFactory(
        module, serviceProvider, schedulerProvider, viewProvider);
  }

  public static TrendingContract.Presenter proxyTrendingPresenter(
      TrendsFragmentProvider module,
      TrendsService service,
      Scheduler scheduler,
      TrendingContract.View view) {
    // A null from trendingPresenter throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.trendingPresenter(service, scheduler, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
