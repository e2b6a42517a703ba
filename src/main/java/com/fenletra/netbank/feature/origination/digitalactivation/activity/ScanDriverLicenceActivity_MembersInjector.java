package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ScanDriverLicencePresenter;

/**
 * Writes the presenter and analytics instances into the package-private fields of
 * ScanDriverLicenceActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanDriverLicenceActivity_MembersInjector implements b_2<ScanDriverLicenceActivity>  {
  private final h_2<ScanDriverLicencePresenter> mPresenterProvider;

  private final h_2<Analytics> mAnalyticsProvider;

  public ScanDriverLicenceActivity_MembersInjector(h_2<ScanDriverLicencePresenter> mPresenterProvider, h_2<Analytics> mAnalyticsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static b_2<ScanDriverLicenceActivity> create(h_2<ScanDriverLicencePresenter> mPresenterProvider, h_2<Analytics> mAnalyticsProvider) {
    return new ScanDriverLicenceActivity_MembersInjector(mPresenterProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScanDriverLicenceActivity instance) {
    // Both fields are set together; the activity uses both of them from onCreate onwards, so
    // neither may be left unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  // Static so that a component can inject this single field without creating an injector instance.
  public static void injectMPresenter(ScanDriverLicenceActivity instance, ScanDriverLicencePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAnalytics(ScanDriverLicenceActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
