/*
 * Builds the markets search view model for dependency injection from five providers: the model, a
 * search mapper, a coroutine dispatcher provider, analytics and the search arguments. The
 * constructor and create only store the providers; get resolves each one in the order the view
 * model constructor declares and passes the values to newInstance, which constructs the view model
 * directly. Callers that already hold the values can use newInstance alone and bypass the
 * providers.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments;
import com.fenletra.netbank.ui.commsec.util.CommSecMarketsSearchMapper;

public final class CommSecMarketsSearchViewModel_Factory implements Factory<CommSecMarketsSearchViewModel> {
  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecMarketsSearchMapper> mapperProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<CommSecAnalytics> analyticsProvider;

  private final Provider<CommSecMarketSearchArguments> commSecMarketSearchArgumentsProvider;

  public CommSecMarketsSearchViewModel_Factory(Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecMarketsSearchMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<CommSecAnalytics> analyticsProvider,
      Provider<CommSecMarketSearchArguments> commSecMarketSearchArgumentsProvider) {
    this.commSecModelProvider = commSecModelProvider;
    this.mapperProvider = mapperProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.commSecMarketSearchArgumentsProvider = commSecMarketSearchArgumentsProvider;
  }

  @Override
  public CommSecMarketsSearchViewModel get() {
    // Every call asks all five providers again, so sharing of the mapper, dispatcher provider or
    // arguments across view models depends on each provider's scope; an exception from any
    // provider stops construction before the view model exists.
    return newInstance(commSecModelProvider.get(), mapperProvider.get(), coroutinesDispatcherProvider.get(), analyticsProvider.get(), commSecMarketSearchArgumentsProvider.get());
  }

  public static CommSecMarketsSearchViewModel_Factory create(
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecMarketsSearchMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<CommSecAnalytics> analyticsProvider,
      Provider<CommSecMarketSearchArguments> commSecMarketSearchArgumentsProvider) {
    return new CommSecMarketsSearchViewModel_Factory(commSecModelProvider, mapperProvider, coroutinesDispatcherProvider, analyticsProvider, commSecMarketSearchArgumentsProvider);
  }

  /**
   * Parameter order must match the view model constructor; since each of the five parameter types
   * differs, a mismatch shows up as a compile error rather than a silent swap.
   */
  public static CommSecMarketsSearchViewModel newInstance(CommSecModel commSecModel,
      CommSecMarketsSearchMapper mapper, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      CommSecAnalytics analytics,
      CommSecMarketSearchArguments commSecMarketSearchArguments) {
    return new CommSecMarketsSearchViewModel(commSecModel, mapper, coroutinesDispatcherProvider, analytics, commSecMarketSearchArguments);
  }
}
