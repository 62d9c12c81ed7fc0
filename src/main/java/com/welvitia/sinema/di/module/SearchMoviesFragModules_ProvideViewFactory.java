package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract;
import com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the movie-search View by handing the fragment to the module's provideView. Each get()
 * calls the module again.
 */
public final class SearchMoviesFragModules_ProvideViewFactory implements Factory<SearchMoviesDialogContract.View> {
  private final SearchMoviesFragModules module;

  private final Provider<SearchMoviesDialogFragment> fragmentProvider;

  public SearchMoviesFragModules_ProvideViewFactory(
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
    return proxyProvideView(module, fragmentProvider.get());
  }

  public static SearchMoviesFragModules_ProvideViewFactory create(
      SearchMoviesFragModules module,
      Provider<SearchMoviesDialogFragment> fragmentProvider) {
    return new SearchMoviesFragModules_ProvideViewFactory(module, fragmentProvider);
  }

  public static SearchMoviesDialogContract.View proxyProvideView(
      SearchMoviesFragModules instance,
      SearchMoviesDialogFragment fragment) {
    // This calls the module method by name, so renaming either side breaks it. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
