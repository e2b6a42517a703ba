/*
 * Builds the more-info view model for dependency injection from two providers, its arguments and
 * analytics. get resolves both providers on every call and passes the values, arguments first, to
 * newInstance, which calls the view model constructor directly; create only wraps the providers in
 * a new factory, and newInstance can be used alone with ready values.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments;

public final class CommSecMoreInfoViewModel_Factory implements Factory<CommSecMoreInfoViewModel> {
  private final Provider<MoreInfoArguments> moreInfoArgumentsProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  public CommSecMoreInfoViewModel_Factory(Provider<MoreInfoArguments> moreInfoArgumentsProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider) {
    this.moreInfoArgumentsProvider = moreInfoArgumentsProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
  }

  @Override
  public CommSecMoreInfoViewModel get() {
    // A new view model is built on each call, while sharing of the arguments or analytics depends
    // on how their providers are scoped.
    return newInstance(moreInfoArgumentsProvider.get(), commSecAnalyticsProvider.get());
  }

  public static CommSecMoreInfoViewModel_Factory create(
      Provider<MoreInfoArguments> moreInfoArgumentsProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider) {
    return new CommSecMoreInfoViewModel_Factory(moreInfoArgumentsProvider, commSecAnalyticsProvider);
  }

  public static CommSecMoreInfoViewModel newInstance(MoreInfoArguments moreInfoArguments,
      CommSecAnalytics commSecAnalytics) {
    return new CommSecMoreInfoViewModel(moreInfoArguments, commSecAnalytics);
  }
}
