/*
 * Fills an EditSavingStyleFragment's navigation and authentication fields from two Providers.
 * injectMembers sets internalNav before authenticationEnforcer and fetches a value from each
 * provider on every call. The static setters write the fields directly.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav;

public final class EditSavingStyleFragment_MembersInjector implements MembersInjector<EditSavingStyleFragment> {
  private final Provider<SmartSavingInternalNav> internalNavProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  @Override
public void injectMembers(EditSavingStyleFragment editSavingStyleFragment) {
    injectInternalNav(editSavingStyleFragment, internalNavProvider.get());
    // Runs second, so a failure in the navigation provider leaves the enforcer unset.
    injectAuthenticationEnforcer(editSavingStyleFragment, authenticationEnforcerProvider.get());
  }

  public EditSavingStyleFragment_MembersInjector(
      Provider<SmartSavingInternalNav> internalNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.internalNavProvider = internalNavProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<EditSavingStyleFragment> create(
      Provider<SmartSavingInternalNav> internalNavProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    // The argument order must match the constructor: navigation first, then enforcer.
    return new EditSavingStyleFragment_MembersInjector(internalNavProvider, authenticationEnforcerProvider);
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.EditSavingStyleFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(EditSavingStyleFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.EditSavingStyleFragment.internalNav")
  public static void injectInternalNav(EditSavingStyleFragment instance,
      SmartSavingInternalNav internalNav) {
    // Plain field assignment with no null check.
    instance.internalNav = internalNav;
  }
}
