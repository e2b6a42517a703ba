package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit;

import injectors.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Fills the injected fields of SpendLimitFragment; injectMembers pulls a fresh value from the
 * provider on every call.
 */
public final class SpendLimitFragment_MembersInjector implements MembersInjector<SpendLimitFragment> {
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendLimitFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendLimitFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendLimitFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendLimitFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static so callers can set the field directly, without building an injector instance.
   */
  public static void injectAuthenticationEnforcer(SpendLimitFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
