/*
 * Dagger factory for BusinessCorporateCardViewModel, whose only dependency is the rewards flag.
 * get resolves the flag and constructs a new view model on every call. create wraps a provider,
 * and newInstance builds the view model from an already resolved flag.
 */
package com.fenletra.businessandcorporatecards.ui.api.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag;

public final class BusinessCorporateCardViewModel_Factory implements Factory<BusinessCorporateCardViewModel> {
  private final Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider;

  public BusinessCorporateCardViewModel_Factory(
      Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider) {
    this.qantasBusinessRewardsFlagProvider = qantasBusinessRewardsFlagProvider;
  }

  @Override
  public BusinessCorporateCardViewModel get() {
    // A new view model is built on each call, so keeping one instance across configuration changes
    // is left to the component that owns the binding.
    return newInstance(qantasBusinessRewardsFlagProvider.get());
  }

  public static BusinessCorporateCardViewModel_Factory create(
      Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider) {
    return new BusinessCorporateCardViewModel_Factory(qantasBusinessRewardsFlagProvider);
  }

  /**
   * No null check is applied to the flag here; newInstance just forwards it to the constructor.
   */
  public static BusinessCorporateCardViewModel newInstance(
      QantasBusinessRewardsFlag qantasBusinessRewardsFlag) {
    return new BusinessCorporateCardViewModel(qantasBusinessRewardsFlag);
  }
}
