/*
 * Constructs DashboardContainerModelImpl for injection from ten providers. They cover a coroutine
 * scope, a dispatcher provider, the container interfaces holder, a customer preferences factory,
 * SwitchbladeManager, the dashboard service, app info, app profiles, authentication and an
 * in-memory settings cache. create captures the providers, get resolves one value from each, and
 * newInstance calls the constructor with them. The factory keeps only the providers, so every
 * get() produces a separate model, while each dependency is whatever its binding supplies.
 */
package com.fenletra.dashboard.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.dashboard.business.DashboardContainerInterfacesHolder;
import com.fenletra.dashboard.business.preferences.AppProfileDashboardCustomerPreferencesFactory;
import com.fenletra.dashboard.data.AppProfileDashboardSettingsMemoryCache;
import com.fenletra.dashboard.service.DashboardService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardContainerModelImpl_Factory implements Factory<DashboardContainerModelImpl> {
  /**
   * Supplies the scope handed to the model. Its lifetime is set by whichever binding provides
   * CoroutineScope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Unlike the scope, this supplies a CoroutinesDispatcherProvider object rather than a dispatcher
   * itself.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<DashboardContainerInterfacesHolder> containersHolderProvider;

  private final Provider<AppProfileDashboardCustomerPreferencesFactory> customerPreferencesFactoryProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<DashboardService> dashboardServiceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Supplies the in-memory cache of app-profile dashboard settings. Whether models share one cache
   * depends on that binding's scope.
   */
  private final Provider<AppProfileDashboardSettingsMemoryCache> settingsMemoryCacheProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is resolved until get().
   */
  public DashboardContainerModelImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<DashboardContainerInterfacesHolder> containersHolderProvider,
      Provider<AppProfileDashboardCustomerPreferencesFactory> customerPreferencesFactoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DashboardService> dashboardServiceProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppProfileDashboardSettingsMemoryCache> settingsMemoryCacheProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.containersHolderProvider = containersHolderProvider;
    this.customerPreferencesFactoryProvider = customerPreferencesFactoryProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.dashboardServiceProvider = dashboardServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.settingsMemoryCacheProvider = settingsMemoryCacheProvider;
  }

  @Override
  public DashboardContainerModelImpl get() {
    // Java evaluates these arguments left to right, so the ten providers are queried in this
    // order. If one throws, the providers after it are not asked and no model is built.
    return newInstance(coroutineScopeProvider.get(), dispatcherProvider.get(), containersHolderProvider.get(), customerPreferencesFactoryProvider.get(), switchbladeManagerProvider.get(), dashboardServiceProvider.get(), appInfoProvider.get(), appProfilesModelProvider.get(), authenticationManagerProvider.get(), settingsMemoryCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static DashboardContainerModelImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<DashboardContainerInterfacesHolder> containersHolderProvider,
      Provider<AppProfileDashboardCustomerPreferencesFactory> customerPreferencesFactoryProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<DashboardService> dashboardServiceProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppProfileDashboardSettingsMemoryCache> settingsMemoryCacheProvider) {
    return new DashboardContainerModelImpl_Factory(coroutineScopeProvider, dispatcherProvider, containersHolderProvider, customerPreferencesFactoryProvider, switchbladeManagerProvider, dashboardServiceProvider, appInfoProvider, appProfilesModelProvider, authenticationManagerProvider, settingsMemoryCacheProvider);
  }

  /**
   * Takes already resolved values, in an order that mirrors the DashboardContainerModelImpl
   * constructor one for one.
   */
  public static DashboardContainerModelImpl newInstance(CoroutineScope coroutineScope,
      CoroutinesDispatcherProvider dispatcher,
      DashboardContainerInterfacesHolder containersHolder,
      AppProfileDashboardCustomerPreferencesFactory customerPreferencesFactory,
      SwitchbladeManager switchbladeManager, DashboardService dashboardService, AppInfo appInfo,
      AppProfilesModel appProfilesModel, AuthenticationManager authenticationManager,
      AppProfileDashboardSettingsMemoryCache settingsMemoryCache) {
    // Passes each value on unchanged, with no null checks here.
    return new DashboardContainerModelImpl(coroutineScope, dispatcher, containersHolder, customerPreferencesFactory, switchbladeManager, dashboardService, appInfo, appProfilesModel, authenticationManager, settingsMemoryCache);
  }
}
