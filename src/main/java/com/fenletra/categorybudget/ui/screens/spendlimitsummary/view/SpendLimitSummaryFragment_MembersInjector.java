/*
 * Sets the authenticationEnforcer field of a SpendLimitSummaryFragment. injectMembers takes an
 * AuthenticationEnforcer from the provider on each call and passes it to the static
 * injectAuthenticationEnforcer, which only assigns the field; the constructor and create just hold
 * the provider.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendLimitSummaryFragment_MembersInjector
    implements MembersInjector<SpendLimitSummaryFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  @Override
  public void injectMembers(SpendLimitSummaryFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public SpendLimitSummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendLimitSummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendLimitSummaryFragment_MembersInjector(authenticationEnforcerProvider);
  }

  public static void injectAuthenticationEnforcer(SpendLimitSummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct assignment, so the field must not be private in SpendLimitSummaryFragment.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
