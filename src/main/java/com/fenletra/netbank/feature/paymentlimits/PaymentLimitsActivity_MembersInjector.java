/*
 * Fills the presenter, analytics and login navigation fields of PaymentLimitsActivity from three
 * providers held since construction. Each injectMembers call resolves every provider once and
 * hands the value to a static method that assigns that single field. The order is presenter first,
 * then analytics, then loginNav. The static methods can also set one field directly.
 */
package com.fenletra.netbank.feature.paymentlimits;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.navigation.LoginNav;

public final class PaymentLimitsActivity_MembersInjector implements MembersInjector<PaymentLimitsActivity> {
  /**
   * Providers stay unresolved until injectMembers runs. Neither the constructor nor create fetches
   * anything.
   */
  private final Provider<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginNav> loginNavProvider;

  public PaymentLimitsActivity_MembersInjector(
      Provider<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginNav> loginNavProvider) {
    this.mPaymentLimitsPresenterProvider = mPaymentLimitsPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<PaymentLimitsActivity> create(
      Provider<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginNav> loginNavProvider) {
    return new PaymentLimitsActivity_MembersInjector(mPaymentLimitsPresenterProvider, analyticsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(PaymentLimitsActivity instance) {
    // If a get() throws, the fields after it in this order remain unset on the activity.
    injectMPaymentLimitsPresenter(instance, mPaymentLimitsPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  /**
   * The annotation string names the exact field this method assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity.mPaymentLimitsPresenter")
  public static void injectMPaymentLimitsPresenter(PaymentLimitsActivity instance,
      PaymentLimitsPresenter mPaymentLimitsPresenter) {
    instance.mPaymentLimitsPresenter = mPaymentLimitsPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity.analytics")
  public static void injectAnalytics(PaymentLimitsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity.loginNav")
  public static void injectLoginNav(PaymentLimitsActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
