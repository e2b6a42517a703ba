/*
 * Supplies the ScreenShareControlContentCache by calling provideScreenShareContentCache on a
 * module instance held by the factory. The module is stored directly rather than through a
 * provider. The application coroutine scope and the UserLoginSessionLifetime are resolved from
 * their providers on each get. The static provide method rejects a null cache with checkNotNull.
 */
package com.fenletra.screenshareprotect.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.data.cache.ScreenShareControlContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenShareProtectServiceModule_ProvideScreenShareContentCacheFactory implements Factory<ScreenShareControlContentCache> {
  /**
   * Module instance whose method builds the cache; it is held as is, so every get call goes to the
   * same module object.
   */
  private final ScreenShareProtectServiceModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public ScreenShareProtectServiceModule_ProvideScreenShareContentCacheFactory(
      ScreenShareProtectServiceModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public ScreenShareControlContentCache get() {
    // Passes the stored module along with freshly resolved scope and session lifetime; any reuse
    // of the cache depends on the module method.
    return provideScreenShareContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static ScreenShareProtectServiceModule_ProvideScreenShareContentCacheFactory create(
      ScreenShareProtectServiceModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new ScreenShareProtectServiceModule_ProvideScreenShareContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static ScreenShareControlContentCache provideScreenShareContentCache(
      ScreenShareProtectServiceModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null return from the module method throws NullPointerException here rather than reaching
    // the cache's consumers.
    return Preconditions.checkNotNull(instance.provideScreenShareContentCache(appScope, userLoginSessionLifetime));
  }
}
