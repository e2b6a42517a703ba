/*
 * Fills the activity's one injected field: create wraps a provider, and each injectMembers call
 * takes a value from it and hands it to the static injectAuthenticationManager, which assigns the
 * field directly.
 */
package com.fenletra.netbank.feature.login.view;

import com.fenletra.business.authentication.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class FingerprintChangeNotificationActivity_MembersInjector implements MembersInjector<FingerprintChangeNotificationActivity> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public FingerprintChangeNotificationActivity_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<FingerprintChangeNotificationActivity> create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new FingerprintChangeNotificationActivity_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(FingerprintChangeNotificationActivity instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.login.view.FingerprintChangeNotificationActivity.authenticationManager")
  public static void injectAuthenticationManager(FingerprintChangeNotificationActivity instance,
      AuthenticationManager authenticationManager) {
    // The field is package-private, so this class must stay in the activity's package to assign
    // it.
    instance.authenticationManager = authenticationManager;
  }
}
