/*
 * Exposes SearchModule.providesMainThreadScheduler as a Factory with no other inputs; get() and
 * the static method both call the module and reject a null result.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SearchModule_ProvidesMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final SearchModule module;

  public SearchModule_ProvidesMainThreadSchedulerFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesMainThreadScheduler(module);
  }

  public static SearchModule_ProvidesMainThreadSchedulerFactory create(SearchModule module) {
    return new SearchModule_ProvidesMainThreadSchedulerFactory(module);
  }

  public static Scheduler providesMainThreadScheduler(SearchModule module) {
    // Yields the module's Android main-thread scheduler; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesMainThreadScheduler());
  }
}
