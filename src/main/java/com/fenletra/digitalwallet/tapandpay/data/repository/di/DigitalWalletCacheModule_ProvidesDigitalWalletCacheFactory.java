/*
 * Supplies DigitalWalletCache for Dagger by calling providesDigitalWalletCache on a
 * DigitalWalletCacheModule instance. The call passes a coroutine scope and a user-login-session
 * lifetime, both taken from providers on each get.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.data.repository.cache.DigitalWalletCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class DigitalWalletCacheModule_ProvidesDigitalWalletCacheFactory implements Factory<DigitalWalletCache> {
  /**
   * The same module object is held for the factory's whole life and used again on every get, so
   * any state inside it carries over from one call to the next.
   */
  private final DigitalWalletCacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public DigitalWalletCacheModule_ProvidesDigitalWalletCacheFactory(
      DigitalWalletCacheModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public DigitalWalletCache get() {
    return providesDigitalWalletCache(module, coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static DigitalWalletCacheModule_ProvidesDigitalWalletCacheFactory create(
      DigitalWalletCacheModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new DigitalWalletCacheModule_ProvidesDigitalWalletCacheFactory(module, coroutineScopeProvider, lifetimeProvider);
  }

  public static DigitalWalletCache providesDigitalWalletCache(
      DigitalWalletCacheModule instance, CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalWalletCache(coroutineScope, lifetime));
  }
}
