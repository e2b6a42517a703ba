/*
 * Fills the dialog's two injected fields from providers: injectMembers obtains one BPayAnalytics
 * and one UiPaymentUtils per call and writes them straight into the package-private fields,
 * analytics first.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;

public final class ScheduledTransactionSelectionDialog_MembersInjector implements MembersInjector<ScheduledTransactionSelectionDialog> {
  /**
   * Providers are stored as given and asked for a value only when injectMembers runs, not at
   * construction.
   */
  private final Provider<BPayAnalytics> bPayAnalyticsProvider;

  private final Provider<UiPaymentUtils> uiPaymentUtilsProvider;

  public ScheduledTransactionSelectionDialog_MembersInjector(
      Provider<BPayAnalytics> bPayAnalyticsProvider, Provider<UiPaymentUtils> uiPaymentUtilsProvider) {
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
    this.uiPaymentUtilsProvider = uiPaymentUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ScheduledTransactionSelectionDialog> create(
      Provider<BPayAnalytics> bPayAnalyticsProvider, Provider<UiPaymentUtils> uiPaymentUtilsProvider) {
    return new ScheduledTransactionSelectionDialog_MembersInjector(bPayAnalyticsProvider, uiPaymentUtilsProvider);
  }

  @Override
  public void injectMembers(ScheduledTransactionSelectionDialog instance) {
    // Each get() call supplies the value for this dialog; whether that value is shared depends on
    // the provider's binding.
    injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
    injectUiPaymentUtils(instance, uiPaymentUtilsProvider.get());
  }

  /**
   * These static setters let a caller assign one field on its own, bypassing the providers.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog.bPayAnalytics")
  public static void injectBPayAnalytics(ScheduledTransactionSelectionDialog instance,
      BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog.uiPaymentUtils")
  public static void injectUiPaymentUtils(ScheduledTransactionSelectionDialog instance,
      UiPaymentUtils uiPaymentUtils) {
    instance.uiPaymentUtils = uiPaymentUtils;
  }
}
