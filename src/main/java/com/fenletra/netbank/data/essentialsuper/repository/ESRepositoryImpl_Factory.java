/*
 * Supplies ESRepositoryImpl instances through Dagger's Factory interface. The factory keeps one
 * provider per constructor dependency. get() asks each provider for a value and passes both to
 * newInstance, create() wraps the providers, and newInstance can be called alone when the
 * dependencies are already resolved.
 */
package com.fenletra.netbank.data.essentialsuper.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.cache.ESCache;
import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ESRepositoryImpl_Factory implements Factory<ESRepositoryImpl> {
  private final Provider<ESAEMContentService> esContentServiceProvider;

  private final Provider<ESCache> esCacheProvider;

  public ESRepositoryImpl_Factory(Provider<ESAEMContentService> esContentServiceProvider,
      Provider<ESCache> esCacheProvider) {
    this.esContentServiceProvider = esContentServiceProvider;
    this.esCacheProvider = esCacheProvider;
  }

  @Override
  public ESRepositoryImpl get() {
    // Builds a new repository on every call; whether the service and cache are shared between
    // repositories depends on how their providers are scoped.
    return newInstance(esContentServiceProvider.get(), esCacheProvider.get());
  }

  public static ESRepositoryImpl_Factory create(
      Provider<ESAEMContentService> esContentServiceProvider,
      Provider<ESCache> esCacheProvider) {
    return new ESRepositoryImpl_Factory(esContentServiceProvider, esCacheProvider);
  }

  public static ESRepositoryImpl newInstance(ESAEMContentService esContentService,
      ESCache esCache) {
    return new ESRepositoryImpl(esContentService, esCache);
  }
}
