package com.fenletra.netbank.data.essentialsuper.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.cache.ESCache;
import com.fenletra.netbank.data.essentialsuper.service.ESAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ESRepositoryImpl_Factory implements d_2<ESRepositoryImpl> {
  private final h_2<ESAEMContentService> esContentServiceProvider;

  private final h_2<ESCache> esCacheProvider;

  public ESRepositoryImpl_Factory(h_2<ESAEMContentService> esContentServiceProvider,
      h_2<ESCache> esCacheProvider) {
    this.esContentServiceProvider = esContentServiceProvider;
    this.esCacheProvider = esCacheProvider;
  }

  @Override
  public ESRepositoryImpl get() {
    // Each call pulls fresh values from both providers and builds a new repository, so instances
    // are shared only if the providers return shared objects.
    return newInstance(esContentServiceProvider.get(), esCacheProvider.get());
  }

  public static ESRepositoryImpl_Factory create(
      h_2<ESAEMContentService> esContentServiceProvider,
      h_2<ESCache> esCacheProvider) {
    return new ESRepositoryImpl_Factory(esContentServiceProvider, esCacheProvider);
  }

  // Builds the repository directly from ready instances, without going through providers.
  public static ESRepositoryImpl newInstance(ESAEMContentService esContentService,
      ESCache esCache) {
    return new ESRepositoryImpl(esContentService, esCache);
  }
}
