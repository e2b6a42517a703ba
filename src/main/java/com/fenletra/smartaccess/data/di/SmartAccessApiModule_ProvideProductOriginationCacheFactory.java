/*
 * Supplies the SmartAccessCache through the module's provideProductOriginationCache method. The
 * constructor only stores the module and two providers. Each get call resolves an application
 * CoroutineScope and a UserLoginSessionLifetime, then the static helper passes them to the module
 * method and rejects a null result. The static create and provideProductOriginationCache methods
 * let callers build the factory, or call the module directly without a factory instance.
 */
package com.fenletra.smartaccess.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.smartaccess.data.cache.SmartAccessCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class SmartAccessApiModule_ProvideProductOriginationCacheFactory implements Factory<SmartAccessCache> {
  private final SmartAccessApiModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public SmartAccessApiModule_ProvideProductOriginationCacheFactory(SmartAccessApiModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public SmartAccessCache get() {
    // Java evaluates arguments left to right, so the scope provider is queried before the
    // session-lifetime provider. The module method runs again on every call.
    return provideProductOriginationCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static SmartAccessApiModule_ProvideProductOriginationCacheFactory create(
      SmartAccessApiModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new SmartAccessApiModule_ProvideProductOriginationCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static SmartAccessCache provideProductOriginationCache(SmartAccessApiModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing cache fails here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductOriginationCache(appScope, userLoginSessionLifetime));
  }
}
