/*
 * Supplies EssentialSuperAccountDetailsMapperImpl to Dagger by resolving one DataStorage provider
 * and handing the result to the mapper's constructor. Each get() creates a new mapper; create()
 * only wraps the provider, and newInstance() takes a storage value directly.
 */
package com.fenletra.netbank.business.essentialsuper.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class EssentialSuperAccountDetailsMapperImpl_Factory implements Factory<EssentialSuperAccountDetailsMapperImpl> {
  private final Provider<DataStorage> appPreferenceProvider;

  public EssentialSuperAccountDetailsMapperImpl_Factory(
      Provider<DataStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public EssentialSuperAccountDetailsMapperImpl get() {
    // The provider is resolved anew on each call, so every mapper gets whatever DataStorage the
    // provider currently supplies.
    return newInstance(appPreferenceProvider.get());
  }

  public static EssentialSuperAccountDetailsMapperImpl_Factory create(
      Provider<DataStorage> appPreferenceProvider) {
    return new EssentialSuperAccountDetailsMapperImpl_Factory(appPreferenceProvider);
  }

  /**
   * The parameter name differs from the provider field's, but both refer to the same DataStorage
   * dependency.
   */
  public static EssentialSuperAccountDetailsMapperImpl newInstance(DataStorage storage) {
    return new EssentialSuperAccountDetailsMapperImpl(storage);
  }
}
