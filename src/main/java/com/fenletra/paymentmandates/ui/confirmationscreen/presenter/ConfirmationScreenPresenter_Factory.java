package com.fenletra.paymentmandates.ui.confirmationscreen.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

/**
 * Builds presenters from four stored dependency sources. Every get() fetches all four again and
 * returns a new ConfirmationScreenPresenter.
 */
public final class ConfirmationScreenPresenter_Factory implements d_2<ConfirmationScreenPresenter> {
  private final h_2<PaymentMandatesAnalytics> analyticsProvider;

  private final h_2<PaymentMandatesModel> modelProvider;

  private final h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  public ConfirmationScreenPresenter_Factory(h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<PaymentMandatesModel> modelProvider,
      h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ConfirmationScreenPresenter get() {
    // Dependencies are fetched in constructor order: analytics, model, placeholders manager, then
    // coroutine support.
    return newInstance(analyticsProvider.get(), modelProvider.get(), contentPlaceholdersManagerProvider.get(), coroutineSupportProvider.get());
  }

  public static ConfirmationScreenPresenter_Factory create(
      h_2<PaymentMandatesAnalytics> analyticsProvider,
      h_2<PaymentMandatesModel> modelProvider,
      h_2<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new ConfirmationScreenPresenter_Factory(analyticsProvider, modelProvider, contentPlaceholdersManagerProvider, coroutineSupportProvider);
  }

  /**
   * For callers that already hold all four dependencies. Values pass to the constructor unchecked,
   * nulls included.
   */
  public static ConfirmationScreenPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, ContentPlaceholdersManager contentPlaceholdersManager,
      CoroutineSupport coroutineSupport) {
    return new ConfirmationScreenPresenter(analytics, model, contentPlaceholdersManager, coroutineSupport);
  }
}
