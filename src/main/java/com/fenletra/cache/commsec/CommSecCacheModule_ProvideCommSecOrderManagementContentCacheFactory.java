/*
 * Gives Dagger a CommSecOrderManagementContentCache by forwarding to the module method
 * provideCommSecOrderManagementContentCache. The constructor stores its two providers without
 * reading them, and they are first read in get(). Building this factory therefore does not obtain
 * a scope or session lifetime, and the module itself is a direct field used for every request.
 */
package com.fenletra.cache.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CommSecCacheModule_ProvideCommSecOrderManagementContentCacheFactory implements Factory<CommSecOrderManagementContentCache> {
  private final CommSecCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CommSecCacheModule_ProvideCommSecOrderManagementContentCacheFactory(
      CommSecCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public CommSecOrderManagementContentCache get() {
    // Each call pulls both dependencies and runs the module method again, so whether the same
    // cache comes back depends on the module, not this class.
    return provideCommSecOrderManagementContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CommSecCacheModule_ProvideCommSecOrderManagementContentCacheFactory create(
      CommSecCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CommSecCacheModule_ProvideCommSecOrderManagementContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static CommSecOrderManagementContentCache provideCommSecOrderManagementContentCache(
      CommSecCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommSecOrderManagementContentCache(appScope, userLoginSessionLifetime));
  }
}
