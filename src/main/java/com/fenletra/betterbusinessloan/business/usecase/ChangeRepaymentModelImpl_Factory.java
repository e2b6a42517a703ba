/*
 * Assembles ChangeRepaymentModelImpl for Dagger from two dependencies, a loan repository and a
 * ChangeRepaymentMapper, each held behind its own Provider. get resolves both and forwards them to
 * newInstance, so the model's constructor receives them in repository-then-mapper order.
 */
package com.fenletra.betterbusinessloan.business.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.mapper.ChangeRepaymentMapper;
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository;

public final class ChangeRepaymentModelImpl_Factory implements Factory<ChangeRepaymentModelImpl> {
  /**
   * Both providers are kept rather than their values, so resolution is deferred to each get call.
   */
  private final Provider<BetterBusinessLoanRepository> betterBusinessLoanRepositoryProvider;

  private final Provider<ChangeRepaymentMapper> changeRepaymentMapperProvider;

  public ChangeRepaymentModelImpl_Factory(
      Provider<BetterBusinessLoanRepository> betterBusinessLoanRepositoryProvider,
      Provider<ChangeRepaymentMapper> changeRepaymentMapperProvider) {
    this.betterBusinessLoanRepositoryProvider = betterBusinessLoanRepositoryProvider;
    this.changeRepaymentMapperProvider = changeRepaymentMapperProvider;
  }

  @Override
  public ChangeRepaymentModelImpl get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and then
    // the mapper provider; if either throws, no model is built.
    return newInstance(
        betterBusinessLoanRepositoryProvider.get(), changeRepaymentMapperProvider.get());
  }

  public static ChangeRepaymentModelImpl_Factory create(
      Provider<BetterBusinessLoanRepository> betterBusinessLoanRepositoryProvider,
      Provider<ChangeRepaymentMapper> changeRepaymentMapperProvider) {
    return new ChangeRepaymentModelImpl_Factory(
        betterBusinessLoanRepositoryProvider, changeRepaymentMapperProvider);
  }

  /**
   * Direct constructor call that skips the providers.
   */
  public static ChangeRepaymentModelImpl newInstance(
      BetterBusinessLoanRepository betterBusinessLoanRepository,
      ChangeRepaymentMapper changeRepaymentMapper) {
    return new ChangeRepaymentModelImpl(betterBusinessLoanRepository, changeRepaymentMapper);
  }
}
