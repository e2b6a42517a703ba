/*
 * Adapts the module method provideSurePayTransactionsUpliftMapper to Dagger's Factory interface.
 * The method is named for transactions uplift but returns SurePayEligiblePurchasesMapper, the type
 * this factory serves, so both names must stay in step with the module. Each get() resolves the
 * Application and calls the module afresh, with no caching.
 */
package com.fenletra.surepay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.surepay.ui.onboardinguplift.mapper.SurePayEligiblePurchasesMapper;

public final class SurePaySingletonModule_ProvideSurePayTransactionsUpliftMapperFactory implements Factory<SurePayEligiblePurchasesMapper> {
  private final SurePaySingletonModule module;

  private final Provider<Application> applicationProvider;

  public SurePaySingletonModule_ProvideSurePayTransactionsUpliftMapperFactory(
      SurePaySingletonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SurePayEligiblePurchasesMapper get() {
    // The Application is taken from the provider on every call, not captured once in the
    // constructor.
    return provideSurePayTransactionsUpliftMapper(module, applicationProvider.get());
  }

  public static SurePaySingletonModule_ProvideSurePayTransactionsUpliftMapperFactory create(
      SurePaySingletonModule module, Provider<Application> applicationProvider) {
    return new SurePaySingletonModule_ProvideSurePayTransactionsUpliftMapperFactory(module, applicationProvider);
  }

  public static SurePayEligiblePurchasesMapper provideSurePayTransactionsUpliftMapper(
      SurePaySingletonModule instance, Application application) {
    // If the module returns null, Dagger's Preconditions throws here instead of handing null to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSurePayTransactionsUpliftMapper(application));
  }
}
