/*
 * Dagger members injector for MobileRegistrationActivity that assigns its presenter. create and
 * the constructor both just wrap a presenter provider. injectMembers calls get() on it during each
 * injection and passes the result to a static setter, which writes straight into the activity's
 * field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.MobileRegistrationPresenter;

public final class MobileRegistrationActivity_MembersInjector implements MembersInjector<MobileRegistrationActivity> {
  private final Provider<MobileRegistrationPresenter> mobileRegistrationPresenterProvider;

  public MobileRegistrationActivity_MembersInjector(Provider<MobileRegistrationPresenter> mobileRegistrationPresenterProvider2) {
    this.mobileRegistrationPresenterProvider = mobileRegistrationPresenterProvider2;
  }

  /**
   * Static factory equivalent to the constructor, with no caching: every call returns a new
   * injector around the given provider.
   */
  public static MembersInjector<MobileRegistrationActivity> create(Provider<MobileRegistrationPresenter> mobileRegistrationPresenterProvider2) {
    return new MobileRegistrationActivity_MembersInjector(mobileRegistrationPresenterProvider2);
  }

  @Override
  public void injectMembers(MobileRegistrationActivity instance) {
    // The provider is queried at injection time, so a presenter is obtained only when an activity
    // is actually injected.
    injectMobileRegistrationPresenter(instance, this.mobileRegistrationPresenterProvider.get());
  }

  /**
   * Records the fully qualified name of the field being set; the field must be visible within this
   * package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.MobileRegistrationActivity.mobileRegistrationPresenter")
  public static void injectMobileRegistrationPresenter(MobileRegistrationActivity instance, MobileRegistrationPresenter mobileRegistrationPresenter) {
    instance.mobileRegistrationPresenter = mobileRegistrationPresenter;
  }
}
