/*
 * Supplies the SimpleBalanceContainer. get() resolves eight dependencies covering accounts data,
 * customisation, authentication tools, analytics, two navigation targets, app profiles and a
 * retries flag. It then hands them to DashboardRedesignModule.providesSimpleBalanceContainer. No
 * provider is read until get(), and each call repeats every lookup and the module call. The result
 * passes through Preconditions.checkNotNullFromProvides, so a null container raises a
 * NullPointerException at injection time. The static helper runs the same module call for callers
 * that already hold the eight values.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.navigation.AccountDetailsNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceAnalytics;
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceContainer;
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationManager;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSimpleBalanceContainerFactory implements Factory<SimpleBalanceContainer> {
  /**
   * Module providing the container-building method; one instance serves every get() call.
   */
  private final DashboardRedesignModule module;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  /**
   * Its type is the one DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory produces, so
   * that factory can be passed as this provider, chaining one module method into another.
   */
  private final Provider<SimpleBalanceAnalytics> simpleBalanceAnalyticsProvider;

  private final Provider<AccountDetailsNav> accountDetailsNavProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Flag object passed straight through to the module; this class never reads it.
   */
  private final Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;

  /**
   * Only assigns fields. Whether each provider can actually supply a value is found out on the
   * first get(), not here.
   */
  public DashboardRedesignModule_ProvidesSimpleBalanceContainerFactory(
      DashboardRedesignModule module, Provider<AccountsModel> accountsModelProvider,
      Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SimpleBalanceAnalytics> simpleBalanceAnalyticsProvider,
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    this.module = module;
    this.accountsModelProvider = accountsModelProvider;
    this.simpleBalanceCustomisationManagerProvider = simpleBalanceCustomisationManagerProvider;
    this.authToolsProvider = authToolsProvider;
    this.simpleBalanceAnalyticsProvider = simpleBalanceAnalyticsProvider;
    this.accountDetailsNavProvider = accountDetailsNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.accountsListAlwaysOnRetriesFlagProvider = accountsListAlwaysOnRetriesFlagProvider;
  }

  @Override
  public SimpleBalanceContainer get() {
    // The eight providers are invoked in the module method's parameter order, starting with
    // accountsModelProvider and ending with the retries flag. If any provider throws, the module
    // method is never reached and no container is built.
    return Preconditions.checkNotNullFromProvides(module
        .providesSimpleBalanceContainer(
            accountsModelProvider.get(),
            simpleBalanceCustomisationManagerProvider.get(),
            authToolsProvider.get(),
            simpleBalanceAnalyticsProvider.get(),
            accountDetailsNavProvider.get(),
            dashboardNavProvider.get(),
            appProfilesModelProvider.get(),
            accountsListAlwaysOnRetriesFlagProvider.get()));
  }

  /**
   * Static counterpart to the constructor that takes the same eight providers in the same order.
   */
  public static DashboardRedesignModule_ProvidesSimpleBalanceContainerFactory create(DashboardRedesignModule module,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SimpleBalanceCustomisationManager> simpleBalanceCustomisationManagerProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SimpleBalanceAnalytics> simpleBalanceAnalyticsProvider,
      Provider<AccountDetailsNav> accountDetailsNavProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider) {
    return new DashboardRedesignModule_ProvidesSimpleBalanceContainerFactory(module, accountsModelProvider, simpleBalanceCustomisationManagerProvider, authToolsProvider, simpleBalanceAnalyticsProvider, accountDetailsNavProvider, dashboardNavProvider, appProfilesModelProvider, accountsListAlwaysOnRetriesFlagProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all eight dependencies. It calls the same
   * module method and applies the same non-null check.
   */
  public static SimpleBalanceContainer providesSimpleBalanceContainer(
      DashboardRedesignModule instance, AccountsModel accountsModel,
      SimpleBalanceCustomisationManager simpleBalanceCustomisationManager, UiAuthTools authTools,
      SimpleBalanceAnalytics simpleBalanceAnalytics, AccountDetailsNav accountDetailsNav,
      DashboardNav dashboardNav, AppProfilesModel appProfilesModel,
      AccountsListAlwaysOnRetriesFlag accountsListAlwaysOnRetriesFlag) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleBalanceContainer(accountsModel, simpleBalanceCustomisationManager, authTools, simpleBalanceAnalytics, accountDetailsNav, dashboardNav, appProfilesModel, accountsListAlwaysOnRetriesFlag));
  }
}
