/*
 * Fills ScanDriverLicenceActivity's package-visible mPresenter and mAnalytics fields. Each
 * injectMembers call takes one value from each provider, the presenter first and then analytics,
 * and passes them to the static setters. The static setters assign the fields directly and can be
 * used separately with any instances.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ScanDriverLicencePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanDriverLicenceActivity_MembersInjector implements MembersInjector<ScanDriverLicenceActivity>  {
  private final Provider<ScanDriverLicencePresenter> mPresenterProvider;

  // Supplies the Analytics object that the activity uses for page and back-button tracking.
  private final Provider<Analytics> mAnalyticsProvider;

  public ScanDriverLicenceActivity_MembersInjector(Provider<ScanDriverLicencePresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ScanDriverLicenceActivity> create(Provider<ScanDriverLicencePresenter> mPresenterProvider, Provider<Analytics> mAnalyticsProvider) {
    return new ScanDriverLicenceActivity_MembersInjector(mPresenterProvider, mAnalyticsProvider);
  }

  // Injecting twice would replace both fields with newly provided values.
  @Override
  public void injectMembers(ScanDriverLicenceActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ScanDriverLicenceActivity.mPresenter")
  public static void injectMPresenter(ScanDriverLicenceActivity instance, ScanDriverLicencePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  // The annotation names the exact field that injectMAnalytics writes.
  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.ScanDriverLicenceActivity.mAnalytics")
  public static void injectMAnalytics(ScanDriverLicenceActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
