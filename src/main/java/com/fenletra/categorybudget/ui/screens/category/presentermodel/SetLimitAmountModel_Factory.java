/*
 * Creates SetLimitAmountModel instances for Dagger from two providers, the spend limit model and
 * the category model; this is the model type the set limit amount presenter factory requests.
 * create stores the providers, get resolves them, and newInstance calls the constructor with the
 * spend limit model first.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.CategoryModel;
import com.fenletra.categorybudget.business.SpendLimitModel;

public final class SetLimitAmountModel_Factory implements Factory<SetLimitAmountModel> {
  private final Provider<SpendLimitModel> spendLimitModelProvider;

  private final Provider<CategoryModel> categoryModelProvider;

  public SetLimitAmountModel_Factory(Provider<SpendLimitModel> spendLimitModelProvider,
      Provider<CategoryModel> categoryModelProvider) {
    this.spendLimitModelProvider = spendLimitModelProvider;
    this.categoryModelProvider = categoryModelProvider;
  }

  @Override
  public SetLimitAmountModel get() {
    // Resolves the spend limit provider before the category provider on each call and returns a
    // new model built from both.
    return newInstance(spendLimitModelProvider.get(), categoryModelProvider.get());
  }

  public static SetLimitAmountModel_Factory create(
      Provider<SpendLimitModel> spendLimitModelProvider,
      Provider<CategoryModel> categoryModelProvider) {
    return new SetLimitAmountModel_Factory(spendLimitModelProvider, categoryModelProvider);
  }

  public static SetLimitAmountModel newInstance(SpendLimitModel spendLimitModel,
      CategoryModel categoryModel) {
    return new SetLimitAmountModel(spendLimitModel, categoryModel);
  }
}
