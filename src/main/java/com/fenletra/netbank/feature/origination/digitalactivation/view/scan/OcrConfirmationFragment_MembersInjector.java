/*
 * Sets the two injected fields of OcrConfirmationFragment, its analytics and its presenter, from
 * the providers given at construction. create and the constructor build the same injector.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * which assign the fragment fields directly and can also be called on their own.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OcrConfirmationFragment_MembersInjector implements MembersInjector<OcrConfirmationFragment> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<OcrConfirmationPresenter> ocrConfirmationPresenterProvider;

  public OcrConfirmationFragment_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<OcrConfirmationPresenter> ocrConfirmationPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.ocrConfirmationPresenterProvider = ocrConfirmationPresenterProvider;
  }

  public static MembersInjector<OcrConfirmationFragment> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<OcrConfirmationPresenter> ocrConfirmationPresenterProvider) {
    return new OcrConfirmationFragment_MembersInjector(mAnalyticsProvider, ocrConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(OcrConfirmationFragment instance) {
    // Analytics is assigned before the presenter; whether get() returns a fresh or a shared
    // instance depends on the provider.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectOcrConfirmationPresenter(instance, ocrConfirmationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationFragment.mAnalytics")
  public static void injectMAnalytics(OcrConfirmationFragment instance, Analytics mAnalytics) {
    // Plain assignment with no null check, so whatever the provider returned is stored as it is.
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.scan.OcrConfirmationFragment.ocrConfirmationPresenter")
  public static void injectOcrConfirmationPresenter(OcrConfirmationFragment instance,
      OcrConfirmationPresenter ocrConfirmationPresenter) {
    // Replaces any presenter already held, so injecting twice leaves the fragment with the second
    // instance.
    instance.ocrConfirmationPresenter = ocrConfirmationPresenter;
  }
}
