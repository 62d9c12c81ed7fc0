package com.welvitia.sinema.di.module;

import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogContract;
import com.welvitia.sinema.ui.fragments.search_series.SearchSeriesDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the series-search View by handing the fragment to the module's provoideView. Each get()
 * calls the module again.
 */
public final class SearchSeriesFragModules_ProvoideViewFactory implements Factory<SearchSeriesDialogContract.View> {
  private final SearchSeriesFragModules module;

  private final Provider<SearchSeriesDialogFragment> fragmentProvider;

  public SearchSeriesFragModules_ProvoideViewFactory(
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
    return proxyProvoideView(module, fragmentProvider.get());
  }

  public static SearchSeriesFragModules_ProvoideViewFactory create(
      SearchSeriesFragModules module,
      Provider<SearchSeriesDialogFragment> fragmentProvider) {
    return new SearchSeriesFragModules_ProvoideViewFactory(module, fragmentProvider);
  }

  public static SearchSeriesDialogContract.View proxyProvoideView(
      SearchSeriesFragModules instance,
      SearchSeriesDialogFragment fragment) {
    // The module method is spelled provoideView, so renaming either side breaks this call. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provoideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
