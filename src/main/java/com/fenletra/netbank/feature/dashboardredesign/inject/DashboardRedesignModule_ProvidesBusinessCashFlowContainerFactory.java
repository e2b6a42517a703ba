/*
 * Assembles a BusinessCashFlowContainer from seven dependencies: the cash-flow model, AuthTools,
 * tile analytics, a BusinessCashFlowSwitch, the accounts model, an eligibility checker and the app
 * profiles model. The factory stores the module and one Provider per dependency. On each get it
 * resolves all seven in that order and passes the values through the static
 * providesBusinessCashFlowContainer method to
 * DashboardRedesignModule.providesBusinessCashFlowContainer. A null container from the module
 * becomes a NullPointerException via Preconditions.checkNotNullFromProvides, so get yields either
 * a container or an exception.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowContainer;
import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowEligibilityChecker;
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class DashboardRedesignModule_ProvidesBusinessCashFlowContainerFactory implements Factory<BusinessCashFlowContainer> {
  private final DashboardRedesignModule module;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<AuthTools> authToolsProvider;

  /**
   * Resolved as DashboardTilesAnalytics, the same type the cardless cash factory takes as
   * dashboardTileAnalyticsProvider. Bindings are matched by type and position, so the differing
   * field names have no effect.
   */
  private final Provider<DashboardTilesAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BusinessCashFlowEligibilityChecker> eligibilityCheckerProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Only stores references. The seven Provider parameters have distinct types, so a reordering is
   * a compile error, while a null provider is only noticed on the first get.
   */
  public DashboardRedesignModule_ProvidesBusinessCashFlowContainerFactory(
      DashboardRedesignModule module,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessCashFlowEligibilityChecker> eligibilityCheckerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    this.module = module;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.eligibilityCheckerProvider = eligibilityCheckerProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
  }

  /**
   * Arguments are evaluated left to right. If, for example, the accounts model provider throws,
   * the eligibility checker and app profiles providers are never asked and the module is not
   * called.
   */
  @Override
  public BusinessCashFlowContainer get() {
    return providesBusinessCashFlowContainer(module, businessCashFlowModelProvider.get(), authToolsProvider.get(), analyticsProvider.get(), businessCashFlowSwitchProvider.get(), accountsModelProvider.get(), eligibilityCheckerProvider.get(), appProfilesModelProvider.get());
  }

  /**
   * Static wiring entry point with the same positional contract as the constructor.
   */
  public static DashboardRedesignModule_ProvidesBusinessCashFlowContainerFactory create(
      DashboardRedesignModule module,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BusinessCashFlowEligibilityChecker> eligibilityCheckerProvider,
      Provider<AppProfilesModel> appProfilesModelProvider) {
    return new DashboardRedesignModule_ProvidesBusinessCashFlowContainerFactory(module, businessCashFlowModelProvider, authToolsProvider, analyticsProvider, businessCashFlowSwitchProvider, accountsModelProvider, eligibilityCheckerProvider, appProfilesModelProvider);
  }

  /**
   * Lets callers with resolved instances build the container directly. get also routes through
   * here, so the null check lives in one place.
   */
  public static BusinessCashFlowContainer providesBusinessCashFlowContainer(
      DashboardRedesignModule module, BusinessCashFlowModel businessCashFlowModel,
      AuthTools authTools, DashboardTilesAnalytics analytics,
      BusinessCashFlowSwitch businessCashFlowSwitch, AccountsModel accountsModel,
      BusinessCashFlowEligibilityChecker eligibilityChecker, AppProfilesModel appProfilesModel) {
    return Preconditions.checkNotNullFromProvides(module.providesBusinessCashFlowContainer(businessCashFlowModel, authTools, analytics, businessCashFlowSwitch, accountsModel, eligibilityChecker, appProfilesModel));
  }
}
