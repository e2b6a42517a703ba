/*
 * Fills the fragment's businessProfileNav field from a Dagger Provider. The constructor or create
 * stores the provider, and each injectMembers call pulls one value from it and passes it to the
 * static setter.
 */
package com.fenletra.businesscashflow.ui.settings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BusinessProfileNav;

public final class BusinessProfileAccountsNotSetUpWarningFragment_MembersInjector implements MembersInjector<BusinessProfileAccountsNotSetUpWarningFragment> {
  private final Provider<BusinessProfileNav> businessProfileNavProvider;

  public BusinessProfileAccountsNotSetUpWarningFragment_MembersInjector(
      Provider<BusinessProfileNav> businessProfileNavProvider) {
    this.businessProfileNavProvider = businessProfileNavProvider;
  }

  public static MembersInjector<BusinessProfileAccountsNotSetUpWarningFragment> create(
      Provider<BusinessProfileNav> businessProfileNavProvider) {
    return new BusinessProfileAccountsNotSetUpWarningFragment_MembersInjector(businessProfileNavProvider);
  }

  @Override
  public void injectMembers(BusinessProfileAccountsNotSetUpWarningFragment instance) {
    // Calls get on every injection, so whether repeated injections receive the same
    // BusinessProfileNav is decided by the provider, not here.
    injectBusinessProfileNav(instance, businessProfileNavProvider.get());
  }

  /**
   * The static setter assigns the field directly, so the field must stay visible to this class in
   * the same package; the annotation names that field by its full path.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.settings.view.BusinessProfileAccountsNotSetUpWarningFragment.businessProfileNav")
  public static void injectBusinessProfileNav(BusinessProfileAccountsNotSetUpWarningFragment instance,
      BusinessProfileNav businessProfileNav) {
    instance.businessProfileNav = businessProfileNav;
  }
}
