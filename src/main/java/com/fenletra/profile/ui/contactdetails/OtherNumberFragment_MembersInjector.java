/*
 * Fills the authenticationEnforcer and stepUpNav fields of an OtherNumberFragment from two
 * providers held since construction. injectMembers takes one value from each provider and hands it
 * to a static setter, and the setters can also be called on their own with values from elsewhere.
 * Both fields are assigned directly, so they must stay visible within this package.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class OtherNumberFragment_MembersInjector implements MembersInjector<OtherNumberFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public OtherNumberFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<OtherNumberFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new OtherNumberFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(OtherNumberFragment instance) {
    // Fetches from the providers on every call, the enforcer first and then stepUpNav. Whether
    // repeated calls get the same objects depends on how those providers are bound.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.OtherNumberFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(OtherNumberFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.OtherNumberFragment.stepUpNav")
  public static void injectStepUpNav(OtherNumberFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
