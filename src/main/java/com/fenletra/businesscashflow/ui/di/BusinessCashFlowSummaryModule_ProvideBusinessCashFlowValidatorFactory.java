/*
 * Exposes a BusinessCashFlowValidatorImpl under the BusinessCashFlowValidator type by passing an
 * implementation from its provider to the module's provide method. get fetches the implementation
 * on every call and delegates to the static provide method. create and direct callers can use that
 * same static path.
 */
package com.fenletra.businesscashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowValidator;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowValidatorImpl;

public final class BusinessCashFlowSummaryModule_ProvideBusinessCashFlowValidatorFactory implements Factory<BusinessCashFlowValidator> {
  private final BusinessCashFlowSummaryModule module;

  private final Provider<BusinessCashFlowValidatorImpl> validatorProvider;

  @Override
  public BusinessCashFlowValidator get() {
    return provideBusinessCashFlowValidator(module, validatorProvider.get());
  }

  public BusinessCashFlowSummaryModule_ProvideBusinessCashFlowValidatorFactory(
      BusinessCashFlowSummaryModule module,
      Provider<BusinessCashFlowValidatorImpl> validatorProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
  }

  public static BusinessCashFlowSummaryModule_ProvideBusinessCashFlowValidatorFactory create(
      BusinessCashFlowSummaryModule module,
      Provider<BusinessCashFlowValidatorImpl> validatorProvider) {
    return new BusinessCashFlowSummaryModule_ProvideBusinessCashFlowValidatorFactory(module, validatorProvider);
  }

  public static BusinessCashFlowValidator provideBusinessCashFlowValidator(
      BusinessCashFlowSummaryModule instance, BusinessCashFlowValidatorImpl validator) {
    // The module receives the implementation and returns the interface-typed value; a null return
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCashFlowValidator(validator));
  }
}
