/*
 * Builds an EditGoalModel on demand by pulling a goal repository, the Application and a session
 * cache from three providers and passing them to CreateGoalModule.provideEditGoalModel. Both entry
 * points share one path: get resolves the providers, then delegates to the static helper, which
 * calls the module and rejects a null result.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.storage.SessionCache;

public final class CreateGoalModule_ProvideEditGoalModelFactory implements Factory<EditGoalModel> {
  /**
   * Module whose provideEditGoalModel does the actual construction; this factory adds only
   * provider resolution and the null check.
   */
  private final CreateGoalModule module;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  public CreateGoalModule_ProvideEditGoalModelFactory(
      CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Application> contextProvider,
      Provider<SessionCache> sessionCacheProvider) {
    this.module = module;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public EditGoalModel get() {
    // Each call resolves every provider again and runs the module method anew, so nothing is
    // cached here. Whether callers share one instance depends on the providers and the module.
    return provideEditGoalModel(
        module,
        goalTrackerRepositoryProvider.get(),
        contextProvider.get(),
        sessionCacheProvider.get());
  }

  public static CreateGoalModule_ProvideEditGoalModelFactory create(
      CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<Application> contextProvider,
      Provider<SessionCache> sessionCacheProvider) {
    return new CreateGoalModule_ProvideEditGoalModelFactory(
        module,
        goalTrackerRepositoryProvider,
        contextProvider,
        sessionCacheProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can skip the providers.
   * Preconditions.checkNotNull throws NullPointerException if the module method returns null.
   */
  public static EditGoalModel provideEditGoalModel(
      CreateGoalModule instance,
      GoalTrackerRepository goalTrackerRepository,
      Application context,
      SessionCache sessionCache) {
    return Preconditions.checkNotNull(
        instance.provideEditGoalModel(goalTrackerRepository, context, sessionCache));
  }
}
