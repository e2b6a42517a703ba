/*
 * Creates CategorySpendLimitNav by calling its constructor with a CategorySpendLimitSwitch and a
 * CategoryBudgetComposeMigrationFlag, both pulled from providers when get() runs. The flag is the
 * type the Companion flag factory produces. The nav is the type that the inbound and
 * cell-container factories take as input.
 */
package com.fenletra.categorybudget.ui.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag;
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch;

public final class CategorySpendLimitNav_Factory implements Factory<CategorySpendLimitNav> {
  private final Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider;

  private final Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider;

  public CategorySpendLimitNav_Factory(
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    this.categorySpendLimitSwitchProvider = categorySpendLimitSwitchProvider;
    this.composeMigrationFlagProvider = composeMigrationFlagProvider;
  }

  @Override
  public CategorySpendLimitNav get() {
    // The switch provider is queried before the flag provider, and a new nav is built on every
    // call.
    return newInstance(categorySpendLimitSwitchProvider.get(), composeMigrationFlagProvider.get());
  }

  public static CategorySpendLimitNav_Factory create(
      Provider<CategorySpendLimitSwitch> categorySpendLimitSwitchProvider,
      Provider<CategoryBudgetComposeMigrationFlag> composeMigrationFlagProvider) {
    return new CategorySpendLimitNav_Factory(categorySpendLimitSwitchProvider, composeMigrationFlagProvider);
  }

  public static CategorySpendLimitNav newInstance(
      CategorySpendLimitSwitch categorySpendLimitSwitch,
      CategoryBudgetComposeMigrationFlag composeMigrationFlag) {
    return new CategorySpendLimitNav(categorySpendLimitSwitch, composeMigrationFlag);
  }
}
