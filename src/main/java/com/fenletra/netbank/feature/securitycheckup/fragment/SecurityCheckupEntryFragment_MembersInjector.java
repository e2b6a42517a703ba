/*
 * Fills the entry presenter field of a SecurityCheckupEntryFragment. injectMembers fetches a value
 * from the stored Provider and passes it to the public static setter, which other injection code
 * can call directly with a presenter it already holds. create and the constructor only store the
 * provider.
 */
package com.fenletra.netbank.feature.securitycheckup.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupEntryPresenter;

public final class SecurityCheckupEntryFragment_MembersInjector implements MembersInjector<SecurityCheckupEntryFragment> {
  private final Provider<SecurityCheckupEntryPresenter> securityCheckupEntryPresenterProvider;

  public void injectMembers(SecurityCheckupEntryFragment securityCheckupEntryFragmentParam) {
    // The provider is asked on every injectMembers call. Whether fragments share a presenter
    // depends on that provider, not on this class.
    injectSecurityCheckupEntryPresenter(securityCheckupEntryFragmentParam, securityCheckupEntryPresenterProvider.get());
  }

  public SecurityCheckupEntryFragment_MembersInjector(Provider<SecurityCheckupEntryPresenter> securityCheckupEntryPresenterProvider) {
    this.securityCheckupEntryPresenterProvider = securityCheckupEntryPresenterProvider;
  }

  public static MembersInjector<SecurityCheckupEntryFragment> create(Provider<SecurityCheckupEntryPresenter> securityCheckupEntryPresenterProvider) {
    return new SecurityCheckupEntryFragment_MembersInjector(securityCheckupEntryPresenterProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.securitycheckup.fragment.SecurityCheckupEntryFragment.securityCheckupEntryPresenter")
  public static void injectSecurityCheckupEntryPresenter(SecurityCheckupEntryFragment instance,
      SecurityCheckupEntryPresenter securityCheckupEntryPresenter) {
    // Direct field assignment, so the field must stay non-private and visible within this package.
    instance.securityCheckupEntryPresenter = securityCheckupEntryPresenter;
  }
}
