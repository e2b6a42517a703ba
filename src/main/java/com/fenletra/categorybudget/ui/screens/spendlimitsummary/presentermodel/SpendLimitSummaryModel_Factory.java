/*
 * Builds SpendLimitSummaryModel instances around a SpendLimitModel. get fetches a SpendLimitModel
 * from the provider and hands it to newInstance, which calls the constructor; create only wraps
 * the provider.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.SpendLimitModel;

public final class SpendLimitSummaryModel_Factory implements Factory<SpendLimitSummaryModel> {
  private final Provider<SpendLimitModel> spendLimitModelProvider;

  public SpendLimitSummaryModel_Factory(Provider<SpendLimitModel> spendLimitModelProvider) {
    this.spendLimitModelProvider = spendLimitModelProvider;
  }

  @Override
  public SpendLimitSummaryModel get() {
    // No caching: each call makes a new summary model.
    return newInstance(spendLimitModelProvider.get());
  }

  public static SpendLimitSummaryModel_Factory create(
      Provider<SpendLimitModel> spendLimitModelProvider) {
    return new SpendLimitSummaryModel_Factory(spendLimitModelProvider);
  }

  public static SpendLimitSummaryModel newInstance(SpendLimitModel spendLimitModel) {
    return new SpendLimitSummaryModel(spendLimitModel);
  }
}
