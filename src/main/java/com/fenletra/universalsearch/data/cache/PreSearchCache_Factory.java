/*
 * Creates PreSearchCache objects from a coroutine scope, a login-session lifetime and a date
 * provider. get() resolves the three providers in that order and passes the values to newInstance,
 * which calls the constructor, while create() only stores the providers.
 */
package com.fenletra.universalsearch.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class PreSearchCache_Factory implements Factory<PreSearchCache> {
  /**
   * The three providers are held unresolved, so each get() fetches their values at that moment
   * rather than values captured when the factory was built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<DateProvider> dateProvider;

  public PreSearchCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<DateProvider> dateProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public PreSearchCache get() {
    // A new PreSearchCache is constructed on every call; this factory keeps no instance of its
    // own.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get(), dateProvider.get());
  }

  public static PreSearchCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<DateProvider> dateProvider) {
    return new PreSearchCache_Factory(coroutineScopeProvider, lifetimeProvider, dateProvider);
  }

  public static PreSearchCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime, DateProvider dateProvider) {
    return new PreSearchCache(coroutineScope, lifetime, dateProvider);
  }
}
