/*
 * Dagger factory for BusinessCorporateCardsUiHelper, whose only dependency is the rewards flag.
 * get resolves the flag from its provider and constructs a new helper on every call. create wraps
 * a provider, and newInstance builds the helper directly from a flag the caller has already
 * resolved.
 */
package com.fenletra.businessandcorporatecards.ui.api.view.helpers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag;

public final class BusinessCorporateCardsUiHelper_Factory implements Factory<BusinessCorporateCardsUiHelper> {
  private final Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider;

  public BusinessCorporateCardsUiHelper_Factory(Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider) {
    this.qantasBusinessRewardsFlagProvider = qantasBusinessRewardsFlagProvider;
  }

  @Override
  public BusinessCorporateCardsUiHelper get() {
    // A fresh helper is created for each call; any sharing of instances has to come from the scope
    // of the binding that uses this factory.
    return newInstance(qantasBusinessRewardsFlagProvider.get());
  }

  public static BusinessCorporateCardsUiHelper_Factory create(
      Provider<QantasBusinessRewardsFlag> qantasBusinessRewardsFlagProvider) {
    return new BusinessCorporateCardsUiHelper_Factory(qantasBusinessRewardsFlagProvider);
  }

  /**
   * This method calls the constructor directly with no null check, unlike the module provisions
   * that go through checkNotNullFromProvides.
   */
  public static BusinessCorporateCardsUiHelper newInstance(
      QantasBusinessRewardsFlag qantasBusinessRewardsFlag) {
    return new BusinessCorporateCardsUiHelper(qantasBusinessRewardsFlag);
  }
}
