/*
 * Wires a SingleMovieContract presenter from four providers: a view, a MoviesRepository, a
 * Scheduler and an OdbService. All four are resolved on every get(), with no caching in this
 * class. The static provideInstance and proxyProvidesPresenter let the same construction run
 * without a factory object. create() only stores the providers, so none of them is queried until a
 * presenter is requested.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.data.ext.Scheduler;
import com.welvitia.sinema.data.repository.MoviesRepository;
import com.welvitia.sinema.data.services.OdbService;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the single movie presenter through the module's providesPresenter. It is the only
 * presenter factory here that also takes an OdbService.
 */
public final class SingleMovieModule_ProvidesPresenterFactory implements Factory<SingleMovieContract.Presenter> {
    /**
     * The module that performs construction; each get() calls it again, so it must tolerate
     * repeated calls.
     */
    private final SingleMovieModule module;

    private final Provider<SingleMovieContract.View> viewProvider;

    private final Provider<MoviesRepository> moviesRepositoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * Supplies the extra OdbService dependency, resolved last.
     */
    private final Provider<OdbService> odbServiceProvider;

    public SingleMovieModule_ProvidesPresenterFactory(SingleMovieModule module,
                                                      Provider<SingleMovieContract.View> viewProvider,
                                                      Provider<MoviesRepository> moviesRepositoryProvider,
                                                      Provider<Scheduler> schedulerProvider,
                                                      Provider<OdbService> odbServiceProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.moviesRepositoryProvider = moviesRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.odbServiceProvider = odbServiceProvider;
    }

    @Override
    public SingleMovieContract.Presenter get() {
        // Delegates to the static path so that instance and static use share one sequence of
        // steps.
        return provideInstance(
                module, viewProvider, moviesRepositoryProvider, schedulerProvider, odbServiceProvider);
    }

    public static SingleMovieContract.Presenter provideInstance(SingleMovieModule module,
                                                                Provider<SingleMovieContract.View> viewProvider,
                                                                Provider<MoviesRepository> moviesRepositoryProvider,
                                                                Provider<Scheduler> schedulerProvider,
                                                                Provider<OdbService> odbServiceProvider) {
        // Arguments are evaluated left to right: view, repository, scheduler, then OdbService. An
        // exception from one provider stops those after it from being called.
        return proxyProvidesPresenter(
                module,
                viewProvider.get(),
                moviesRepositoryProvider.get(),
                schedulerProvider.get(),
                odbServiceProvider.get());
    }

    /**
     * Builds the factory without touching any provider. The providers may be lazy and can be bound
     * after this call.
     */
    public static SingleMovieModule_ProvidesPresenterFactory create(SingleMovieModule module,
                                                                    Provider<SingleMovieContract.View> viewProvider,
                                                                    Provider<MoviesRepository> moviesRepositoryProvider,
                                                                    Provider<Scheduler> schedulerProvider,
                                                                    Provider<OdbService> odbServiceProvider) {
        return new SingleMovieModule_ProvidesPresenterFactory(
                module, viewProvider, moviesRepositoryProvider, schedulerProvider, odbServiceProvider);
    }

    /**
     * Argument order must match providesPresenter(view, moviesRepository, scheduler, odbService).
     * A null return throws NullPointerException rather than reaching the consumer.
     */
    public static SingleMovieContract.Presenter proxyProvidesPresenter(SingleMovieModule instance,
                                                                       SingleMovieContract.View view,
                                                                       MoviesRepository moviesRepository,
                                                                       Scheduler scheduler,
                                                                       OdbService odbService) {
        return Preconditions.checkNotNull(
                instance.providesPresenter(view, moviesRepository, scheduler, odbService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
