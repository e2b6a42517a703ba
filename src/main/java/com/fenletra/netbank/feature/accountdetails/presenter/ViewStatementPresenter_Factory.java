/*
 * Dagger factory for ViewStatementPresenter: it holds six providers, and get asks each one for a
 * value on every call and passes them all to newInstance, so every get builds a new presenter.
 * create wraps a set of providers in a factory, and newInstance is the plain constructor call.
 */
package com.fenletra.netbank.feature.accountdetails.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.managecreditcard.statements.ui.flag.ViewStatementSwitchManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogManager;
import com.fenletra.statements.business.usecase.StatementModel;

/**
 * Provider fields are fixed at construction; the order they are read in matches the presenter's
 * constructor parameters.
 */
public final class ViewStatementPresenter_Factory implements Factory<ViewStatementPresenter> {
  private final Provider<StatementModel> statementModelProvider;

  private final Provider<StatementSummaryModel> statementSummaryModelProvider;

  private final Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider;

  private final Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public ViewStatementPresenter_Factory(
      Provider<StatementModel> statementModelProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider,
      Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.statementModelProvider = statementModelProvider;
    this.statementSummaryModelProvider = statementSummaryModelProvider;
    this.viewStatementSwitchManagerProvider = viewStatementSwitchManagerProvider;
    this.payCreditCardDialogManagerProvider = payCreditCardDialogManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  /**
   * Values are fetched when get is called, not when the factory is built, so provider scoping
   * decides whether dependencies are shared.
   */
  @Override
  public ViewStatementPresenter get() {
    return newInstance(statementModelProvider.get(), statementSummaryModelProvider.get(), viewStatementSwitchManagerProvider.get(), payCreditCardDialogManagerProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ViewStatementPresenter_Factory create(
      Provider<StatementModel> statementModelProvider,
      Provider<StatementSummaryModel> statementSummaryModelProvider,
      Provider<ViewStatementSwitchManager> viewStatementSwitchManagerProvider,
      Provider<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new ViewStatementPresenter_Factory(statementModelProvider, statementSummaryModelProvider, viewStatementSwitchManagerProvider, payCreditCardDialogManagerProvider, analyticsProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter from ready values without going through the providers.
   */
  public static ViewStatementPresenter newInstance(StatementModel statementModel,
      StatementSummaryModel statementSummaryModel,
      ViewStatementSwitchManager viewStatementSwitchManager,
      PayCreditCardDialogManager payCreditCardDialogManager, Analytics analytics,
      CoroutineSupport coroutineSupport) {
    return new ViewStatementPresenter(statementModel, statementSummaryModel, viewStatementSwitchManager, payCreditCardDialogManager, analytics, coroutineSupport);
  }
}
