/*
 * Dagger members injector for MissingPhoneNumberActivity that sets its presenter field.
 * injectMembers pulls a presenter from the held provider and hands it to the static setter. The
 * static setter writes the activity's field directly and can also be called on its own with any
 * presenter.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.MissingPhoneNumberPresenter;

public final class MissingPhoneNumberActivity_MembersInjector implements MembersInjector<MissingPhoneNumberActivity> {
  private final Provider<MissingPhoneNumberPresenter> missingPhoneNumberPresenterProvider;

  /**
   * Keeps the provider rather than a presenter, so each injectMembers call asks it again; whether
   * the same instance comes back depends on the provider's scoping.
   */
  public MissingPhoneNumberActivity_MembersInjector(Provider<MissingPhoneNumberPresenter> missingPhoneNumberPresenterProvider2) {
    this.missingPhoneNumberPresenterProvider = missingPhoneNumberPresenterProvider2;
  }

  public static MembersInjector<MissingPhoneNumberActivity> create(Provider<MissingPhoneNumberPresenter> missingPhoneNumberPresenterProvider2) {
    return new MissingPhoneNumberActivity_MembersInjector(missingPhoneNumberPresenterProvider2);
  }

  @Override
  public void injectMembers(MissingPhoneNumberActivity instance) {
    injectMissingPhoneNumberPresenter(instance, this.missingPhoneNumberPresenterProvider.get());
  }

  /**
   * The annotation names the target field in full, and that field must not be private because it
   * is assigned directly from this package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.MissingPhoneNumberActivity.missingPhoneNumberPresenter")
  public static void injectMissingPhoneNumberPresenter(MissingPhoneNumberActivity instance, MissingPhoneNumberPresenter missingPhoneNumberPresenter) {
    instance.missingPhoneNumberPresenter = missingPhoneNumberPresenter;
  }
}
