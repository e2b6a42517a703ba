/*
 * Supplies ConsolidateInterceptViewModel to Dagger. On each get call it takes the fragment args
 * and the essential super mapper from their providers and passes them to newInstance, which calls
 * the view model constructor. create wraps a pair of providers in a new factory.
 */
package com.fenletra.netbank.ui.essentialsuper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.essentialsuper.mapper.EssentialSuperMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsolidateInterceptViewModel_Factory implements Factory<ConsolidateInterceptViewModel> {
  private final Provider<ConsolidateInterceptFragmentArgs> argsProvider;

  private final Provider<EssentialSuperMapper> essentialSuperMapperProvider;

  public ConsolidateInterceptViewModel_Factory(
      Provider<ConsolidateInterceptFragmentArgs> argsProvider,
      Provider<EssentialSuperMapper> essentialSuperMapperProvider) {
    this.argsProvider = argsProvider;
    this.essentialSuperMapperProvider = essentialSuperMapperProvider;
  }

  @Override
  public ConsolidateInterceptViewModel get() {
    // Args are fetched again on every call, so each view model gets whatever the args provider
    // returns at that moment.
    return newInstance(argsProvider.get(), essentialSuperMapperProvider.get());
  }

  public static ConsolidateInterceptViewModel_Factory create(
      Provider<ConsolidateInterceptFragmentArgs> argsProvider,
      Provider<EssentialSuperMapper> essentialSuperMapperProvider) {
    return new ConsolidateInterceptViewModel_Factory(argsProvider, essentialSuperMapperProvider);
  }

  public static ConsolidateInterceptViewModel newInstance(ConsolidateInterceptFragmentArgs args,
      EssentialSuperMapper essentialSuperMapper) {
    return new ConsolidateInterceptViewModel(args, essentialSuperMapper);
  }
}
