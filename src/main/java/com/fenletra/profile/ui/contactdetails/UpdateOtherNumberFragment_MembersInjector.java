/*
 * Sets the authenticationEnforcer and stepUpNav fields of an UpdateOtherNumberFragment from two
 * providers held since construction. injectMembers reads one value from each provider and passes
 * it to a static setter; the setters can also be called alone with other values. The fields are
 * written directly, so they must not become private.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class UpdateOtherNumberFragment_MembersInjector implements MembersInjector<UpdateOtherNumberFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public UpdateOtherNumberFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<UpdateOtherNumberFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new UpdateOtherNumberFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(UpdateOtherNumberFragment instance) {
    // Both providers are queried on every call, the enforcer first and then stepUpNav. Whether the
    // same objects come back each time depends on the providers' bindings.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Renaming the field in the fragment
   * means updating this string and the assignment together.
   */
  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.UpdateOtherNumberFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(UpdateOtherNumberFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.UpdateOtherNumberFragment.stepUpNav")
  public static void injectStepUpNav(UpdateOtherNumberFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
