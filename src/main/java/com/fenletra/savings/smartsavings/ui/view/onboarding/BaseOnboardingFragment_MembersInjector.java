/*
 * Fills the authenticationEnforcer and navigation fields declared on BaseOnboardingFragment from
 * two Dagger providers. injectMembers resolves both providers on each call and assigns the values
 * through the static setters. Each setter can also be used alone to set a single field on any
 * BaseOnboardingFragment instance.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseOnboardingFragment_MembersInjector implements MembersInjector<BaseOnboardingFragment> {
  // Queried once per injectMembers call. The result goes into the base fragment's
  // authenticationEnforcer field.
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  // Supplies the IntelligentSavingInboundNav stored in the base fragment's navigation field.
  private final Provider<IntelligentSavingInboundNav> navigationProvider;

  public BaseOnboardingFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<IntelligentSavingInboundNav> navigationProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BaseOnboardingFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<IntelligentSavingInboundNav> navigationProvider) {
    return new BaseOnboardingFragment_MembersInjector(authenticationEnforcerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BaseOnboardingFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    // Runs after the enforcer is set. If either provider throws, the fields assigned before it
    // keep their new values.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.onboarding.BaseOnboardingFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(BaseOnboardingFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.onboarding.BaseOnboardingFragment.navigation")
  public static void injectNavigation(BaseOnboardingFragment instance,
      IntelligentSavingInboundNav navigation) {
    // A direct field write with no null check, so a null from the provider is stored as is.
    instance.navigation = navigation;
  }
}
