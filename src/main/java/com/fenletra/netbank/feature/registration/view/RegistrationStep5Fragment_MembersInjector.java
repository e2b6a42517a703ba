/*
 * A Dagger members injector that fills RegistrationStep5Fragment's welcomeNav field. injectMembers
 * gets a value from the provider and passes it to injectWelcomeNav, which writes the field
 * directly.
 */
package com.fenletra.netbank.feature.registration.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.WelcomeNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationStep5Fragment_MembersInjector implements MembersInjector<RegistrationStep5Fragment> {
  // Queried each time injectMembers runs, so each injected fragment gets whatever the provider
  // returns at that call.
  private final Provider<WelcomeNav> welcomeNavProvider;

  public RegistrationStep5Fragment_MembersInjector(Provider<WelcomeNav> welcomeNavProvider) {
    this.welcomeNavProvider = welcomeNavProvider;
  }

  public static MembersInjector<RegistrationStep5Fragment> create(
      Provider<WelcomeNav> welcomeNavProvider) {
    return new RegistrationStep5Fragment_MembersInjector(welcomeNavProvider);
  }

  @Override
  public void injectMembers(RegistrationStep5Fragment instance) {
    injectWelcomeNav(instance, welcomeNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.registration.view.RegistrationStep5Fragment.welcomeNav")
  public static void injectWelcomeNav(RegistrationStep5Fragment instance, WelcomeNav welcomeNav) {
    // Writes the field directly, so welcomeNav must not be private in RegistrationStep5Fragment.
    instance.welcomeNav = welcomeNav;
  }
}
