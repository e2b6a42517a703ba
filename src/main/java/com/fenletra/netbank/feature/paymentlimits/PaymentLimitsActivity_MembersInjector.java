package com.fenletra.netbank.feature.paymentlimits;

import dagger.MembersInjector;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.navigation.LoginNav;

/**
 * Sets the presenter, analytics and login navigation fields that onCreate and the click listeners
 * depend on.
 */
public final class PaymentLimitsActivity_MembersInjector implements MembersInjector<PaymentLimitsActivity> {
  private final h_2<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<LoginNav> loginNavProvider;

  /**
   * Providers are only stored here and queried later in injectMembers.
   */
  public PaymentLimitsActivity_MembersInjector(
      h_2<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider,
      h_2<Analytics> analyticsProvider, h_2<LoginNav> loginNavProvider) {
    this.mPaymentLimitsPresenterProvider = mPaymentLimitsPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  public static MembersInjector<PaymentLimitsActivity> create(
      h_2<PaymentLimitsPresenter> mPaymentLimitsPresenterProvider,
      h_2<Analytics> analyticsProvider, h_2<LoginNav> loginNavProvider) {
    return new PaymentLimitsActivity_MembersInjector(mPaymentLimitsPresenterProvider, analyticsProvider, loginNavProvider);
  }

  @Override
  public void injectMembers(PaymentLimitsActivity instance) {
    // All three fields are set before onCreate goes on, because the activity injects first and
    // then uses analytics and the presenter right after.
    injectMPaymentLimitsPresenter(instance, mPaymentLimitsPresenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
  }

  public static void injectMPaymentLimitsPresenter(PaymentLimitsActivity instance,
      PaymentLimitsPresenter mPaymentLimitsPresenter) {
    instance.mPaymentLimitsPresenter = mPaymentLimitsPresenter;
  }

  public static void injectAnalytics(PaymentLimitsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoginNav(PaymentLimitsActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }
}
