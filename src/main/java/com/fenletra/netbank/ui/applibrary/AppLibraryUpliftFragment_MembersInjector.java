/*
 * Fills the authenticationEnforcer field of an AppLibraryUpliftFragment from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectAuthenticationEnforcer, which writes the field directly, so that field must stay
 * non-private and reachable from this package.
 */
package com.fenletra.netbank.ui.applibrary;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class AppLibraryUpliftFragment_MembersInjector implements MembersInjector<AppLibraryUpliftFragment> {

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public AppLibraryUpliftFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<AppLibraryUpliftFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new AppLibraryUpliftFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(AppLibraryUpliftFragment instance) {
    // Calls get() on every injection; whether instances are shared depends on the provider's
    // scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.applibrary.AppLibraryUpliftFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(AppLibraryUpliftFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
