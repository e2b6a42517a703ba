/*
 * Fills the activity's presenter field with a value taken from a Provider each time injectMembers
 * runs.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.payments.upcoming.presenter.SimpleBillerRegistrationPresenter;

public final class SimpleBillerRegistrationActivity_MembersInjector implements MembersInjector<SimpleBillerRegistrationActivity> {
  private final Provider<SimpleBillerRegistrationPresenter> presenterProvider;

  public SimpleBillerRegistrationActivity_MembersInjector(
      Provider<SimpleBillerRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleBillerRegistrationActivity> create(
      Provider<SimpleBillerRegistrationPresenter> presenterProvider) {
    return new SimpleBillerRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimpleBillerRegistrationActivity instance) {
    // Calls get once per injection. Whether that gives a new or a shared presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.SimpleBillerRegistrationActivity.presenter")
  public static void injectPresenter(SimpleBillerRegistrationActivity instance,
      SimpleBillerRegistrationPresenter presenter) {
    // Writes the field directly, which is why presenter cannot be private in the activity.
    instance.presenter = presenter;
  }
}
