/*
 * Supplies the single movie contract view. Each get() takes the SingleMovieActivity from its
 * provider and passes it through the module's providesView, storing nothing between calls. If
 * providesView returns null, a NullPointerException with the message below is thrown instead of
 * returning a value.
 */
package com.welvitia.sinema.di.module.activity_modules;

import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity;
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleMovieModule_ProvidesViewFactory implements Factory<SingleMovieContract.View> {
    private final SingleMovieModule module;

    /**
     * Provides the concrete activity, not the contract type; the module maps the activity to the
     * view.
     */
    private final Provider<SingleMovieActivity> viewProvider;

    public SingleMovieModule_ProvidesViewFactory(SingleMovieModule module,
                                                 Provider<SingleMovieActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public SingleMovieContract.View get() {
        return provideInstance(module, viewProvider);
    }

    public static SingleMovieContract.View provideInstance(SingleMovieModule module,
                                                           Provider<SingleMovieActivity> viewProvider) {
        // Queries the activity provider on each call, so the result is whatever instance that
        // provider currently returns.
        return proxyProvidesView(module, viewProvider.get());
    }

    public static SingleMovieModule_ProvidesViewFactory create(SingleMovieModule module,
                                                               Provider<SingleMovieActivity> viewProvider) {
        return new SingleMovieModule_ProvidesViewFactory(module, viewProvider);
    }

    public static SingleMovieContract.View proxyProvidesView(SingleMovieModule instance,
                                                             SingleMovieActivity activity) {
        // Passes the single activity argument straight to providesView and rejects a null result
        // before returning.
        return Preconditions.checkNotNull(
                instance.providesView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
