/*
 * Fills the injectable fields of a BPaySelectionDialog from three providers on each injectMembers
 * call. The first two values go to static setters on
 * ScheduledTransactionSelectionDialog_MembersInjector. Only the third goes through this class's
 * own setter, which writes the dialog's bPayAnalytics field.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog_MembersInjector;

public final class BPaySelectionDialog_MembersInjector implements MembersInjector<BPaySelectionDialog> {
  private final Provider<BPayAnalytics> bPayAnalyticsProvider;

  private final Provider<UiPaymentUtils> uiPaymentUtilsProvider;

  /**
   * A second BPayAnalytics provider, kept apart from the first because it feeds a different field.
   * The constructor and create take both by position, so swapping them still compiles but crosses
   * their targets.
   */
  private final Provider<BPayAnalytics> bPayAnalyticsProvider2;

  public BPaySelectionDialog_MembersInjector(Provider<BPayAnalytics> bPayAnalyticsProvider,
      Provider<UiPaymentUtils> uiPaymentUtilsProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider2) {
    this.bPayAnalyticsProvider = bPayAnalyticsProvider;
    this.uiPaymentUtilsProvider = uiPaymentUtilsProvider;
    this.bPayAnalyticsProvider2 = bPayAnalyticsProvider2;
  }

  public static MembersInjector<BPaySelectionDialog> create(
      Provider<BPayAnalytics> bPayAnalyticsProvider, Provider<UiPaymentUtils> uiPaymentUtilsProvider,
      Provider<BPayAnalytics> bPayAnalyticsProvider2) {
    return new BPaySelectionDialog_MembersInjector(bPayAnalyticsProvider, uiPaymentUtilsProvider, bPayAnalyticsProvider2);
  }

  @Override
  public void injectMembers(BPaySelectionDialog instance) {
    // Each provider's get() is called once per injection, so the two analytics fields hold
    // whatever their own providers return, not necessarily one shared object.
    ScheduledTransactionSelectionDialog_MembersInjector.injectBPayAnalytics(instance, bPayAnalyticsProvider.get());
    ScheduledTransactionSelectionDialog_MembersInjector.injectUiPaymentUtils(instance, uiPaymentUtilsProvider.get());
    injectBPayAnalytics(instance, bPayAnalyticsProvider2.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacypayments.bpay.view.BPaySelectionDialog.bPayAnalytics")
  public static void injectBPayAnalytics(BPaySelectionDialog instance, BPayAnalytics bPayAnalytics) {
    instance.bPayAnalytics = bPayAnalytics;
  }
}
