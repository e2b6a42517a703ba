/*
 * Creates SelectCategoryModel instances from a single SpendLimitModel provider, the model type the
 * select category presenter factory requests; get resolves the provider and passes its value to
 * newInstance, which calls the constructor.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.SpendLimitModel;

public final class SelectCategoryModel_Factory implements Factory<SelectCategoryModel> {
  private final Provider<SpendLimitModel> spendLimitModelProvider;

  public SelectCategoryModel_Factory(Provider<SpendLimitModel> spendLimitModelProvider) {
    this.spendLimitModelProvider = spendLimitModelProvider;
  }

  @Override
  public SelectCategoryModel get() {
    // Returns a new model per call; the spend limit model inside may still be shared if its
    // provider returns one instance.
    return newInstance(spendLimitModelProvider.get());
  }

  public static SelectCategoryModel_Factory create(
      Provider<SpendLimitModel> spendLimitModelProvider) {
    return new SelectCategoryModel_Factory(spendLimitModelProvider);
  }

  public static SelectCategoryModel newInstance(SpendLimitModel spendLimitModel) {
    return new SelectCategoryModel(spendLimitModel);
  }
}
