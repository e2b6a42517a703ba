/*
 * Injects an AuthenticationEnforcer and a StepUpNav into a ManualAddressFragment. The values come
 * from the two providers held since construction. The static inject methods write each one
 * straight into the fragment's field.
 */
package com.fenletra.profile.ui.contactdetails.view;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

import dagger.MembersInjector;

public final class ManualAddressFragment_MembersInjector implements MembersInjector<ManualAddressFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public ManualAddressFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<ManualAddressFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new ManualAddressFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(ManualAddressFragment instance) {
    // Injects the enforcer first and then stepUpNav, with a fresh provider lookup on every call to
    // injectMembers.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  public static void injectAuthenticationEnforcer(ManualAddressFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // The field must be visible from this package. The value is not checked, so a null from the
    // provider is stored as is.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectStepUpNav(ManualAddressFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
