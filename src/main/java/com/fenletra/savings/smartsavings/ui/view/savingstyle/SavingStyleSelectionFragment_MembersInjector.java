/*
 * Fills a SavingStyleSelectionFragment's fields from a Provider. injectMembers pulls a fresh value
 * from the provider on every call, and the static setter writes the field directly, so the field
 * must stay non-private.
 */
package com.fenletra.savings.smartsavings.ui.view.savingstyle;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SavingStyleSelectionFragment_MembersInjector implements MembersInjector<SavingStyleSelectionFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  @Override
public void injectMembers(SavingStyleSelectionFragment savingStyleSelectionFragment) {
    // Each call asks the provider again; whether the same enforcer comes back depends on its
    // binding.
    injectAuthenticationEnforcer(savingStyleSelectionFragment, authenticationEnforcerProvider.get());
  }

  public SavingStyleSelectionFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SavingStyleSelectionFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SavingStyleSelectionFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.savingstyle.SavingStyleSelectionFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SavingStyleSelectionFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct field write with no null check; a null from the provider is stored as is.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
