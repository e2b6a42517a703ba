/*
 * Dagger factory that builds TokenisationProxyPresenter from providers of its three dependencies:
 * tokenisation utils, the RemoveWakeAndTapCvmFlag flag and the tokenisation storage DAO. get asks
 * each provider for a value on every call and passes them to newInstance, so each call returns a
 * new presenter. create wraps the providers, and newInstance can be called directly with
 * ready-made values.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

public final class TokenisationProxyPresenter_Factory implements Factory<TokenisationProxyPresenter> {
  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider;

  private final Provider<TokenisationStorageDao> tokenisationStorageDaoProvider;

  public TokenisationProxyPresenter_Factory(
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.removeWakeAndTapCvmFlagProvider = removeWakeAndTapCvmFlagProvider;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
  }

  @Override
  public TokenisationProxyPresenter get() {
    // Providers are read in constructor argument order; any scoping comes from the providers
    // themselves, not from this factory.
    return newInstance(tokenisationUtilsProvider.get(), removeWakeAndTapCvmFlagProvider.get(), tokenisationStorageDaoProvider.get());
  }

  public static TokenisationProxyPresenter_Factory create(
      Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    return new TokenisationProxyPresenter_Factory(tokenisationUtilsProvider, removeWakeAndTapCvmFlagProvider, tokenisationStorageDaoProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller holding plain instances can build the presenter
   * without Dagger.
   */
  public static TokenisationProxyPresenter newInstance(TokenisationUtilsInterface tokenisationUtils,
      RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag, TokenisationStorageDao tokenisationStorageDao) {
    return new TokenisationProxyPresenter(tokenisationUtils, removeWakeAndTapCvmFlag, tokenisationStorageDao);
  }
}
