/*
 * Writes a single AuthenticationEnforcer into a NotificationPreferenceFragment. injectMembers
 * takes a value from the stored provider on each call and hands it to the static setter, which
 * assigns the fragment's field directly. The setter can also be called alone with a value already
 * in hand.
 */
package com.fenletra.savings.smartsavings.ui.view.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class NotificationPreferenceFragment_MembersInjector implements MembersInjector<NotificationPreferenceFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public NotificationPreferenceFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<NotificationPreferenceFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new NotificationPreferenceFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(NotificationPreferenceFragment instance) {
    // get runs for every injected fragment, so sharing across fragments depends on how the
    // provider is scoped.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.notification.NotificationPreferenceFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(NotificationPreferenceFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
