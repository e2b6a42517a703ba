/*
 * Sets EligibilityRulesFragment's authenticationEnforcer: create() wraps a provider, injectMembers
 * fetches an AuthenticationEnforcer from it and delegates to the static
 * injectAuthenticationEnforcer, which assigns the field on the given instance.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class EligibilityRulesFragment_MembersInjector implements MembersInjector<EligibilityRulesFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public EligibilityRulesFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<EligibilityRulesFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new EligibilityRulesFragment_MembersInjector(authenticationEnforcerProvider);
  }

  /**
   * Calls get() each time, so injecting the same fragment twice may assign a different enforcer
   * unless the provider hands back a shared one.
   */
  @Override
  public void injectMembers(EligibilityRulesFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the assignment requires that field to be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.accounts.EligibilityRulesFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(EligibilityRulesFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
