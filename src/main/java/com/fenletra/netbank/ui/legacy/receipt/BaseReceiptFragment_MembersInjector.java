/*
 * Sets the three injected fields of a BaseReceiptFragment. injectMembers takes one value from each
 * provider, in the order currency utils, Picasso, analytics, and passes each to a static setter
 * that assigns the field directly. The setters need those fields to be visible from this package,
 * so making them private would break this class.
 */
package com.fenletra.netbank.ui.legacy.receipt;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.squareup.picasso.Picasso;

/**
 * Members injector of BaseReceiptFragment's @Inject fields (the Dagger-generated one was not checked in); its
 * subclasses' injectors call the static methods for the base-class fields.
 */
public final class BaseReceiptFragment_MembersInjector implements MembersInjector<BaseReceiptFragment> {
  private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the providers only. No value is fetched until injectMembers runs.
   */
  public BaseReceiptFragment_MembersInjector(Provider<CurrencyUtils> mCurrencyUtilsProvider,
      Provider<Picasso> mPicassoProvider, Provider<Analytics> analyticsProvider) {
    this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseReceiptFragment> create(Provider<CurrencyUtils> mCurrencyUtilsProvider,
      Provider<Picasso> mPicassoProvider, Provider<Analytics> analyticsProvider) {
    return new BaseReceiptFragment_MembersInjector(mCurrencyUtilsProvider, mPicassoProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseReceiptFragment instance) {
    // get() is called again on every injectMembers call, so whether instances are shared between
    // fragments depends on each provider's binding.
    injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Records which field this setter writes. The setters take a ready value rather than a provider.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.BaseReceiptFragment.mCurrencyUtils")
  public static void injectMCurrencyUtils(BaseReceiptFragment instance, CurrencyUtils mCurrencyUtils) {
    instance.mCurrencyUtils = mCurrencyUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.BaseReceiptFragment.mPicasso")
  public static void injectMPicasso(BaseReceiptFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.BaseReceiptFragment.analytics")
  public static void injectAnalytics(BaseReceiptFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
