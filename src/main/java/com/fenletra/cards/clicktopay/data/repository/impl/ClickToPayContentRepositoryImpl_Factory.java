/*
 * Builds ClickToPayContentRepositoryImpl objects from a content service and a cache. The
 * constructor only stores the two providers; each get() call reads both and hands them to
 * newInstance, which calls the repository constructor. The static create and newInstance methods
 * let callers build the factory, or a repository from ready-made dependencies, without calling the
 * constructor or the providers.
 */
package com.fenletra.cards.clicktopay.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.cache.ClickToPayCache;
import com.fenletra.cards.clicktopay.data.service.ClickToPayContentService;

public final class ClickToPayContentRepositoryImpl_Factory implements Factory<ClickToPayContentRepositoryImpl> {
  private final Provider<ClickToPayContentService> serviceProvider;

  private final Provider<ClickToPayCache> cacheProvider;

  public ClickToPayContentRepositoryImpl_Factory(Provider<ClickToPayContentService> serviceProvider,
      Provider<ClickToPayCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ClickToPayContentRepositoryImpl get() {
    // Both providers are read again on every call, so each get() builds a new repository, and
    // whether it gets a shared service or cache depends only on what those providers return.
    return newInstance(serviceProvider.get(), cacheProvider.get());
  }

  public static ClickToPayContentRepositoryImpl_Factory create(
      Provider<ClickToPayContentService> serviceProvider, Provider<ClickToPayCache> cacheProvider) {
    return new ClickToPayContentRepositoryImpl_Factory(serviceProvider, cacheProvider);
  }

  public static ClickToPayContentRepositoryImpl newInstance(ClickToPayContentService service,
      ClickToPayCache cache) {
    return new ClickToPayContentRepositoryImpl(service, cache);
  }
}
