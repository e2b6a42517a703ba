/*
 * Supplies a UserSessionCache by resolving AuthTools from its provider and passing it to
 * AppModule.providesUserSessionCache on every get(), with no caching in this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.UserSessionCache;

public final class AppModule_ProvidesUserSessionCacheFactory implements Factory<UserSessionCache> {
  private final AppModule module;

  private final Provider<AuthTools> authToolsProvider;

  public AppModule_ProvidesUserSessionCacheFactory(AppModule module,
      Provider<AuthTools> authToolsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public UserSessionCache get() {
    return providesUserSessionCache(module, authToolsProvider.get());
  }

  public static AppModule_ProvidesUserSessionCacheFactory create(AppModule module,
      Provider<AuthTools> authToolsProvider) {
    return new AppModule_ProvidesUserSessionCacheFactory(module, authToolsProvider);
  }

  /**
   * Direct call path that takes AuthTools already resolved. checkNotNullFromProvides turns a null
   * module result into a NullPointerException.
   */
  public static UserSessionCache providesUserSessionCache(AppModule instance,
      AuthTools authTools) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionCache(authTools));
  }
}
