/*
 * Builds SurePayOnboardingNavImpl objects for Dagger from three Providers: an application Context,
 * a SurePaySwitch and a SurePayEligiblePurchasesFlag. The create method only stores the providers.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly, so each get call yields a new SurePayOnboardingNavImpl.
 */
package com.fenletra.surepay.ui.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.surepay.business.featureflagging.SurePaySwitch;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;

public final class SurePayOnboardingNavImpl_Factory implements Factory<SurePayOnboardingNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<SurePaySwitch> surepaySwitchProvider;

  private final Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider;

  public SurePayOnboardingNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<SurePaySwitch> surepaySwitchProvider,
      Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.surepaySwitchProvider = surepaySwitchProvider;
    this.surePayEligiblePurchasesFlagProvider = surePayEligiblePurchasesFlagProvider;
  }

  @Override
  public SurePayOnboardingNavImpl get() {
    // Each provider is queried on every call, so the arguments reflect what the providers return
    // at that moment, not when the factory was built.
    return newInstance(appContextProvider.get(), surepaySwitchProvider.get(), surePayEligiblePurchasesFlagProvider.get());
  }

  public static SurePayOnboardingNavImpl_Factory create(
      Provider<Context> appContextProvider, Provider<SurePaySwitch> surepaySwitchProvider,
      Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
    return new SurePayOnboardingNavImpl_Factory(appContextProvider, surepaySwitchProvider, surePayEligiblePurchasesFlagProvider);
  }

  public static SurePayOnboardingNavImpl newInstance(Context appContext,
      SurePaySwitch surepaySwitch, SurePayEligiblePurchasesFlag surePayEligiblePurchasesFlag) {
    return new SurePayOnboardingNavImpl(appContext, surepaySwitch, surePayEligiblePurchasesFlag);
  }
}
