/*
 * Fills BPayAddBillerActivity's presenter and analytics fields from two providers, calling each
 * provider once per injectMembers call.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddBillerPresenter;

public final class BPayAddBillerActivity_MembersInjector implements MembersInjector<BPayAddBillerActivity> {
  private final Provider<BPayAddBillerPresenter> mPresenterProvider;

  private final Provider<BPayAnalytics> bPayAnalyticsProvider;

  public BPayAddBillerActivity_MembersInjector(
      Provider<BPayAddBillerPresenter> mPresenterProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
  }

  /**
   * Static factory that only calls the constructor with the same providers.
   */
  public static MembersInjector<BPayAddBillerActivity> create(
      Provider<BPayAddBillerPresenter> mPresenterProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider) {
    return new BPayAddBillerActivity_MembersInjector(mPresenterProvider, bPayAnalyticsProvider);
  }

  @Override
  public void injectMembers(BPayAddBillerActivity instance) {
    // The presenter is set before analytics. Running injectMembers again on the same activity
    // overwrites both fields with whatever the providers return then.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field must stay non-private and in this
   * package; the annotation names the field it targets.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerActivity.mPresenter")
  public static void injectMPresenter(BPayAddBillerActivity instance,
      BPayAddBillerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for the analytics field.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerActivity.bPayAnalytics")
  public static void injectBPayAnalytics(BPayAddBillerActivity instance,
      BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }
}
