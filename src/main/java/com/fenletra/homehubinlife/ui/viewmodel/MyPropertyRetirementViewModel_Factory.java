/*
 * Builds MyPropertyRetirementViewModel objects for Dagger from a single provider of the
 * HomeHubInLifeModel. create stores that provider, and each get call reads it once and passes the
 * model to newInstance.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;

public final class MyPropertyRetirementViewModel_Factory implements Factory<MyPropertyRetirementViewModel> {
  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  @Override
  public MyPropertyRetirementViewModel get() {
    // The provider is read anew on every call, and each call produces a distinct view model.
    return newInstance(homeHubInLifeModelProvider.get());
  }

  public MyPropertyRetirementViewModel_Factory(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
  }

  public static MyPropertyRetirementViewModel_Factory create(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    return new MyPropertyRetirementViewModel_Factory(homeHubInLifeModelProvider);
  }

  /**
   * Constructs the view model straight from a model the caller already holds.
   */
  public static MyPropertyRetirementViewModel newInstance(
      HomeHubInLifeModel homeHubInLifeModel) {
    return new MyPropertyRetirementViewModel(homeHubInLifeModel);
  }
}
