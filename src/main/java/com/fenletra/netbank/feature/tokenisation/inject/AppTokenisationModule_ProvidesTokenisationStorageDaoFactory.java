/*
 * Exposes a TokenisationStorageDaoImpl under the TokenisationStorageDao interface. get() resolves
 * the Impl through its Provider and hands it to
 * AppTokenisationModule.providesTokenisationStorageDao. The result has the same type as the
 * storage dependency of the TokenisationManager factory.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDaoImpl;

public final class AppTokenisationModule_ProvidesTokenisationStorageDaoFactory implements Factory<TokenisationStorageDao> {
  private final AppTokenisationModule module;

  private final Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider;

  public AppTokenisationModule_ProvidesTokenisationStorageDaoFactory(AppTokenisationModule module,
      Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider) {
    this.module = module;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
  }

  @Override
  public TokenisationStorageDao get() {
    // Resolution is lazy and repeated: each get() fetches the Impl and calls the module again, and
    // this class caches nothing.
    return providesTokenisationStorageDao(module, tokenisationStorageDaoProvider.get());
  }

  public static AppTokenisationModule_ProvidesTokenisationStorageDaoFactory create(
      AppTokenisationModule module,
      Provider<TokenisationStorageDaoImpl> tokenisationStorageDaoProvider) {
    return new AppTokenisationModule_ProvidesTokenisationStorageDaoFactory(module, tokenisationStorageDaoProvider);
  }

  public static TokenisationStorageDao providesTokenisationStorageDao(AppTokenisationModule instance,
      TokenisationStorageDaoImpl tokenisationStorageDaoImpl) {
    // The module's result is checked against null, so consumers of the interface never receive
    // null by this path.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationStorageDao(tokenisationStorageDaoImpl));
  }
}
