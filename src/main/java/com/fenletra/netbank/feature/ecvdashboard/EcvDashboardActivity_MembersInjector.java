/*
 * Sets the activity's presenter field in one of two ways: the static method assigns a given
 * presenter directly, and injectMembers assigns one fetched from the stored provider.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class EcvDashboardActivity_MembersInjector implements MembersInjector<EcvDashboardActivity> {
  private final Provider<EcvDashboardPresenter> ecvDashboardPresenterProvider;

  public EcvDashboardActivity_MembersInjector(Provider<EcvDashboardPresenter> ecvDashboardPresenterProvider) {
    this.ecvDashboardPresenterProvider = ecvDashboardPresenterProvider;
  }

  public static MembersInjector<EcvDashboardActivity> create(Provider<EcvDashboardPresenter> ecvDashboardPresenterProvider) {
    return new EcvDashboardActivity_MembersInjector(ecvDashboardPresenterProvider);
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.ecvdashboard.EcvDashboardActivity.ecvDashboardPresenter")
  public static void injectEcvDashboardPresenter(EcvDashboardActivity instance, EcvDashboardPresenter ecvDashboardPresenter) {
    instance.ecvDashboardPresenter = ecvDashboardPresenter;
  }

  @Override
  public void injectMembers(EcvDashboardActivity instance) {
    // Calls the provider once per injection, so whether the activity gets a new or a shared
    // presenter depends on the provider passed to create.
    injectEcvDashboardPresenter(instance, ecvDashboardPresenterProvider.get());
  }
}
