/*
 * Builds a SelectAccountEverydayViewModel from four dependencies. The factory keeps four
 * providers. Each get call pulls one value from every provider, in the order arguments, model,
 * questionnaire flag, analytics, and passes them to newInstance, which calls the view model's
 * constructor. create wraps given providers in a new factory. newInstance can be called directly
 * when the values are already in hand.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.flag.InvestmentQuestionnaireFlag;
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments;

public final class SelectAccountEverydayViewModel_Factory implements Factory<SelectAccountEverydayViewModel> {
  /**
   * Providers are kept rather than values, so nothing is fetched until get runs. All four fields
   * are set once in the constructor and never change.
   */
  private final Provider<OrderPadEverydayInvestingArguments> argumentsProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<InvestmentQuestionnaireFlag> investmentQuestionnaireFlagProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public SelectAccountEverydayViewModel_Factory(
      Provider<OrderPadEverydayInvestingArguments> argumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentQuestionnaireFlag> investmentQuestionnaireFlagProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.modelProvider = modelProvider;
    this.investmentQuestionnaireFlagProvider = investmentQuestionnaireFlagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectAccountEverydayViewModel get() {
    // Each call builds a new view model and calls every provider again, so whether dependencies
    // are shared depends on what those providers return.
    return newInstance(argumentsProvider.get(), modelProvider.get(), investmentQuestionnaireFlagProvider.get(), analyticsProvider.get());
  }

  public static SelectAccountEverydayViewModel_Factory create(
      Provider<OrderPadEverydayInvestingArguments> argumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentQuestionnaireFlag> investmentQuestionnaireFlagProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new SelectAccountEverydayViewModel_Factory(argumentsProvider, modelProvider, investmentQuestionnaireFlagProvider, analyticsProvider);
  }

  /**
   * Takes ready values and skips the providers entirely; the parameter order matches the
   * constructor call below.
   */
  public static SelectAccountEverydayViewModel newInstance(
      OrderPadEverydayInvestingArguments arguments, InvestmentTradingModel model,
      InvestmentQuestionnaireFlag investmentQuestionnaireFlag,
      InvestmentTradingAnalytics analytics) {
    return new SelectAccountEverydayViewModel(arguments, model, investmentQuestionnaireFlag, analytics);
  }
}
