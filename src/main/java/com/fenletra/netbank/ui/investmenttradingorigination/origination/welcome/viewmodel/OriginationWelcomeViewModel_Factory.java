/*
 * Builds OriginationWelcomeViewModel from three providers: the trading origination model, the
 * origination analytics and a SavedStateHandle. The constructor and create only store the
 * providers and never call them. Dependencies are therefore resolved only when get asks for a view
 * model.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class OriginationWelcomeViewModel_Factory
    implements Factory<OriginationWelcomeViewModel> {
  private final Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;

  private final Provider<OriginationAnalytics> originationAnalyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OriginationWelcomeViewModel_Factory(Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.investmentTradingOriginationModelProvider = investmentTradingOriginationModelProvider;
    this.originationAnalyticsProvider = originationAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OriginationWelcomeViewModel get() {
    // Every call queries all three providers and builds a new view model. Whether the dependencies
    // themselves are new depends on how each provider is scoped.
    return newInstance(investmentTradingOriginationModelProvider.get(), originationAnalyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static OriginationWelcomeViewModel_Factory create(
      Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OriginationWelcomeViewModel_Factory(investmentTradingOriginationModelProvider, originationAnalyticsProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly. The
   * arguments keep the constructor's order: model, analytics, saved state.
   */
  public static OriginationWelcomeViewModel newInstance(
      InvestmentTradingOriginationModel investmentTradingOriginationModel,
      OriginationAnalytics originationAnalytics, SavedStateHandle savedStateHandle) {
    return new OriginationWelcomeViewModel(investmentTradingOriginationModel, originationAnalytics, savedStateHandle);
  }
}
