/*
 * Dagger factory that builds a ClickToCallRepositoryImpl from a ClickToCallService and a
 * ClickToCallV4MenuCache. get resolves the service and the cache from their providers and passes
 * them to newInstance, which calls the constructor. create wraps the two providers. Each get
 * yields a new repository.
 */
package com.fenletra.contactus.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache;
import com.fenletra.contactus.data.services.ClickToCallService;

public final class ClickToCallRepositoryImpl_Factory implements Factory<ClickToCallRepositoryImpl> {
  private final Provider<ClickToCallService> clickToCallServiceProvider;

  /**
   * Supplies the menu cache given to each repository built by get.
   */
  private final Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider;

  public ClickToCallRepositoryImpl_Factory(
      Provider<ClickToCallService> clickToCallServiceProvider,
      Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    this.clickToCallServiceProvider = clickToCallServiceProvider;
    this.clickToCallV4MenuCacheProvider = clickToCallV4MenuCacheProvider;
  }

  @Override
  public ClickToCallRepositoryImpl get() {
    // If the cache provider returns a shared instance, all repositories built here use that same
    // cache; otherwise each gets its own.
    return newInstance(clickToCallServiceProvider.get(), clickToCallV4MenuCacheProvider.get());
  }

  public static ClickToCallRepositoryImpl_Factory create(
      Provider<ClickToCallService> clickToCallServiceProvider,
      Provider<ClickToCallV4MenuCache> clickToCallV4MenuCacheProvider) {
    return new ClickToCallRepositoryImpl_Factory(clickToCallServiceProvider, clickToCallV4MenuCacheProvider);
  }

  /**
   * Static entry point for building the repository from ready-made dependencies without providers;
   * arguments are passed in constructor order.
   */
  public static ClickToCallRepositoryImpl newInstance(ClickToCallService clickToCallService,
      ClickToCallV4MenuCache clickToCallV4MenuCache) {
    return new ClickToCallRepositoryImpl(clickToCallService, clickToCallV4MenuCache);
  }
}
