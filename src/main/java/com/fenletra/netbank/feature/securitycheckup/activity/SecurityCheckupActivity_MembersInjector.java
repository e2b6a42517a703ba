/*
 * Fills the presenter field of a SecurityCheckupActivity from a Provider. injectMembers pulls a
 * value from the provider and passes it to the public static setter, which other injection code
 * can also call directly with a presenter it already holds.
 */
package com.fenletra.netbank.feature.securitycheckup.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupPresenter;

public final class SecurityCheckupActivity_MembersInjector implements MembersInjector<SecurityCheckupActivity> {
  private final Provider<SecurityCheckupPresenter> securityCheckupPresenterProvider;
 
  public void injectMembers(SecurityCheckupActivity securityCheckupActivityParam) {
    // The provider is asked at injection time, so whether each activity gets a shared or a new
    // presenter depends on that provider.
    injectSecurityCheckupPresenter(securityCheckupActivityParam, securityCheckupPresenterProvider.get());
  }

  public SecurityCheckupActivity_MembersInjector(Provider<SecurityCheckupPresenter> securityCheckupPresenterProvider) {
    this.securityCheckupPresenterProvider = securityCheckupPresenterProvider;
  }

  public static MembersInjector<SecurityCheckupActivity> create(Provider<SecurityCheckupPresenter> securityCheckupPresenterProvider) {
    return new SecurityCheckupActivity_MembersInjector(securityCheckupPresenterProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.securitycheckup.activity.SecurityCheckupActivity.securityCheckupPresenter")
  public static void injectSecurityCheckupPresenter(SecurityCheckupActivity instance,
      SecurityCheckupPresenter securityCheckupPresenter) {
    // Writes the field directly, so the field must not be private and must stay reachable from
    // this package.
    instance.securityCheckupPresenter = securityCheckupPresenter;
  }
}
