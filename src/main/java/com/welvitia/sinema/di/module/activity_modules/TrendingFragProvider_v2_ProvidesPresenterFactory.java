/*
 * Wires TrendingFragContract_v2.Presenter into the Dagger graph for the second trending fragment.
 * The instance only holds state: the module and three providers, set once in the constructor.
 * Calls flow from get() to provideInstance to proxyProvidesPresenter to module.providesPresenter.
 * The static methods let callers skip the factory object when they already have the providers or
 * the resolved values.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.TrendsRepository;
import com.welvitia.sinema.ui.fragments.trending_v2.TrendingFragContract_v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrendingFragContract_v2.Presenter through TrendingFragProvider_v2.providesPresenter.
 * Each get() builds a new presenter from fresh provider lookups.
 */
public final class TrendingFragProvider_v2_ProvidesPresenterFactory
    implements Factory<TrendingFragContract_v2.Presenter> {
  /**
   * Receiver for providesPresenter; it is never reassigned, so all presenters from one factory
   * come from the same module instance.
   */
  private final TrendingFragProvider_v2 module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<TrendsRepository> repositoryProvider;

  private final Provider<TrendingFragContract_v2.View> viewProvider;

  public TrendingFragProvider_v2_ProvidesPresenterFactory(
      TrendingFragProvider_v2 module,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendsRepository> repositoryProvider,
      Provider<TrendingFragContract_v2.View> viewProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TrendingFragContract_v2.Presenter get() {
    return provideInstance(module, schedulerProvider, repositoryProvider, viewProvider);
  }

  public static TrendingFragContract_v2.Presenter provideInstance(
      TrendingFragProvider_v2 module,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendsRepository> repositoryProvider,
      Provider<TrendingFragContract_v2.View> viewProvider) {
    // Java evaluates these arguments left to right, so the scheduler provider is queried first,
    // then the repository, then the view; a provider that throws stops the later lookups and the
    // module call.
    return proxyProvidesPresenter(
        module, schedulerProvider.get(), repositoryProvider.get(), viewProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order; it does no
   * validation, so null arguments only fail later, when get() dereferences them.
   */
  public static TrendingFragProvider_v2_ProvidesPresenterFactory create(
      TrendingFragProvider_v2 module,
      Provider<Scheduler> schedulerProvider,
      Provider<TrendsRepository> repositoryProvider,
      Provider<TrendingFragContract_v2.View> viewProvider) {
    return new TrendingFragProvider_v2_ProvidesPresenterFactory(
        module, schedulerProvider, repositoryProvider, viewProvider);
  }

  public static TrendingFragContract_v2.Presenter proxyProvidesPresenter(
      TrendingFragProvider_v2 module,
      Scheduler scheduler,
      TrendsRepository repository,
      TrendingFragContract_v2.View view) {
    // A null from providesPresenter throws NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.providesPresenter(scheduler, repository, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
