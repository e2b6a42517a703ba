package com.fenletra.netbank.feature.accountdetails.presenter;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel;
import com.fenletra.managecreditcard.statements.ui.flag.ViewStatementSwitchManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogManager;
import com.fenletra.statements.business.usecase.StatementModel;

/**
 * Builds ViewStatementPresenter from injected providers; a new presenter is created on every get
 * call.
 */
public final class ViewStatementPresenter_Factory implements d_2<ViewStatementPresenter> {
  private final h_2<StatementModel> statementModelProvider;

  private final h_2<StatementSummaryModel> statementSummaryModelProvider;

  private final h_2<ViewStatementSwitchManager> viewStatementSwitchManagerProvider;

  private final h_2<PayCreditCardDialogManager> payCreditCardDialogManagerProvider;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  public ViewStatementPresenter_Factory(
      h_2<StatementModel> statementModelProvider,
      h_2<StatementSummaryModel> statementSummaryModelProvider,
      h_2<ViewStatementSwitchManager> viewStatementSwitchManagerProvider,
      h_2<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      h_2<Analytics> analyticsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    this.statementModelProvider = statementModelProvider;
    this.statementSummaryModelProvider = statementSummaryModelProvider;
    this.viewStatementSwitchManagerProvider = viewStatementSwitchManagerProvider;
    this.payCreditCardDialogManagerProvider = payCreditCardDialogManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ViewStatementPresenter get() {
    // Each provider is queried on every call, so the dependencies are fetched once per new
    // presenter.
    return newInstance(statementModelProvider.get(), statementSummaryModelProvider.get(), viewStatementSwitchManagerProvider.get(), payCreditCardDialogManagerProvider.get(), analyticsProvider.get(), coroutineSupportProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static ViewStatementPresenter_Factory create(
      h_2<StatementModel> statementModelProvider,
      h_2<StatementSummaryModel> statementSummaryModelProvider,
      h_2<ViewStatementSwitchManager> viewStatementSwitchManagerProvider,
      h_2<PayCreditCardDialogManager> payCreditCardDialogManagerProvider,
      h_2<Analytics> analyticsProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
    return new ViewStatementPresenter_Factory(statementModelProvider, statementSummaryModelProvider, viewStatementSwitchManagerProvider, payCreditCardDialogManagerProvider, analyticsProvider, coroutineSupportProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies without going through the providers.
   */
  public static ViewStatementPresenter newInstance(StatementModel statementModel,
      StatementSummaryModel statementSummaryModel,
      ViewStatementSwitchManager viewStatementSwitchManager,
      PayCreditCardDialogManager payCreditCardDialogManager, Analytics analytics,
      CoroutineSupport coroutineSupport) {
    return new ViewStatementPresenter(statementModel, statementSummaryModel, viewStatementSwitchManager, payCreditCardDialogManager, analytics, coroutineSupport);
  }
}
