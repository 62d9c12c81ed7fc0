package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the series-search View by handing the fragment to the module's provideView. Each get()
 * calls the module again.
 */
public final class SearchSeriesFragModules_ProvideViewFactory implements Factory<SearchSeriesDialogContract.View> {
  private final SearchSeriesFragModules module;

  private final Provider<SearchSeriesDialogFragment> fragmentProvider;

  public SearchSeriesFragModules_ProvideViewFactory(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchSeriesDialogContract.View get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SearchSeriesDialogContract.View provideInstance(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogFragment> fragmentProvider) {
    // The fragment is fetched only at request time.
    return proxyProvideView(module, fragmentProvider.get());
  }

  public static SearchSeriesFragModules_ProvideViewFactory create(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogFragment> fragmentProvider) {
    return new SearchSeriesFragModules_ProvideViewFactory(module, fragmentProvider);
  }

  public static SearchSeriesDialogContract.View proxyProvideView(
      SearchSeriesFragModules instance,
      SearchSeriesDialogFragment fragment) {
    // This calls the module method by name, so renaming either side breaks it. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
