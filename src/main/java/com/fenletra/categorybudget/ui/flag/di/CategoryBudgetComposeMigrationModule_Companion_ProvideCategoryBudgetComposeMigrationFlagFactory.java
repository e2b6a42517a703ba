/*
 * Turns a Flag<Boolean> from its provider into a CategoryBudgetComposeMigrationFlag. It calls the
 * provider method through the module's static Companion field, so no module instance is stored or
 * needed.
 */
package com.fenletra.categorybudget.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag;
import com.fenletra.core.flag.Flag;

public final class CategoryBudgetComposeMigrationModule_Companion_ProvideCategoryBudgetComposeMigrationFlagFactory implements Factory<CategoryBudgetComposeMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CategoryBudgetComposeMigrationModule_Companion_ProvideCategoryBudgetComposeMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CategoryBudgetComposeMigrationFlag get() {
    // The Flag<Boolean> is fetched on each call, and which flag arrives depends on how the graph
    // binds Flag<Boolean>.
    return provideCategoryBudgetComposeMigrationFlag(flagProvider.get());
  }

  public static CategoryBudgetComposeMigrationModule_Companion_ProvideCategoryBudgetComposeMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CategoryBudgetComposeMigrationModule_Companion_ProvideCategoryBudgetComposeMigrationFlagFactory(flagProvider);
  }

  public static CategoryBudgetComposeMigrationFlag provideCategoryBudgetComposeMigrationFlag(
      Flag<Boolean> flag) {
    // A null from the companion method raises NullPointerException here.
    return Preconditions.checkNotNull(CategoryBudgetComposeMigrationModule.Companion.provideCategoryBudgetComposeMigrationFlag(flag));
  }
}
