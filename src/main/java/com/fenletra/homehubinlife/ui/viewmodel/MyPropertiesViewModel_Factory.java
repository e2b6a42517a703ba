/*
 * Builds MyPropertiesViewModel objects for Dagger from four providers: the HomeHubInLifeModel, the
 * analytics object, the HomeHubInLifeSwitchManager and the ContentPlaceholdersManager. Unlike the
 * tab view models, it takes no SavedStateHandle. create captures the providers. Each get call
 * pulls one value from every provider and hands them to newInstance, which calls the constructor.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeSwitchManager;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class MyPropertiesViewModel_Factory implements Factory<MyPropertiesViewModel> {
  /**
   * All four providers are consulted on each get call; none is read while the factory is being
   * built.
   */
  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  private final Provider<HomeHubInLifeSwitchManager> homeHubInLifeSwitchManagerProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  @Override
  public MyPropertiesViewModel get() {
    // The order is model, analytics, switch manager, placeholders manager. This matches
    // newInstance, so a change to the constructor must be reflected here too.
    return newInstance(homeHubInLifeModelProvider.get(), analyticsProvider.get(), homeHubInLifeSwitchManagerProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public MyPropertiesViewModel_Factory(Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeSwitchManager> homeHubInLifeSwitchManagerProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubInLifeSwitchManagerProvider = homeHubInLifeSwitchManagerProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  public static MyPropertiesViewModel_Factory create(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeSwitchManager> homeHubInLifeSwitchManagerProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new MyPropertiesViewModel_Factory(homeHubInLifeModelProvider, analyticsProvider, homeHubInLifeSwitchManagerProvider, contentPlaceholdersManagerProvider);
  }

  /**
   * Constructs the view model directly from values the caller already has; each call creates a new
   * object.
   */
  public static MyPropertiesViewModel newInstance(HomeHubInLifeModel homeHubInLifeModel,
      HomeHubInLifeAnalytics analytics, HomeHubInLifeSwitchManager switchManager,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    return new MyPropertiesViewModel(homeHubInLifeModel, analytics, switchManager, contentPlaceholdersManager);
  }
}
