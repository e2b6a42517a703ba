package com.fenletra.netbank.feature.tokenisation.presenter;

import injection.Factory;
import injection.Provider2;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;

/**
 * Dependency injection factory for TokenisationProxyPresenter. Each get() reads each provider
 * again and builds a new presenter.
 */
public final class TokenisationProxyPresenter_Factory implements Factory<TokenisationProxyPresenter> {
  private final Provider2<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider2<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider;

  private final Provider2<TokenisationStorageDao> tokenisationStorageDaoProvider;

  public TokenisationProxyPresenter_Factory(
      Provider2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider2<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider2<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.removeWakeAndTapCvmFlagProvider = removeWakeAndTapCvmFlagProvider;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
  }

  @Override
  public TokenisationProxyPresenter get() {
    // The arguments must keep the constructor's order: utils, then flag, then storage.
    return newInstance(tokenisationUtilsProvider.get(), removeWakeAndTapCvmFlagProvider.get(), tokenisationStorageDaoProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without reading them.
   */
  public static TokenisationProxyPresenter_Factory create(
      Provider2<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider2<RemoveWakeAndTapCvmFlag> removeWakeAndTapCvmFlagProvider,
      Provider2<TokenisationStorageDao> tokenisationStorageDaoProvider) {
    return new TokenisationProxyPresenter_Factory(tokenisationUtilsProvider, removeWakeAndTapCvmFlagProvider, tokenisationStorageDaoProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, without going through any
   * provider.
   */
  public static TokenisationProxyPresenter newInstance(TokenisationUtilsInterface tokenisationUtils,
      RemoveWakeAndTapCvmFlag removeWakeAndTapCvmFlag, TokenisationStorageDao tokenisationStorageDao) {
    return new TokenisationProxyPresenter(tokenisationUtils, removeWakeAndTapCvmFlag, tokenisationStorageDao);
  }
}
