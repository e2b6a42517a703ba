/*
 * Sets the fragment's authenticationEnforcer field. injectMembers takes an AuthenticationEnforcer
 * from the provider and hands it to the static injectAuthenticationEnforcer, which writes it
 * straight into the instance.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class MyBusinessAvailableFundsFragment_MembersInjector implements MembersInjector<MyBusinessAvailableFundsFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public MyBusinessAvailableFundsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<MyBusinessAvailableFundsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new MyBusinessAvailableFundsFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(MyBusinessAvailableFundsFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(MyBusinessAvailableFundsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // A direct field write, so the field must not be private, and it is set after construction
    // rather than in the constructor.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
