/*
 * Writes a single AuthenticationEnforcer into an InfoFragment. injectMembers pulls a value from
 * the stored provider on each call and passes it to the static setter, which assigns the
 * fragment's field directly. The setter can also be used alone with a value already obtained.
 */
package com.fenletra.savings.smartsavings.ui.view.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InfoFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InfoFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * The annotation names the exact field written below.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.info.InfoFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(InfoFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
