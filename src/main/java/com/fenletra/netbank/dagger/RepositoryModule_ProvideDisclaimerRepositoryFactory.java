/*
 * Supplies a BusinessCashFlowDisclaimerRepository, even though the method names say only
 * "Disclaimer". Each get() call takes a BusinessCashFlowService from its provider and passes it to
 * RepositoryModule.provideDisclaimerRepository, and the result is checked for null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.data.repository.disclaimer.BusinessCashFlowDisclaimerRepository;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService;

public final class RepositoryModule_ProvideDisclaimerRepositoryFactory implements Factory<BusinessCashFlowDisclaimerRepository> {
  private final RepositoryModule module;

  /**
   * Single dependency; it is resolved on every get(), not at construction.
   */
  private final Provider<BusinessCashFlowService> businessCashFlowServiceProvider;

  public RepositoryModule_ProvideDisclaimerRepositoryFactory(RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider) {
    this.module = module;
    this.businessCashFlowServiceProvider = businessCashFlowServiceProvider;
  }

  /**
   * Calls the module again each time, so sharing one repository depends on scoping outside this
   * class.
   */
  @Override
  public BusinessCashFlowDisclaimerRepository get() {
    return provideDisclaimerRepository(module, businessCashFlowServiceProvider.get());
  }

  public static RepositoryModule_ProvideDisclaimerRepositoryFactory create(RepositoryModule module,
      Provider<BusinessCashFlowService> businessCashFlowServiceProvider) {
    return new RepositoryModule_ProvideDisclaimerRepositoryFactory(
      module,
      businessCashFlowServiceProvider
    );
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static BusinessCashFlowDisclaimerRepository provideDisclaimerRepository(
      RepositoryModule instance, BusinessCashFlowService businessCashFlowService) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideDisclaimerRepository(businessCashFlowService)
    );
  }
}
