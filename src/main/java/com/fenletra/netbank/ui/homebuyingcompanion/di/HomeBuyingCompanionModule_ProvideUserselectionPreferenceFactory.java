package com.fenletra.netbank.ui.homebuyingcompanion.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.storage.DataStorage;

/**
 * Supplies UserSelectionPreference backed by data storage and coroutine support, resolving both
 * providers on each get().
 */
public final class HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory implements Factory<UserSelectionPreference> {
  private final HomeBuyingCompanionModule module;

  private final Provider2<CoroutineSupport> coroutineSupportProvider;

  private final Provider2<DataStorage> dataStorageProvider;

  public HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory(
      HomeBuyingCompanionModule module, Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<DataStorage> dataStorageProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public UserSelectionPreference get() {
    // Coroutine support is resolved before storage, matching the module method's parameter order.
    return provideUserselectionPreference(module, coroutineSupportProvider.get(), dataStorageProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory create(
      HomeBuyingCompanionModule module, Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<DataStorage> dataStorageProvider) {
    return new HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory(module, coroutineSupportProvider, dataStorageProvider);
  }

  public static UserSelectionPreference provideUserselectionPreference(
      HomeBuyingCompanionModule module, CoroutineSupport coroutineSupport,
      DataStorage dataStorage) {
    // Null from the module fails here, keeping the preference binding non-null for its consumers.
    return Preconditions.checkNotNull(module.provideUserselectionPreference(coroutineSupport, dataStorage));
  }
}
