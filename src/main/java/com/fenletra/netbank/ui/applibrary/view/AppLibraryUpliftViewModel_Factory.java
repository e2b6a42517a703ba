/*
 * Constructs AppLibraryUpliftViewModel from five providers: the library model, the profiles model,
 * the auth tools, analytics and a SavedStateHandle. create only stores the providers; get resolves
 * each of them at call time in constructor order and passes the results to newInstance. Every get
 * therefore yields a new view model, while whether its dependencies are shared depends on each
 * provider's scope.
 */
package com.fenletra.netbank.ui.applibrary.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.applibrary.business.AppLibraryModel;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AppLibraryUpliftViewModel_Factory implements Factory<AppLibraryUpliftViewModel> {
  private final Provider<AppLibraryModel> appLibraryModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<AppLibraryUpliftAnalytics> appLibraryAnalyticsProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public AppLibraryUpliftViewModel_Factory(Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AppLibraryUpliftAnalytics> appLibraryAnalyticsProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appLibraryModelProvider = appLibraryModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.appLibraryAnalyticsProvider = appLibraryAnalyticsProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public AppLibraryUpliftViewModel get() {
    // The five parameter types all differ, so passing them in the wrong order would fail to
    // compile rather than miswire the view model.
    return newInstance(appLibraryModelProvider.get(), appProfilesModelProvider.get(), authToolsProvider.get(), appLibraryAnalyticsProvider.get(), stateProvider.get());
  }

  public static AppLibraryUpliftViewModel_Factory create(
      Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<AppLibraryUpliftAnalytics> appLibraryAnalyticsProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new AppLibraryUpliftViewModel_Factory(appLibraryModelProvider, appProfilesModelProvider, authToolsProvider, appLibraryAnalyticsProvider, stateProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies, with no provider
   * involved.
   */
  public static AppLibraryUpliftViewModel newInstance(AppLibraryModel appLibraryModel,
      AppProfilesModel appProfilesModel, UiAuthTools authTools,
      AppLibraryUpliftAnalytics appLibraryAnalytics, SavedStateHandle state) {
    return new AppLibraryUpliftViewModel(appLibraryModel, appProfilesModel, authTools, appLibraryAnalytics, state);
  }
}
