/*
 * Sets the single injected field of an EligibilityExplainerFragment. injectMembers takes one value
 * from the provider each time it runs and passes it to the static setter, which a component can
 * also call directly.
 */
package com.fenletra.yello.ui.view.explainer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class EligibilityExplainerFragment_MembersInjector implements MembersInjector<EligibilityExplainerFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public EligibilityExplainerFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<EligibilityExplainerFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new EligibilityExplainerFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(EligibilityExplainerFragment instance) {
    // The provider is asked at injection time, once per injectMembers call.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.explainer.EligibilityExplainerFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(EligibilityExplainerFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct write to the fragment's field, which therefore must stay visible within this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
