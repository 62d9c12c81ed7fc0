/*
 * Supplies a CrewCastContract.Presenter to Dagger by taking a view and a MovieService from its two
 * providers and passing them to CrewCastFragProvider.providePresenter. get() goes through the
 * static provideInstance, which reads the providers, to proxyProvidePresenter, which calls the
 * module and rejects a null result. No presenter is cached, so each get() asks the module again.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.services.MovieService;
import com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag.CrewCastContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrewCastFragProvider_ProvidePresenterFactory implements Factory<CrewCastContract.Presenter> {
  private final CrewCastFragProvider module;

  private final Provider<CrewCastContract.View> viewProvider;

  private final Provider<MovieService> serviceProvider;

  /**
   * Only stores the module and the providers; neither provider is read until get() or
   * provideInstance runs.
   */
  public CrewCastFragProvider_ProvidePresenterFactory(CrewCastFragProvider module,
      Provider<CrewCastContract.View> viewProvider, Provider<MovieService> serviceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CrewCastContract.Presenter get() {
    return provideInstance(module, viewProvider, serviceProvider);
  }

  public static CrewCastContract.Presenter provideInstance(CrewCastFragProvider module,
      Provider<CrewCastContract.View> viewProvider, Provider<MovieService> serviceProvider) {
    // Reads the view provider before the service provider, and reads both again on every call.
    return proxyProvidePresenter(module, viewProvider.get(), serviceProvider.get());
  }

  public static CrewCastFragProvider_ProvidePresenterFactory create(CrewCastFragProvider module,
      Provider<CrewCastContract.View> viewProvider, Provider<MovieService> serviceProvider) {
    return new CrewCastFragProvider_ProvidePresenterFactory(module, viewProvider, serviceProvider);
  }

  public static CrewCastContract.Presenter proxyProvidePresenter(CrewCastFragProvider instance,
      CrewCastContract.View view, MovieService service) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(view, service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
