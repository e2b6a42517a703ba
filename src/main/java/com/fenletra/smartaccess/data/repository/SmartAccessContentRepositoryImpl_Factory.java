/*
 * Constructs SmartAccessContentRepositoryImpl directly from a SmartAccessContentService and a
 * SmartAccessCache. create wraps the two providers, and get asks each one for a value, the service
 * first. newInstance then calls the constructor with both values, so each get returns a new
 * repository object. Unlike the module-based repository factory, this one applies no null check,
 * because a constructor cannot return null.
 */
package com.fenletra.smartaccess.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.smartaccess.data.SmartAccessContentService;
import com.fenletra.smartaccess.data.cache.SmartAccessCache;

public final class SmartAccessContentRepositoryImpl_Factory implements Factory<SmartAccessContentRepositoryImpl> {
  private final Provider<SmartAccessContentService> serviceProvider;

  private final Provider<SmartAccessCache> smartAccessCacheProvider;

  public SmartAccessContentRepositoryImpl_Factory(
      Provider<SmartAccessContentService> serviceProvider,
      Provider<SmartAccessCache> smartAccessCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.smartAccessCacheProvider = smartAccessCacheProvider;
  }

  @Override
  public SmartAccessContentRepositoryImpl get() {
    return newInstance(serviceProvider.get(), smartAccessCacheProvider.get());
  }

  public static SmartAccessContentRepositoryImpl_Factory create(
      Provider<SmartAccessContentService> serviceProvider,
      Provider<SmartAccessCache> smartAccessCacheProvider) {
    return new SmartAccessContentRepositoryImpl_Factory(serviceProvider, smartAccessCacheProvider);
  }

  public static SmartAccessContentRepositoryImpl newInstance(SmartAccessContentService service,
      SmartAccessCache smartAccessCache) {
    // Static, so callers that already hold both dependencies can build the repository without
    // going through providers.
    return new SmartAccessContentRepositoryImpl(service, smartAccessCache);
  }
}
