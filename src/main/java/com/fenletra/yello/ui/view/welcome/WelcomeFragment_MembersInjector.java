/*
 * Fills WelcomeFragment's injected field: injectMembers takes an AuthenticationEnforcer from the
 * stored provider and passes it to the static setter, which writes the field directly.
 */
package com.fenletra.yello.ui.view.welcome;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
   private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

   public WelcomeFragment_MembersInjector(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
      this.authenticationEnforcerProvider = authenticationEnforcerProvider;
   }

   public static MembersInjector<WelcomeFragment> create(Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
      return new WelcomeFragment_MembersInjector(authenticationEnforcerProvider);
   }

   /**
    * Static, so the field can be set without an injector instance; it writes a package-visible
    * field directly.
    */
   public static void injectAuthenticationEnforcer(WelcomeFragment fragment, AuthenticationEnforcer authenticationEnforcer) {
      fragment.authenticationEnforcer = authenticationEnforcer;
   }

   /**
    * The provider is asked again on each call, so whether the enforcer is shared depends on that
    * provider.
    */
   public void injectMembers(WelcomeFragment fragment) {
      injectAuthenticationEnforcer(fragment, this.authenticationEnforcerProvider.get());
   }
}
