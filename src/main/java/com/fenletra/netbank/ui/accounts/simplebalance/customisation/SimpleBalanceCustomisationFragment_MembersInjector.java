/*
 * Sets the authenticationEnforcer field of SimpleBalanceCustomisationFragment. injectMembers takes
 * a value from the provider on each call and hands it to the static setter, which does the
 * assignment.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SimpleBalanceCustomisationFragment_MembersInjector implements MembersInjector<SimpleBalanceCustomisationFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SimpleBalanceCustomisationFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SimpleBalanceCustomisationFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SimpleBalanceCustomisationFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SimpleBalanceCustomisationFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Writes directly to the field, so authenticationEnforcer must remain accessible from this
   * package. It can be called without an injector instance.
   */
  public static void injectAuthenticationEnforcer(
      SimpleBalanceCustomisationFragment instance, AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
