/*
 * Injects the presenter field of OpenSourceLicenseListActivity. injectMembers takes a presenter
 * from the provider and hands it to the static injectOpenSourceLicenseListPresenter, which writes
 * the field directly. That field must therefore be visible from this package. create only wraps
 * the provider.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class OpenSourceLicenseListActivity_MembersInjector implements MembersInjector<OpenSourceLicenseListActivity> {
  private final Provider<OpenSourceLicenseListPresenter> openSourceLicenseListPresenterProvider;

  public OpenSourceLicenseListActivity_MembersInjector(
      Provider<OpenSourceLicenseListPresenter> openSourceLicenseListPresenterProvider) {
    this.openSourceLicenseListPresenterProvider = openSourceLicenseListPresenterProvider;
  }

  public static MembersInjector<OpenSourceLicenseListActivity> create(
      Provider<OpenSourceLicenseListPresenter> openSourceLicenseListPresenterProvider) {
    return new OpenSourceLicenseListActivity_MembersInjector(openSourceLicenseListPresenterProvider);
  }

  @Override
  public void injectMembers(OpenSourceLicenseListActivity instance) {
    // A presenter is fetched on every call, so injecting twice replaces the field with whatever
    // the provider returns then.
    injectOpenSourceLicenseListPresenter(instance, openSourceLicenseListPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListActivity.openSourceLicenseListPresenter")
  public static void injectOpenSourceLicenseListPresenter(
      OpenSourceLicenseListActivity instance,
      OpenSourceLicenseListPresenter openSourceLicenseListPresenter) {
    instance.openSourceLicenseListPresenter = openSourceLicenseListPresenter;
  }
}
