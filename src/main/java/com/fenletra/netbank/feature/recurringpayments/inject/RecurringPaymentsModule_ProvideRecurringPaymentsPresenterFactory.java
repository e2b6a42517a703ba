/*
 * Supplies a RecurringPaymentsPresenter from four dependencies: the model, general analytics, the
 * content service and the card lost/stolen analytics. Each is resolved from its provider and
 * passed to the module's provide method. Every get() call asks all four providers again, so
 * whether instances are shared depends on how those providers behave. The static create builds the
 * factory. The static provide method calls the module directly with arguments that are already
 * resolved.
 */
package com.fenletra.netbank.feature.recurringpayments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.recurringpayments.RecurringPaymentsModel;
import com.fenletra.netbank.feature.recurringpayments.presenter.RecurringPaymentsPresenter;
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics;

public final class RecurringPaymentsModule_ProvideRecurringPaymentsPresenterFactory implements Factory<RecurringPaymentsPresenter> {
  private final RecurringPaymentsModule module;

  private final Provider<RecurringPaymentsModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<CardLostStolenAnalytics> cardLostStolenAnalyticsProvider;

  public RecurringPaymentsModule_ProvideRecurringPaymentsPresenterFactory(
      RecurringPaymentsModule module, Provider<RecurringPaymentsModel> modelProvider,
      Provider<Analytics> analyticsProvider, Provider<ContentService> contentServiceProvider,
      Provider<CardLostStolenAnalytics> cardLostStolenAnalyticsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.cardLostStolenAnalyticsProvider = cardLostStolenAnalyticsProvider;
  }

  @Override
  public RecurringPaymentsPresenter get() {
    // Each call resolves all four providers and asks the module for a presenter, so a new
    // presenter is built per call unless the module method returns a shared one.
    return provideRecurringPaymentsPresenter(module, modelProvider.get(), analyticsProvider.get(), contentServiceProvider.get(), cardLostStolenAnalyticsProvider.get());
  }

  public static RecurringPaymentsModule_ProvideRecurringPaymentsPresenterFactory create(
      RecurringPaymentsModule module, Provider<RecurringPaymentsModel> modelProvider,
      Provider<Analytics> analyticsProvider, Provider<ContentService> contentServiceProvider,
      Provider<CardLostStolenAnalytics> cardLostStolenAnalyticsProvider) {
    return new RecurringPaymentsModule_ProvideRecurringPaymentsPresenterFactory(module, modelProvider, analyticsProvider, contentServiceProvider, cardLostStolenAnalyticsProvider);
  }

  public static RecurringPaymentsPresenter provideRecurringPaymentsPresenter(
      RecurringPaymentsModule instance, RecurringPaymentsModel model, Analytics analytics,
      ContentService contentService, CardLostStolenAnalytics cardLostStolenAnalytics) {
    // If the module returns null, this throws here, so the activity never receives a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringPaymentsPresenter(model, analytics, contentService, cardLostStolenAnalytics));
  }
}
