package com.fenletra.netbank.ui.commsec.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.util.CommSecActionHelperUplift;
import com.fenletra.netbank.ui.commsec.util.CommSecUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecAccessibilityUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecResourceUtil;

/**
 * Supplies CommSecHoldingDetailsPresenter with seven dependencies, each resolved through its own
 * provider when get runs.
 */
public final class CommSecHoldingDetailsPresenter_Factory implements Factory<CommSecHoldingDetailsPresenter> {
  private final Provider2<CoroutineSupport> coroutineSupportProvider;

  private final Provider2<CommSecModel> commSecModelProvider;

  private final Provider2<CommSecUtil> commSecUtilProvider;

  private final Provider2<CommSecResourceUtil> commSecResourceUtilProvider;

  private final Provider2<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider;

  private final Provider2<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider2<CommSecActionHelperUplift> commSecActionHelperUpliftProvider;

  /**
   * Parameter order here must match create and newInstance; swapping two providers of different
   * types fails to compile, but the order is the only link to the presenter's constructor.
   */
  public CommSecHoldingDetailsPresenter_Factory(
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecUtil> commSecUtilProvider,
      Provider2<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider2<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider2<CommSecAnalytics> commSecAnalyticsProvider,
      Provider2<CommSecActionHelperUplift> commSecActionHelperUpliftProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.commSecUtilProvider = commSecUtilProvider;
    this.commSecResourceUtilProvider = commSecResourceUtilProvider;
    this.commSecAccessibilityUtilProvider = commSecAccessibilityUtilProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.commSecActionHelperUpliftProvider = commSecActionHelperUpliftProvider;
  }

  @Override
  public CommSecHoldingDetailsPresenter get() {
    // Every get call pulls fresh values from all seven providers, in declaration order, and
    // returns a new presenter; none are cached by this factory.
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
   * Static entry point that mirrors the constructor so callers can build the factory without
   * naming it directly.
   */
  public static CommSecHoldingDetailsPresenter_Factory create(
      Provider2<CoroutineSupport> coroutineSupportProvider,
      Provider2<CommSecModel> commSecModelProvider,
      Provider2<CommSecUtil> commSecUtilProvider,
      Provider2<CommSecResourceUtil> commSecResourceUtilProvider,
      Provider2<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider2<CommSecAnalytics> commSecAnalyticsProvider,
      Provider2<CommSecActionHelperUplift> commSecActionHelperUpliftProvider) {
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
   * Builds the presenter from already resolved values, bypassing providers, which lets tests pass
   * their own instances.
   */
  public static CommSecHoldingDetailsPresenter newInstance(
      CoroutineSupport coroutineSupport,
      CommSecModel commSecModel,
      CommSecUtil commSecUtil,
      CommSecResourceUtil commSecResourceUtil,
      CommSecAccessibilityUtil commSecAccessibilityUtil,
      CommSecAnalytics commSecAnalytics,
      CommSecActionHelperUplift commSecActionHelperUplift) {
    // Argument order must match the presenter's constructor exactly.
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
