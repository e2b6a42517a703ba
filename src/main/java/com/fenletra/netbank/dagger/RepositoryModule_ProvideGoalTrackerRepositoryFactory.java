/*
 * Provides a GoalTrackerRepository from a SavingsGoalService, a GoalTrackerCache and a
 * DpRetrofitResultHandler. On each get() the three providers are resolved in that order and passed
 * to RepositoryModule.provideGoalTrackerRepository, whose result must be non-null. Holding only
 * providers means nothing is built until a repository is first requested.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.goaltracker.SavingsGoalService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.feature.goaltracker.GoalTrackerCache;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;

public final class RepositoryModule_ProvideGoalTrackerRepositoryFactory implements Factory<GoalTrackerRepository> {
  private final RepositoryModule module;

  private final Provider<SavingsGoalService> savingsGoalServiceProvider;

  private final Provider<GoalTrackerCache> goalTrackerCacheProvider;

  /**
   * Supplies the result handler that the module method receives as its third argument.
   */
  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public RepositoryModule_ProvideGoalTrackerRepositoryFactory(RepositoryModule module,
      Provider<SavingsGoalService> savingsGoalServiceProvider,
      Provider<GoalTrackerCache> goalTrackerCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.module = module;
    this.savingsGoalServiceProvider = savingsGoalServiceProvider;
    this.goalTrackerCacheProvider = goalTrackerCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  /**
   * Does not cache, so a second call asks all three providers again and reruns the module method.
   */
  @Override
  public GoalTrackerRepository get() {
    return provideGoalTrackerRepository(
      module,
      savingsGoalServiceProvider.get(),
      goalTrackerCacheProvider.get(),
      dpRetrofitResultHandlerProvider.get()
    );
  }

  /**
   * Equivalent to the constructor and adds no argument checks.
   */
  public static RepositoryModule_ProvideGoalTrackerRepositoryFactory create(RepositoryModule module,
      Provider<SavingsGoalService> savingsGoalServiceProvider,
      Provider<GoalTrackerCache> goalTrackerCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new RepositoryModule_ProvideGoalTrackerRepositoryFactory(
      module,
      savingsGoalServiceProvider,
      goalTrackerCacheProvider,
      dpRetrofitResultHandlerProvider
    );
  }

  public static GoalTrackerRepository provideGoalTrackerRepository(RepositoryModule instance,
      SavingsGoalService savingsGoalService, GoalTrackerCache goalTrackerCache,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(
      instance.provideGoalTrackerRepository(savingsGoalService, goalTrackerCache, dpRetrofitResultHandler)
    );
  }
}
