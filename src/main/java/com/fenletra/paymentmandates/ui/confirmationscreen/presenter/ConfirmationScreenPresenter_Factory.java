/*
 * Builds ConfirmationScreenPresenter from four dependencies: analytics, the payment mandates
 * model, a ContentPlaceholdersManager and CoroutineSupport. The constructor and create() only
 * store providers. Each get() resolves all four and passes them to newInstance, which calls the
 * constructor. newInstance is static and can be called with ready instances without any providers.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel;
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class ConfirmationScreenPresenter_Factory implements Factory<ConfirmationScreenPresenter> {
  private final Provider<PaymentMandatesAnalytics> analyticsProvider;

  private final Provider<PaymentMandatesModel> modelProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public ConfirmationScreenPresenter_Factory(Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.analyticsProvider = analyticsProvider;
    this.modelProvider = modelProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ConfirmationScreenPresenter get() {
    // Providers are resolved in parameter order: analytics, model, placeholders manager, then
    // coroutine support. A provider that throws stops construction before the later ones are
    // asked, and each get() builds a new presenter.
    return newInstance(analyticsProvider.get(), modelProvider.get(), contentPlaceholdersManagerProvider.get(), coroutineSupportProvider.get());
  }

  public static ConfirmationScreenPresenter_Factory create(
      Provider<PaymentMandatesAnalytics> analyticsProvider,
      Provider<PaymentMandatesModel> modelProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new ConfirmationScreenPresenter_Factory(analyticsProvider, modelProvider, contentPlaceholdersManagerProvider, coroutineSupportProvider);
  }

  public static ConfirmationScreenPresenter newInstance(PaymentMandatesAnalytics analytics,
      PaymentMandatesModel model, ContentPlaceholdersManager contentPlaceholdersManager,
      CoroutineSupport coroutineSupport) {
    // The argument order mirrors the constructor, so reordering its parameters requires the same
    // change here and in get().
    return new ConfirmationScreenPresenter(analytics, model, contentPlaceholdersManager, coroutineSupport);
  }
}
