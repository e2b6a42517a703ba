/*
 * Dagger factory for the list of goal categories. get() takes the Application from its provider
 * and passes it to EditGoalModule.provideCategories, asking the module again on every call.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.savings.goaltracker.ui.creation.domain.Category;

import java.util.List;

public final class EditGoalModule_ProvideCategoriesFactory implements Factory<List<Category>> {
  private final EditGoalModule module;

  private final Provider<Application> contextProvider;

  public EditGoalModule_ProvideCategoriesFactory(EditGoalModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<Category> get() {
    return provideCategories(module, contextProvider.get());
  }

  public static EditGoalModule_ProvideCategoriesFactory create(EditGoalModule module,
      Provider<Application> contextProvider) {
    return new EditGoalModule_ProvideCategoriesFactory(module, contextProvider);
  }

  public static List<Category> provideCategories(EditGoalModule module, Application context) {
    // A null list from the module raises NullPointerException; an empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideCategories(context));
  }
}
