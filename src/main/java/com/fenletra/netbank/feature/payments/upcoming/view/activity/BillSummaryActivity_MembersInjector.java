/*
 * Fills the four injectable fields of a BillSummaryActivity from Dagger providers. The providers
 * are given once, through the constructor or create, and each injectMembers call asks every
 * provider for a value and hands it to a public static setter that writes the field directly.
 * Because the setters are public and static, one field can be set without touching the others.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.payments.upcoming.presenter.BillSummaryPresenter;
import com.fenletra.netbank.navigation.LoginNav;

public final class BillSummaryActivity_MembersInjector implements MembersInjector<BillSummaryActivity> {
  /**
   * Providers are kept rather than values, so each injection pulls from them again; whether that
   * yields a new or a shared object depends on the provider's scope.
   */
  private final Provider<BillSummaryPresenter> billSummaryPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LoginNav> loginNavProvider;

  public BillSummaryActivity_MembersInjector(
      Provider<BillSummaryPresenter> billSummaryPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LoginNav> loginNavProvider) {
    this.billSummaryPresenterProvider = billSummaryPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<BillSummaryActivity> create(
      Provider<BillSummaryPresenter> billSummaryPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LoginNav> loginNavProvider) {
    // Factory used in place of the constructor; it checks nothing, so a null provider only fails
    // when injectMembers calls get on it.
    return new BillSummaryActivity_MembersInjector(billSummaryPresenterProvider, analyticsProvider, notificationHelperProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(BillSummaryActivity instance) {
    // Fields are set in declaration order, presenter first, and each provider's get is called
    // exactly once per injectMembers call.
    injectBillSummaryPresenter(instance, billSummaryPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity.billSummaryPresenter")
  public static void injectBillSummaryPresenter(BillSummaryActivity instance,
      BillSummaryPresenter billSummaryPresenter) {
    // Writes the field with no null check; the field has to stay visible from this package, or
    // this assignment no longer compiles.
    instance.billSummaryPresenter = billSummaryPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity.analytics")
  public static void injectAnalytics(BillSummaryActivity instance, Analytics analytics) {
    // Same direct write as the presenter setter, for the analytics field.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity.notificationHelper")
  public static void injectNotificationHelper(BillSummaryActivity instance,
      NotificationHelper notificationHelper) {
    // Same direct write, for the notification helper field.
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity.loginNav")
  public static void injectLoginNav(BillSummaryActivity instance, LoginNav loginNav) {
    // Same direct write, for the login navigation field.
    instance.loginNav = loginNav;
  }
}
