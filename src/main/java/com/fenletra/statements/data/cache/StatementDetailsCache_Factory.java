package com.fenletra.statements.data.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Statement Details Cache Factory
 */
public final class StatementDetailsCache_Factory implements d_2<StatementDetailsCache> {
  /**
   * Both dependencies are resolved lazily through providers at get() time.
   */
  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public StatementDetailsCache get() {
    // Every call creates a new cache instance; nothing here keeps one alive between calls.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

    public StatementDetailsCache_Factory(h_2<CoroutineScope> coroutineScopeProvider,
                                       h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static StatementDetailsCache_Factory create(
          h_2<CoroutineScope> coroutineScopeProvider,
          h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new StatementDetailsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static StatementDetailsCache newInstance(CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new StatementDetailsCache(coroutineScope, lifetime);
  }
}
