/*
 * Fills the authenticationEnforcer and stepUpNav fields of a MobileNumberFragment from two
 * providers. injectMembers takes one value from each provider per call, enforcer first, and passes
 * it to the static setters, which can also set a single field on their own. The constructor and
 * create only keep the providers, so no dependency is resolved until injection runs.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class MobileNumberFragment_MembersInjector implements MembersInjector<MobileNumberFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public MobileNumberFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<MobileNumberFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new MobileNumberFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(MobileNumberFragment instance) {
    // Values are fetched from the providers now, at injection time, so the binding's scope decides
    // whether the fragment gets a shared or a fresh instance.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  /**
   * The annotation names the target field; because the setter assigns it directly, the field must
   * not be private in MobileNumberFragment.
   */
  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.MobileNumberFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(MobileNumberFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.MobileNumberFragment.stepUpNav")
  public static void injectStepUpNav(MobileNumberFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
