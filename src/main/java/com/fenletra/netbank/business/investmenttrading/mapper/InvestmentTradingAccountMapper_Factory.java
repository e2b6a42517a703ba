/*
 * Supplies InvestmentTradingAccountMapper objects, each built around an
 * EverydayInvestingAccountValidator obtained from the stored provider.
 */
package com.fenletra.netbank.business.investmenttrading.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator;

public final class InvestmentTradingAccountMapper_Factory implements Factory<InvestmentTradingAccountMapper> {
  /**
   * The provider is asked for a validator on every get(), so each mapper receives whatever
   * instance the provider returns at that moment.
   */
  private final Provider<EverydayInvestingAccountValidator> accountsValidatorProvider;

  @Override
  public InvestmentTradingAccountMapper get() {
    return newInstance(accountsValidatorProvider.get());
  }

  public InvestmentTradingAccountMapper_Factory(
      Provider<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    this.accountsValidatorProvider = accountsValidatorProvider;
  }

  /**
   * Returns a new factory per call rather than a shared one, because each factory carries its own
   * provider.
   */
  public static InvestmentTradingAccountMapper_Factory create(
      Provider<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    return new InvestmentTradingAccountMapper_Factory(accountsValidatorProvider);
  }

  /**
   * Builds a mapper from a validator the caller already has.
   */
  public static InvestmentTradingAccountMapper newInstance(
      EverydayInvestingAccountValidator accountsValidator) {
    return new InvestmentTradingAccountMapper(accountsValidator);
  }
}
