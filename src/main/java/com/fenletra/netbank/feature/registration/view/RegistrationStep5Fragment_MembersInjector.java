package com.fenletra.netbank.feature.registration.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.WelcomeNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationStep5Fragment_MembersInjector implements b_2<RegistrationStep5Fragment> {
  // Provider read on each injection, so each instance gets whatever the provider returns at that
  // point.
  private final h_2<WelcomeNav> welcomeNavProvider;

  public RegistrationStep5Fragment_MembersInjector(h_2<WelcomeNav> welcomeNavProvider) {
    this.welcomeNavProvider = welcomeNavProvider;
  }

  public static b_2<RegistrationStep5Fragment> create(
      h_2<WelcomeNav> welcomeNavProvider) {
    return new RegistrationStep5Fragment_MembersInjector(welcomeNavProvider);
  }

  @Override
  public void injectMembers(RegistrationStep5Fragment instance) {
    // WelcomeNav is the only member injected; the other fields come from the activity in onCreate.
    injectWelcomeNav(instance, welcomeNavProvider.get());
  }

  // Writes the package-private field directly, so it must not become private.
  public static void injectWelcomeNav(RegistrationStep5Fragment instance, WelcomeNav welcomeNav) {
    instance.welcomeNav = welcomeNav;
  }
}
