/*
 * Supplies CommSecHoldingDetailsPresenter instances through Dagger by keeping seven providers and
 * resolving them only when get is called. Each get call asks every provider once, in a fixed
 * order, and passes the results to newInstance. newInstance then calls the presenter constructor
 * with the same seven values in the same order. The static create method wraps a set of providers,
 * while newInstance skips providers entirely for callers that already have the objects. Apart from
 * the providers, nothing is kept between calls.
 */
package com.fenletra.netbank.ui.commsec.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.util.CommSecActionHelperUplift;
import com.fenletra.netbank.ui.commsec.util.CommSecUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecAccessibilityUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecResourceUtil;

public final class CommSecHoldingDetailsPresenter_Factory implements Factory<CommSecHoldingDetailsPresenter> {
  /**
   * All seven provider fields are assigned once in the constructor and never replaced, so one
   * factory keeps serving the same sources.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<CommSecUtil> commSecUtilProvider;

  private final Provider<CommSecResourceUtil> commSecResourceUtilProvider;

  private final Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider;

  public CommSecHoldingDetailsPresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecUtilProvider = commSecUtilProvider;
    this.commSecResourceUtilProvider = commSecResourceUtilProvider;
    this.commSecAccessibilityUtilProvider = commSecAccessibilityUtilProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.commSecActionHelperUpliftProvider = commSecActionHelperUpliftProvider;
  }

  /**
   * Every call builds a new presenter; whether its collaborators are shared between presenters
   * depends on how each provider is bound, not on this method.
   */
  @Override
  public CommSecHoldingDetailsPresenter get() {
    // Providers are resolved left to right in the listed order, matching the parameter order of
    // newInstance; a provider that throws stops construction before the presenter exists.
    return newInstance(
        coroutineSupportProvider.get(),
        commSecModelProvider.get(),
        commSecUtilProvider.get(),
        commSecResourceUtilProvider.get(),
        commSecAccessibilityUtilProvider.get(),
        commSecAnalyticsProvider.get(),
        commSecActionHelperUpliftProvider.get());
  }

  /**
   * Does the same as the public constructor and returns a new factory around the given providers.
   */
  public static CommSecHoldingDetailsPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider) {
    return new CommSecHoldingDetailsPresenter_Factory(
        coroutineSupportProvider,
        commSecModelProvider,
        commSecUtilProvider,
        commSecResourceUtilProvider,
        commSecAccessibilityUtilProvider,
        commSecAnalyticsProvider,
        commSecActionHelperUpliftProvider);
  }

  /**
   * Each parameter has a distinct type, so a reordering of the presenter constructor's parameters
   * shows up here as a compile error rather than a silent swap of values.
   */
  public static CommSecHoldingDetailsPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CommSecModel commSecModel,
      CommSecUtil commSecUtil,
      CommSecResourceUtil commSecResourceUtil,
      CommSecAccessibilityUtil commSecAccessibilityUtil,
      CommSecAnalytics commSecAnalytics,
      CommSecActionHelperUplift commSecActionHelperUplift) {
    return new CommSecHoldingDetailsPresenter(
        coroutineSupport,
        commSecModel,
        commSecUtil,
        commSecResourceUtil,
        commSecAccessibilityUtil,
        commSecAnalytics,
        commSecActionHelperUplift);
  }
}
