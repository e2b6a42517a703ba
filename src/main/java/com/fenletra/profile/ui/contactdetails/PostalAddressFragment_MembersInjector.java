/*
 * Injects a PostalAddressFragment's authenticationEnforcer and stepUpNav fields from two providers
 * kept since construction. It does so through static setters that assign the fields directly.
 * create() is a static shortcut for the constructor.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.StepUpNav;

public final class PostalAddressFragment_MembersInjector implements MembersInjector<PostalAddressFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  public PostalAddressFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.stepUpNavProvider = stepUpNavProvider;
  }

  public static MembersInjector<PostalAddressFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<StepUpNav> stepUpNavProvider) {
    return new PostalAddressFragment_MembersInjector(authenticationEnforcerProvider, stepUpNavProvider);
  }

  @Override
  public void injectMembers(PostalAddressFragment instance) {
    // Each injection takes new values from both providers, the enforcer before stepUpNav. The two
    // setters can also be used on their own with values the caller supplies.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
  }

  /**
   * Overwrites whatever the field already holds. No null check is made, so a null from the
   * provider is stored.
   */
  public static void injectAuthenticationEnforcer(PostalAddressFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectStepUpNav(PostalAddressFragment instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }
}
