/*
 * Produces a UserSelectionPreference backed by a CoroutineSupport and a DataStorage. Each get()
 * fetches both from their providers and passes them to the module's
 * provideUserselectionPreference. Because nothing is cached here, repeated get() calls invoke the
 * module again.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.homebuyingcompanion.UserSelectionPreference;
import com.fenletra.storage.DataStorage;

public final class HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory implements Factory<UserSelectionPreference> {
  private final HomeBuyingCompanionModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Only stores its arguments; a null module or provider surfaces as an exception at get(), not
   * here.
   */
  public HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory(
      HomeBuyingCompanionModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DataStorage> dataStorageProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public UserSelectionPreference get() {
    // The coroutine support is resolved before the data storage, matching the parameter order of
    // the static helper.
    return provideUserselectionPreference(module, coroutineSupportProvider.get(), dataStorageProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory create(
      HomeBuyingCompanionModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<DataStorage> dataStorageProvider) {
    return new HomeBuyingCompanionModule_ProvideUserselectionPreferenceFactory(module, coroutineSupportProvider, dataStorageProvider);
  }

  public static UserSelectionPreference provideUserselectionPreference(
      HomeBuyingCompanionModule module, CoroutineSupport coroutineSupport,
      DataStorage dataStorage) {
    // checkNotNull turns a null preference from the module into a NullPointerException.
    return Preconditions.checkNotNull(module.provideUserselectionPreference(coroutineSupport, dataStorage));
  }
}
