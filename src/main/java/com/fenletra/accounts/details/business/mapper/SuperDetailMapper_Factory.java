/*
 * Builds a SuperDetailMapper from a DataStorage provider, resolving the storage at each get() and
 * returning a new mapper per call.
 */
package com.fenletra.accounts.details.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class SuperDetailMapper_Factory implements Factory<SuperDetailMapper> {
  /**
   * Named appPreference although its type is DataStorage; the resolved value is passed unchanged
   * as the mapper's only constructor argument.
   */
  private final Provider<DataStorage> appPreferenceProvider;

  public SuperDetailMapper_Factory(Provider<DataStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public SuperDetailMapper get() {
    return newInstance(appPreferenceProvider.get());
  }

  public static SuperDetailMapper_Factory create(Provider<DataStorage> appPreferenceProvider) {
    return new SuperDetailMapper_Factory(appPreferenceProvider);
  }

  public static SuperDetailMapper newInstance(DataStorage appPreference) {
    return new SuperDetailMapper(appPreference);
  }
}
