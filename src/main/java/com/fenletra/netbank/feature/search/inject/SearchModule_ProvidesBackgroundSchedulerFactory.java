/*
 * Exposes SearchModule.providesBackgroundScheduler as a Factory with no other inputs; get() and
 * the static method both call the module and reject a null result.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SearchModule_ProvidesBackgroundSchedulerFactory implements Factory<Scheduler> {
  private final SearchModule module;

  public SearchModule_ProvidesBackgroundSchedulerFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesBackgroundScheduler(module);
  }

  public static SearchModule_ProvidesBackgroundSchedulerFactory create(SearchModule module) {
    return new SearchModule_ProvidesBackgroundSchedulerFactory(module);
  }

  public static Scheduler providesBackgroundScheduler(SearchModule module) {
    // Yields the module's RxJava I/O scheduler; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBackgroundScheduler());
  }
}
