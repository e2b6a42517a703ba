/*
 * Builds InvestTradingOriginationEntryViewModel instances for Dagger from five providers: the
 * origination model, the SavedStateHandle, the origination switch, the CRS flow flag and the
 * analytics. Each call to get pulls one value from every provider and passes them, in constructor
 * order, to newInstance. create and the public constructor take the same five providers in the
 * same order, while newInstance builds from values that are already resolved.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.featureflag.InvestmentOriginationSwitch;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationCRSFlowFlag;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class InvestTradingOriginationEntryViewModel_Factory implements Factory<InvestTradingOriginationEntryViewModel> {
  /**
   * Providers are stored unresolved and read only in get, so whether a value is shared or new
   * depends on the scope of each provider.
   */
  private final Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestmentOriginationSwitch> originationSwitchProvider;

  private final Provider<InvestingOriginationCRSFlowFlag> investingOriginationCRSFlowFlagProvider;

  private final Provider<OriginationAnalytics> originationAnalyticsProvider;

  public InvestTradingOriginationEntryViewModel_Factory(
      Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentOriginationSwitch> originationSwitchProvider,
      Provider<InvestingOriginationCRSFlowFlag> investingOriginationCRSFlowFlagProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider) {
    this.investmentTradingOriginationModelProvider = investmentTradingOriginationModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.originationSwitchProvider = originationSwitchProvider;
    this.investingOriginationCRSFlowFlagProvider = investingOriginationCRSFlowFlagProvider;
    this.originationAnalyticsProvider = originationAnalyticsProvider;
  }

  /**
   * Builds a new view model on every call. It reads the providers in the order model, handle,
   * switch, flag, analytics, which matches the parameters of newInstance.
   */
  @Override
  public InvestTradingOriginationEntryViewModel get() {
    return newInstance(investmentTradingOriginationModelProvider.get(), savedStateHandleProvider.get(), originationSwitchProvider.get(), investingOriginationCRSFlowFlagProvider.get(), originationAnalyticsProvider.get());
  }

  /**
   * A static entry point that does the same as the public constructor. Changing the order of the
   * arguments must be matched here and in the constructor.
   */
  public static InvestTradingOriginationEntryViewModel_Factory create(
      Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentOriginationSwitch> originationSwitchProvider,
      Provider<InvestingOriginationCRSFlowFlag> investingOriginationCRSFlowFlagProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider) {
    return new InvestTradingOriginationEntryViewModel_Factory(investmentTradingOriginationModelProvider, savedStateHandleProvider, originationSwitchProvider, investingOriginationCRSFlowFlagProvider, originationAnalyticsProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the view-model
   * constructor.
   */
  public static InvestTradingOriginationEntryViewModel newInstance(
      InvestmentTradingOriginationModel investmentTradingOriginationModel,
      SavedStateHandle savedStateHandle, InvestmentOriginationSwitch originationSwitch,
      InvestingOriginationCRSFlowFlag investingOriginationCRSFlowFlag,
      OriginationAnalytics originationAnalytics) {
    return new InvestTradingOriginationEntryViewModel(investmentTradingOriginationModel, savedStateHandle, originationSwitch, investingOriginationCRSFlowFlag, originationAnalytics);
  }
}
