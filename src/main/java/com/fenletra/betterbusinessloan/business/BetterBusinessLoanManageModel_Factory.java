package com.fenletra.betterbusinessloan.business;

import di.Factory;
import di.Provider2;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag;
import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageRepaymentAmountFlag;
import com.fenletra.betterbusinessloan.business.mapper.BetterBusinessLoanManageMapper;
import com.fenletra.betterbusinessloan.data.cache.BetterBusinessLoanCacheLifetime;
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds a BetterBusinessLoanManageModel from six providers; a fresh model is created on every
 * get() call, since no instance is cached here.
 */
public final class BetterBusinessLoanManageModel_Factory implements Factory<BetterBusinessLoanManageModel> {
  private final Provider2<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider;

  private final Provider2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider2<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider;

  private final Provider2<BetterBusinessLoanRepository> manageLoanRepositoryProvider;

  private final Provider2<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider;

  private final Provider2<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider;

  public BetterBusinessLoanManageModel_Factory(
      Provider2<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider,
      Provider2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider2<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider,
      Provider2<BetterBusinessLoanRepository> manageLoanRepositoryProvider,
      Provider2<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider,
      Provider2<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    // Providers are only stored here and are not resolved until get(), so constructing the factory
    // never triggers creation of any dependency.
    this.bblManageAccountNativeFlagProvider = bblManageAccountNativeFlagProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.betterBusinessLoanManageRepaymentAmountFlagProvider = betterBusinessLoanManageRepaymentAmountFlagProvider;
    this.manageLoanRepositoryProvider = manageLoanRepositoryProvider;
    this.betterBusinessLoanManageMapperProvider = betterBusinessLoanManageMapperProvider;
    this.businessLoanCacheLifetimeProvider = businessLoanCacheLifetimeProvider;
  }

  @Override
  public BetterBusinessLoanManageModel get() {
    // Each provider is resolved on every call, in constructor argument order; any scoping or reuse
    // of the dependencies is up to the providers themselves.
    return newInstance(bblManageAccountNativeFlagProvider.get(), coroutinesDispatcherProvider.get(), betterBusinessLoanManageRepaymentAmountFlagProvider.get(), manageLoanRepositoryProvider.get(), betterBusinessLoanManageMapperProvider.get(), businessLoanCacheLifetimeProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; each call returns a
   * distinct factory instance.
   */
  public static BetterBusinessLoanManageModel_Factory create(
      Provider2<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider,
      Provider2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider2<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider,
      Provider2<BetterBusinessLoanRepository> manageLoanRepositoryProvider,
      Provider2<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider,
      Provider2<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    return new BetterBusinessLoanManageModel_Factory(bblManageAccountNativeFlagProvider, coroutinesDispatcherProvider, betterBusinessLoanManageRepaymentAmountFlagProvider, manageLoanRepositoryProvider, betterBusinessLoanManageMapperProvider, businessLoanCacheLifetimeProvider);
  }

  /**
   * Bypasses the providers and passes the given instances straight to the model constructor, in
   * the same order, with no null checks.
   */
  public static BetterBusinessLoanManageModel newInstance(
      BetterBusinessLoanManageAccountNativeFlag bblManageAccountNativeFlag,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      BetterBusinessLoanManageRepaymentAmountFlag betterBusinessLoanManageRepaymentAmountFlag,
      BetterBusinessLoanRepository manageLoanRepository,
      BetterBusinessLoanManageMapper betterBusinessLoanManageMapper,
      BetterBusinessLoanCacheLifetime businessLoanCacheLifetime) {
    return new BetterBusinessLoanManageModel(bblManageAccountNativeFlag, coroutinesDispatcherProvider, betterBusinessLoanManageRepaymentAmountFlag, manageLoanRepository, betterBusinessLoanManageMapper, businessLoanCacheLifetime);
  }
}
