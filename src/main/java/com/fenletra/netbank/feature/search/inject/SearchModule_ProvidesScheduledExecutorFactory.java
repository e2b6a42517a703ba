/*
 * Exposes SearchModule.providesScheduledExecutor as a Factory with no other inputs; get() and the
 * static method both call the module and reject a null result.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.executor.ScheduledExecutor;

public final class SearchModule_ProvidesScheduledExecutorFactory implements Factory<ScheduledExecutor> {
  private final SearchModule module;

  public SearchModule_ProvidesScheduledExecutorFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutor get() {
    return providesScheduledExecutor(module);
  }

  public static SearchModule_ProvidesScheduledExecutorFactory create(SearchModule module) {
    return new SearchModule_ProvidesScheduledExecutorFactory(module);
  }

  public static ScheduledExecutor providesScheduledExecutor(SearchModule module) {
    // Each call reaches the module, which creates a new Handler-backed executor, so executors are
    // not shared between calls.
    return Preconditions.checkNotNullFromProvides(module.providesScheduledExecutor());
  }
}
