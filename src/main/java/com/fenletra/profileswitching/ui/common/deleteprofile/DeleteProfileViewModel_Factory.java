/*
 * Builds DeleteProfileViewModel instances for Dagger from four providers: delete-profile
 * analytics, the app-profiles model, the delete-profile model and AppProfilesUtils. The
 * constructor and create only store the providers. get resolves all four at call time and passes
 * them to newInstance in a fixed order. The view model itself is registered with Hilt in
 * DeleteProfileViewModel_HiltModules.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.model.DeleteProfileModel;
import com.fenletra.profileswitching.ui.analytics.DeleteProfileAnalytics;
import com.fenletra.profileswitching.ui.api.AppProfilesUtils;

public final class DeleteProfileViewModel_Factory implements Factory<DeleteProfileViewModel> {
  private final Provider<DeleteProfileAnalytics> analyticsProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<DeleteProfileModel> deleteProfileModelProvider;

  private final Provider<AppProfilesUtils> appProfilesUtilsProvider;

  public DeleteProfileViewModel_Factory(Provider<DeleteProfileAnalytics> analyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DeleteProfileModel> deleteProfileModelProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.deleteProfileModelProvider = deleteProfileModelProvider;
    this.appProfilesUtilsProvider = appProfilesUtilsProvider;
  }

  @Override
  public DeleteProfileViewModel get() {
    // Providers are queried in parameter order, analytics first and utils last. Each call yields a
    // new view model whose dependencies are resolved anew.
    return newInstance(analyticsProvider.get(), appProfilesModelProvider.get(), deleteProfileModelProvider.get(), appProfilesUtilsProvider.get());
  }

  public static DeleteProfileViewModel_Factory create(
      Provider<DeleteProfileAnalytics> analyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DeleteProfileModel> deleteProfileModelProvider,
      Provider<AppProfilesUtils> appProfilesUtilsProvider) {
    // Static counterpart to the constructor, taking the providers in the same order and storing
    // them unchanged.
    return new DeleteProfileViewModel_Factory(analyticsProvider, appProfilesModelProvider, deleteProfileModelProvider, appProfilesUtilsProvider);
  }

  /**
   * Static route for callers that already hold all four dependencies, bypassing the providers. get
   * funnels through it, so the constructor call lives in one place and its argument order must
   * match the DeleteProfileViewModel constructor.
   */
  public static DeleteProfileViewModel newInstance(DeleteProfileAnalytics analytics,
      AppProfilesModel appProfilesModel, DeleteProfileModel deleteProfileModel,
      AppProfilesUtils appProfilesUtils) {
    return new DeleteProfileViewModel(analytics, appProfilesModel, deleteProfileModel, appProfilesUtils);
  }
}
