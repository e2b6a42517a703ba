/*
 * Fills the onboarding fragment's navigation field. injectMembers asks the held provider for a
 * BusinessCashFlowNav and passes it to the static injectNavigation, which writes the field
 * directly.
 */
package com.fenletra.businesscashflow.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class BusinessCashFlowOnboardingFragment_MembersInjector implements MembersInjector<BusinessCashFlowOnboardingFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  public BusinessCashFlowOnboardingFragment_MembersInjector(
      Provider<BusinessCashFlowNav> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BusinessCashFlowOnboardingFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider) {
    return new BusinessCashFlowOnboardingFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowOnboardingFragment instance) {
    // The provider is asked on every call, so whether instances are shared depends on the
    // provider.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.onboarding.view.BusinessCashFlowOnboardingFragment.navigation")
  public static void injectNavigation(BusinessCashFlowOnboardingFragment instance,
      BusinessCashFlowNav navigation) {
    // A direct field write, so the field must be visible from this package.
    instance.navigation = navigation;
  }
}
