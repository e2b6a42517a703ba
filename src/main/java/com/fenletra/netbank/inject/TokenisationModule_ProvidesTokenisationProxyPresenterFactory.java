/*
 * Supplies TokenisationProxyPresenter from TokenisationModule.providesTokenisationProxyPresenter,
 * feeding it a TokenisationUtilsInterface, a RemoveWakeAndTapCvmFlag and a TokenisationStorageDao.
 * The three Providers stored at construction are queried on every get(), left to right. The static
 * helper calls the module method and turns a null result into a NullPointerException. The factory
 * keeps no presenter, so each get() reaches the module method again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationProxyPresenter;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationModule_ProvidesTokenisationProxyPresenterFactory implements Factory<TokenisationProxyPresenter> {
  private final TokenisationModule module;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  /**
   * Resolved as the flag object and handed over unchanged; this class never reads the flag's
   * value.
   */
  private final Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider;

  /**
   * Queried last in get(); its value reaches the module method as storageDao.
   */
  private final Provider<TokenisationStorageDao> tokenisationStorageDaoProvider;

  public TokenisationModule_ProvidesTokenisationProxyPresenterFactory(TokenisationModule module,
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    this.module = module;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.removeWakeAndTapCvmFlagProvider = removeWakeAndTapCvmFlagProvider;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
  }

  @Override
  public TokenisationProxyPresenter get() {
    return providesTokenisationProxyPresenter(module, tokenisationUtilsProvider.get(), removeWakeAndTapCvmFlagProvider.get(), tokenisationStorageDaoProvider.get());
  }

  public static TokenisationModule_ProvidesTokenisationProxyPresenterFactory create(
      TokenisationModule module, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    return new TokenisationModule_ProvidesTokenisationProxyPresenterFactory(module, tokenisationUtilsProvider, removeWakeAndTapCvmFlagProvider, tokenisationStorageDaoProvider);
  }

  /**
   * The parameter names utilsInterface and storageDao differ from the field names, but their
   * positions line up with get().
   */
  public static TokenisationProxyPresenter providesTokenisationProxyPresenter(
      TokenisationModule instance, TokenisationUtilsInterface utilsInterface,
      RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag, TokenisationStorageDao storageDao) {
    return Preconditions.checkNotNull(instance.providesTokenisationProxyPresenter(utilsInterface, removeWakeAndTapCvmFlag, storageDao));
  }
}
