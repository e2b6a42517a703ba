/*
 * Dagger factory that builds an EditGoalModel from a GoalTrackerRepository and a category list,
 * each taken from its own provider and passed to EditGoalModule.provideEditGoalModel.
 * DaggerEditGoalComponent calls the same static method directly, passing the categories from
 * listOfCategory().
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.creation.domain.Category;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;

import java.util.List;

public final class EditGoalModule_ProvideEditGoalModelFactory implements Factory<EditGoalModel> {
  private final EditGoalModule module;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider<List<Category>> categoriesProvider;

  public EditGoalModule_ProvideEditGoalModelFactory(EditGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<List<Category>> categoriesProvider) {
    this.module = module;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.categoriesProvider = categoriesProvider;
  }

  @Override
  public EditGoalModel get() {
    // The repository provider is queried before the categories provider, so if the categories
    // provider throws, the repository has already been fetched.
    return provideEditGoalModel(module, goalTrackerRepositoryProvider.get(), categoriesProvider.get());
  }

  public static EditGoalModule_ProvideEditGoalModelFactory create(EditGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<List<Category>> categoriesProvider) {
    return new EditGoalModule_ProvideEditGoalModelFactory(module, goalTrackerRepositoryProvider, categoriesProvider);
  }

  public static EditGoalModel provideEditGoalModel(EditGoalModule module,
      GoalTrackerRepository goalTrackerRepository, List<Category> categories) {
    // A null model from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEditGoalModel(goalTrackerRepository, categories));
  }
}
