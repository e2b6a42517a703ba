/*
 * Dagger factory that supplies a DigitalIdentityCache by delegating to the stored
 * DigitalIdenitityCacheModule instance. Each get() fetches a CoroutineScope and a
 * UserLoginSessionLifetime from their providers and passes them to the module's provider method.
 * The static create and provideDigitalIdentityCache methods let callers either keep a factory or
 * invoke the module method directly.
 */
package com.fenletra.digtalidentity.cache.digiid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class DigitalIdenitityCacheModule_ProvideDigitalIdentityCacheFactory implements Factory<DigitalIdentityCache> {
  private final DigitalIdenitityCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public DigitalIdenitityCacheModule_ProvideDigitalIdentityCacheFactory(DigitalIdenitityCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public DigitalIdentityCache get() {
    // Both dependencies are resolved only when get() runs, not in the constructor, so building the
    // factory triggers no provider work.
    return provideDigitalIdentityCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static DigitalIdenitityCacheModule_ProvideDigitalIdentityCacheFactory create(
      DigitalIdenitityCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new DigitalIdenitityCacheModule_ProvideDigitalIdentityCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static DigitalIdentityCache provideDigitalIdentityCache(DigitalIdenitityCacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull makes a null from the module fail here rather than being injected.
    return Preconditions.checkNotNull(instance.provideDigitalIdentityCache(appScope, userLoginSessionLifetime));
  }
}
