/*
 * Builds PayCreditCardViewModel from a statement summary model and analytics, both obtained
 * through providers. It needs no data from the caller, so it implements Dagger's Factory with an
 * argument-free get. create wraps the two providers. newInstance is the single place that calls
 * the constructor, and get feeds it the current values from both providers.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.netbank.analytics.Analytics;

public final class PayCreditCardViewModel_Factory implements Factory<PayCreditCardViewModel> {
  private final Provider<StatementSummaryModel> statementSummaryModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PayCreditCardViewModel_Factory(
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.statementSummaryModelProvider = statementSummaryModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayCreditCardViewModel get() {
    // Both providers are queried again on each call, so separate view models may get distinct
    // dependencies unless those bindings are scoped.
    return newInstance(statementSummaryModelProvider.get(), analyticsProvider.get());
  }

  public static PayCreditCardViewModel_Factory create(
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PayCreditCardViewModel_Factory(statementSummaryModelProvider, analyticsProvider);
  }

  public static PayCreditCardViewModel newInstance(StatementSummaryModel statementSummaryModel,
      Analytics analytics) {
    return new PayCreditCardViewModel(statementSummaryModel, analytics);
  }
}
