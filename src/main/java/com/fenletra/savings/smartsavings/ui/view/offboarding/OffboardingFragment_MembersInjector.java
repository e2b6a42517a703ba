/*
 * Sets the two injected fields of an OffboardingFragment from Dagger providers. injectMembers
 * pulls one value from each provider per call, so whether the values are shared or fresh depends
 * on the providers. The static setters assign one field each and can be called on their own.
 */
package com.fenletra.savings.smartsavings.ui.view.offboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffboardingFragment_MembersInjector implements MembersInjector<OffboardingFragment> {
  // Supplies the value written to the fragment's authenticationEnforcer field each time
  // injectMembers runs.
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<IntelligentSavingInboundNav> navigationProvider;

  public OffboardingFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<IntelligentSavingInboundNav> navigationProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<OffboardingFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<IntelligentSavingInboundNav> navigationProvider) {
    return new OffboardingFragment_MembersInjector(authenticationEnforcerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(OffboardingFragment instance) {
    // The enforcer is set before navigation. Each get() is called only at this point, not when the
    // injector is constructed.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.offboarding.OffboardingFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(OffboardingFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so the field must be visible to this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.offboarding.OffboardingFragment.navigation")
  public static void injectNavigation(OffboardingFragment instance,
      IntelligentSavingInboundNav navigation) {
    instance.navigation = navigation;
  }
}
