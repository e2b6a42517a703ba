/*
 * Builds CommSecPortfolioViewModel instances for Dagger. The class keeps one Provider for each
 * constructor dependency. Each get() call takes a value from all nine providers and hands them to
 * newInstance, which calls the view model constructor. The constructor and create() only store the
 * providers, so no dependency is resolved until get() runs. newInstance also accepts ready-made
 * values and skips the providers entirely.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics;
import com.fenletra.netbank.ui.commsec.flag.InvestingCommSecManageAccountFlag;
import com.fenletra.netbank.ui.commsec.util.CommSecActionHelperUplift;
import com.fenletra.netbank.ui.commsec.util.CommSecUtil;
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecAccessibilityUtil;

public final class CommSecPortfolioViewModel_Factory implements Factory<CommSecPortfolioViewModel> {
  /**
   * Providers are held instead of values so that each get() asks for its dependencies again.
   * Whether a provider returns a shared object or a new one depends on the scope of its binding.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> commSecModelProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<CommSecUtil> commSecUtilProvider;

  private final Provider<CommSecAnalytics> commSecAnalyticsProvider;

  private final Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  private final Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider;

  private final Provider<InvestingCommSecManageAccountFlag> investingCommSecManageAccountFlagProvider;

  public CommSecPortfolioViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider,
      Provider<InvestingCommSecManageAccountFlag> investingCommSecManageAccountFlagProvider) {
    // These assignments only store references. Calling get() on a provider here would resolve
    // dependencies before any view model is requested.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commSecModelProvider = commSecModelProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.commSecUtilProvider = commSecUtilProvider;
    this.commSecAnalyticsProvider = commSecAnalyticsProvider;
    this.commSecAccessibilityUtilProvider = commSecAccessibilityUtilProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.commSecActionHelperUpliftProvider = commSecActionHelperUpliftProvider;
    this.investingCommSecManageAccountFlagProvider = investingCommSecManageAccountFlagProvider;
  }

  @Override
  public CommSecPortfolioViewModel get() {
    // Each call builds a new view model and calls every provider exactly once. Java evaluates
    // arguments left to right, so the providers run in parameter order. If any provider throws,
    // construction stops and no view model is created.
    return newInstance(savedStateHandleProvider.get(), commSecModelProvider.get(), deviceUtilsProvider.get(), commSecUtilProvider.get(), commSecAnalyticsProvider.get(), commSecAccessibilityUtilProvider.get(), accountsListCacheLifeTimeProvider.get(), commSecActionHelperUpliftProvider.get(), investingCommSecManageAccountFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call rather than a
   * shared one.
   */
  public static CommSecPortfolioViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> commSecModelProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<CommSecUtil> commSecUtilProvider,
      Provider<CommSecAnalytics> commSecAnalyticsProvider,
      Provider<CommSecAccessibilityUtil> commSecAccessibilityUtilProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<CommSecActionHelperUplift> commSecActionHelperUpliftProvider,
      Provider<InvestingCommSecManageAccountFlag> investingCommSecManageAccountFlagProvider) {
    return new CommSecPortfolioViewModel_Factory(savedStateHandleProvider, commSecModelProvider, deviceUtilsProvider, commSecUtilProvider, commSecAnalyticsProvider, commSecAccessibilityUtilProvider, accountsListCacheLifeTimeProvider, commSecActionHelperUpliftProvider, investingCommSecManageAccountFlagProvider);
  }

  public static CommSecPortfolioViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel commSecModel, DeviceUtils deviceUtils, CommSecUtil commSecUtil,
      CommSecAnalytics commSecAnalytics,
      CommSecAccessibilityUtil commSecAccessibilityUtil,
      AccountsListCacheLifeTime accountsListCacheLifeTime,
      CommSecActionHelperUplift commSecActionHelperUplift,
      InvestingCommSecManageAccountFlag investingCommSecManageAccountFlag) {
    // Values are passed straight through with no checks, in the constructor's parameter order. A
    // null returned by a provider therefore reaches the view model unchanged.
    return new CommSecPortfolioViewModel(savedStateHandle, commSecModel, deviceUtils, commSecUtil, commSecAnalytics, commSecAccessibilityUtil, accountsListCacheLifeTime, commSecActionHelperUplift, investingCommSecManageAccountFlag);
  }
}
