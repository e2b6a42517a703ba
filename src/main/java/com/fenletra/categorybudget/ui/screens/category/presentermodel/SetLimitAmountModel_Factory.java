package com.fenletra.categorybudget.ui.screens.category.presentermodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.categorybudget.business.CategoryModel;
import com.fenletra.categorybudget.business.SpendLimitModel;

/**
 * Builds a SetLimitAmountModel from the spend-limit and category model providers.
 */
public final class SetLimitAmountModel_Factory implements d_2<SetLimitAmountModel> {
  private final h_2<SpendLimitModel> spendLimitModelProvider;

  private final h_2<CategoryModel> categoryModelProvider;

  public SetLimitAmountModel_Factory(h_2<SpendLimitModel> spendLimitModelProvider,
      h_2<CategoryModel> categoryModelProvider) {
    this.spendLimitModelProvider = spendLimitModelProvider;
    this.categoryModelProvider = categoryModelProvider;
  }

  /**
   * Each call resolves both providers, spend-limit first, and returns a new model.
   */
  @Override
  public SetLimitAmountModel get() {
    return newInstance(spendLimitModelProvider.get(), categoryModelProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a new factory.
   */
  public static SetLimitAmountModel_Factory create(
      h_2<SpendLimitModel> spendLimitModelProvider,
      h_2<CategoryModel> categoryModelProvider) {
    return new SetLimitAmountModel_Factory(spendLimitModelProvider, categoryModelProvider);
  }

  /**
   * Order must match the SetLimitAmountModel constructor: spend-limit model first, then category
   * model.
   */
  public static SetLimitAmountModel newInstance(SpendLimitModel spendLimitModel,
      CategoryModel categoryModel) {
    return new SetLimitAmountModel(spendLimitModel, categoryModel);
  }
}
