/*
 * Fills BPayConfirmDetailsActivity's presenter and analytics fields from two providers, calling
 * each provider once per injectMembers call.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayConfirmDetailsPresenter;

public final class BPayConfirmDetailsActivity_MembersInjector implements MembersInjector<BPayConfirmDetailsActivity> {
  private final Provider<BPayConfirmDetailsPresenter> mPresenterProvider;

  private final Provider<BPayAnalytics> bPayAnalyticsProvider;

  public BPayConfirmDetailsActivity_MembersInjector(
      Provider<BPayConfirmDetailsPresenter> mPresenterProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
  }

  /**
   * Static factory that only calls the constructor with the same providers.
   */
  public static MembersInjector<BPayConfirmDetailsActivity> create(
      Provider<BPayConfirmDetailsPresenter> mPresenterProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider) {
    return new BPayConfirmDetailsActivity_MembersInjector(mPresenterProvider, bPayAnalyticsProvider);
  }

  @Override
  public void injectMembers(BPayConfirmDetailsActivity instance) {
    // The presenter is set before analytics. Running injectMembers again on the same activity
    // overwrites both fields with whatever the providers return then.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field must stay non-private and in this
   * package; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayConfirmDetailsActivity.mPresenter")
  public static void injectMPresenter(BPayConfirmDetailsActivity instance,
      BPayConfirmDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for the analytics field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayConfirmDetailsActivity.bPayAnalytics")
  public static void injectBPayAnalytics(BPayConfirmDetailsActivity instance,
      BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }
}
