/*
 * Dagger factory that builds a BetterBusinessLoanManageModel from six injected dependencies. The
 * constructor only stores one Provider per dependency. get() asks every provider for a value and
 * passes the six results to newInstance, which calls the model constructor in the same argument
 * order. create() is a static way to build the factory, and newInstance also lets a caller build
 * the model from values it already has, with no providers involved.
 */
package com.fenletra.betterbusinessloan.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageAccountNativeFlag;
import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageRepaymentAmountFlag;
import com.fenletra.betterbusinessloan.business.mapper.BetterBusinessLoanManageMapper;
import com.fenletra.betterbusinessloan.data.cache.BetterBusinessLoanCacheLifetime;
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class BetterBusinessLoanManageModel_Factory implements Factory<BetterBusinessLoanManageModel> {
  /**
   * Each field holds a provider rather than an instance, so every get() call asks the provider
   * again. Whether that yields a fresh object or a shared one depends on how that provider is
   * scoped, not on this class.
   */
  private final Provider<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider;

  private final Provider<BetterBusinessLoanRepository> manageLoanRepositoryProvider;

  private final Provider<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider;

  private final Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved while the factory is
   * being built.
   */
  public BetterBusinessLoanManageModel_Factory(
      Provider<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider,
      Provider<BetterBusinessLoanRepository> manageLoanRepositoryProvider,
      Provider<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider,
      Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    this.bblManageAccountNativeFlagProvider = bblManageAccountNativeFlagProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.betterBusinessLoanManageRepaymentAmountFlagProvider = betterBusinessLoanManageRepaymentAmountFlagProvider;
    this.manageLoanRepositoryProvider = manageLoanRepositoryProvider;
    this.betterBusinessLoanManageMapperProvider = betterBusinessLoanManageMapperProvider;
    this.businessLoanCacheLifetimeProvider = businessLoanCacheLifetimeProvider;
  }

  @Override
  public BetterBusinessLoanManageModel get() {
    // Resolves all six providers on every call and builds a separate model each time, because this
    // factory caches nothing. The argument order mirrors newInstance's parameter list. If a
    // dependency is added, it has to be added to the fields, the constructor, create, this call
    // and newInstance together.
    return newInstance(bblManageAccountNativeFlagProvider.get(), coroutinesDispatcherProvider.get(), betterBusinessLoanManageRepaymentAmountFlagProvider.get(), manageLoanRepositoryProvider.get(), betterBusinessLoanManageMapperProvider.get(), businessLoanCacheLifetimeProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same six providers, in the same
   * order.
   */
  public static BetterBusinessLoanManageModel_Factory create(
      Provider<BetterBusinessLoanManageAccountNativeFlag> bblManageAccountNativeFlagProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<BetterBusinessLoanManageRepaymentAmountFlag> betterBusinessLoanManageRepaymentAmountFlagProvider,
      Provider<BetterBusinessLoanRepository> manageLoanRepositoryProvider,
      Provider<BetterBusinessLoanManageMapper> betterBusinessLoanManageMapperProvider,
      Provider<BetterBusinessLoanCacheLifetime> businessLoanCacheLifetimeProvider) {
    return new BetterBusinessLoanManageModel_Factory(bblManageAccountNativeFlagProvider, coroutinesDispatcherProvider, betterBusinessLoanManageRepaymentAmountFlagProvider, manageLoanRepositoryProvider, betterBusinessLoanManageMapperProvider, businessLoanCacheLifetimeProvider);
  }

  /**
   * Builds the model directly from resolved values and skips the providers entirely. The
   * parameters map one-to-one onto the model constructor's arguments.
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
