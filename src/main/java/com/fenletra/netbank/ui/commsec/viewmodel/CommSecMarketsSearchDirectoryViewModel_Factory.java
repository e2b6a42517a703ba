/*
 * Builds the markets search directory view model for dependency injection by keeping one provider
 * per constructor argument and asking them for values each time an instance is requested. The
 * constructor and create only store the three providers; get resolves each provider in the order
 * the view model constructor declares its parameters and hands the values to newInstance, which
 * calls that constructor directly. newInstance can also be called on its own with ready values,
 * which skips the providers entirely.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchDirectoryArguments;

public final class CommSecMarketsSearchDirectoryViewModel_Factory implements Factory<CommSecMarketsSearchDirectoryViewModel> {
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecAnalytics> analyticsProvider;

  private final Provider<CommSecMarketSearchDirectoryArguments> commSecMarketSearchDirectoryArgumentsProvider;

  public CommSecMarketsSearchDirectoryViewModel_Factory(
      Provider<CommSecModel> commSecModelProvider, Provider<CommSecAnalytics> analyticsProvider,
      Provider<CommSecMarketSearchDirectoryArguments> commSecMarketSearchDirectoryArgumentsProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.commSecMarketSearchDirectoryArgumentsProvider = commSecMarketSearchDirectoryArgumentsProvider;
  }

  @Override
  public CommSecMarketsSearchDirectoryViewModel get() {
    // Each call asks every provider again, so whether the model, analytics or arguments are shared
    // between view models depends on how those providers are scoped.
    return newInstance(commSecModelProvider.get(), analyticsProvider.get(), commSecMarketSearchDirectoryArgumentsProvider.get());
  }

  public static CommSecMarketsSearchDirectoryViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider, Provider<CommSecAnalytics> analyticsProvider,
      Provider<CommSecMarketSearchDirectoryArguments> commSecMarketSearchDirectoryArgumentsProvider) {
    return new CommSecMarketsSearchDirectoryViewModel_Factory(commSecModelProvider, analyticsProvider, commSecMarketSearchDirectoryArgumentsProvider);
  }

  public static CommSecMarketsSearchDirectoryViewModel newInstance(CommSecModel commSecModel,
      CommSecAnalytics analytics,
      CommSecMarketSearchDirectoryArguments commSecMarketSearchDirectoryArguments) {
    return new CommSecMarketsSearchDirectoryViewModel(commSecModel, analytics, commSecMarketSearchDirectoryArguments);
  }
}
