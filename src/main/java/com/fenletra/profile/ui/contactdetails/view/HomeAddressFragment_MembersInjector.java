/*
 * Fills the authenticationEnforcer and stepUpNav fields of a HomeAddressFragment from two Dagger
 * providers. injectMembers takes one value from each provider per call and passes it to the
 * matching static inject method, which writes the field directly. Those static methods can also be
 * called on their own with a value that is already at hand.
 */
package com.fenletra.profile.ui.contactdetails.view;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HomeAddressFragment_MembersInjector implements MembersInjector<HomeAddressFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public HomeAddressFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<HomeAddressFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new HomeAddressFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(HomeAddressFragment instance) {
    // Sets authenticationEnforcer before stepUpNav. Each call asks the providers again, so whether
    // the fragment gets new or shared objects depends on how they are scoped.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.view.HomeAddressFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(HomeAddressFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a direct field write, so the field cannot be private, and a null instance throws
    // NullPointerException here.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.profile.ui.contactdetails.view.HomeAddressFragment.stepUpNav")
  public static void injectStepUpNav(HomeAddressFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
