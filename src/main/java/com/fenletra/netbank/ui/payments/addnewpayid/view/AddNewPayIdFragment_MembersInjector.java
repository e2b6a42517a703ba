/*
 * Injects the AuthenticationEnforcer field of AddNewPayIdFragment. injectMembers takes a fresh
 * value from the provider on each call and hands it to the static setter.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class AddNewPayIdFragment_MembersInjector implements MembersInjector<AddNewPayIdFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public AddNewPayIdFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<AddNewPayIdFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new AddNewPayIdFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(AddNewPayIdFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and in this package; the static
   * form lets callers inject a value that is already resolved.
   */
  public static void injectAuthenticationEnforcer(AddNewPayIdFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
