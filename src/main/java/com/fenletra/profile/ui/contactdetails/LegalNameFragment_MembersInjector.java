/*
 * Fills the authenticationEnforcer and stepUpNav fields of a LegalNameFragment from two providers.
 * injectMembers takes a value from each provider per call, enforcer first, and passes it to the
 * static setters, which can also set a single field on their own. The constructor and create only
 * store the providers, so nothing is resolved until injection.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class LegalNameFragment_MembersInjector implements MembersInjector<LegalNameFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public LegalNameFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<LegalNameFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new LegalNameFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(LegalNameFragment instance) {
    // get() runs at injection time rather than at construction, so the binding's scope decides
    // whether this fragment shares the instance with others.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  /**
   * The annotation names the target field; the setter writes the field directly, so it cannot be
   * private in LegalNameFragment.
   */
  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.LegalNameFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(LegalNameFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.LegalNameFragment.stepUpNav")
  public static void injectStepUpNav(LegalNameFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
