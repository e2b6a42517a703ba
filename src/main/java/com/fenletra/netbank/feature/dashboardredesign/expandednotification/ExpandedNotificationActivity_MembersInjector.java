/*
 * Fills the expandedNotificationPresenter field of an ExpandedNotificationActivity from a
 * Provider. injectMembers fetches a presenter and passes it to the static setter, which assigns
 * the field directly; the annotation on that setter names the field it writes.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class ExpandedNotificationActivity_MembersInjector implements MembersInjector<ExpandedNotificationActivity> {
  private final Provider<ExpandedNotificationPresenter> expandedNotificationPresenterProvider;

  public ExpandedNotificationActivity_MembersInjector(
      Provider<ExpandedNotificationPresenter> expandedNotificationPresenterProvider) {
    this.expandedNotificationPresenterProvider = expandedNotificationPresenterProvider;
  }

  public static MembersInjector<ExpandedNotificationActivity> create(
      Provider<ExpandedNotificationPresenter> expandedNotificationPresenterProvider) {
    return new ExpandedNotificationActivity_MembersInjector(expandedNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(ExpandedNotificationActivity instance) {
    // The provider is called on every injection, so whether two activities share a presenter
    // depends on the provider, not on this class.
    injectExpandedNotificationPresenter(instance, expandedNotificationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.dashboardredesign.expandednotification.ExpandedNotificationActivity.expandedNotificationPresenter")
  public static void injectExpandedNotificationPresenter(ExpandedNotificationActivity instance,
      ExpandedNotificationPresenter expandedNotificationPresenter) {
    instance.expandedNotificationPresenter = expandedNotificationPresenter;
  }
}
