package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the movie-search View by handing the fragment to the module's provoideView. Each get()
 * calls the module again.
 */
public final class SearchMoviesFragModules_ProvoideViewFactory implements Factory<SearchMoviesDialogContract.View> {
  private final SearchMoviesFragModules module;

  private final Provider<SearchMoviesDialogFragment> fragmentProvider;

  public SearchMoviesFragModules_ProvoideViewFactory(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchMoviesDialogContract.View get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SearchMoviesDialogContract.View provideInstance(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogFragment> fragmentProvider) {
    // The fragment is fetched only at request time.
    return proxyProvoideView(module, fragmentProvider.get());
  }

  public static SearchMoviesFragModules_ProvoideViewFactory create(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogFragment> fragmentProvider) {
    return new SearchMoviesFragModules_ProvoideViewFactory(module, fragmentProvider);
  }

  public static SearchMoviesDialogContract.View proxyProvoideView(
      SearchMoviesFragModules instance,
      SearchMoviesDialogFragment fragment) {
    // The module method is spelled provoideView, so renaming either side breaks this call. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provoideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
