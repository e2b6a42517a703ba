package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;

import Wc.h_2;

import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayConfirmDetailsPresenter;

/**
 * Sets the presenter and analytics fields on the confirm-details activity, taking a fresh get()
 * from each provider per injection.
 */
public final class BPayConfirmDetailsActivity_MembersInjector implements MembersInjector<BPayConfirmDetailsActivity> {
  private final h_2<BPayConfirmDetailsPresenter> mPresenterProvider;

  private final h_2<BPayAnalytics> bPayAnalyticsProvider;

  public BPayConfirmDetailsActivity_MembersInjector(
      h_2<BPayConfirmDetailsPresenter> mPresenterProvider,
      h_2<BPayAnalytics> bPayAnalyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
  }

  public static MembersInjector<BPayConfirmDetailsActivity> create(
      h_2<BPayConfirmDetailsPresenter> mPresenterProvider,
      h_2<BPayAnalytics> bPayAnalyticsProvider) {
    return new BPayConfirmDetailsActivity_MembersInjector(mPresenterProvider, bPayAnalyticsProvider);
  }

  @Override
  public void injectMembers(BPayConfirmDetailsActivity instance) {
    // Both fields must be set before onCreate, which calls attachView and the analytics tracker.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
  }

  public static void injectMPresenter(BPayConfirmDetailsActivity instance,
      BPayConfirmDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectBPayAnalytics(BPayConfirmDetailsActivity instance,
      BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }
}
