package com.fenletra.netbank.data.essentialsuper.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.cache.NonESCache;
import com.fenletra.netbank.data.essentialsuper.service.NonESAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NonESRepositoryImpl_Factory implements d_2<NonESRepositoryImpl> {
  private final h_2<NonESAEMContentService> nonESContentServiceProvider;

  private final h_2<NonESCache> cacheProvider;

  public NonESRepositoryImpl_Factory(
      h_2<NonESAEMContentService> nonESContentServiceProvider,
      h_2<NonESCache> cacheProvider) {
    this.nonESContentServiceProvider = nonESContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NonESRepositoryImpl get() {
    // The service provider is read before the cache provider, and a new repository is returned on
    // every call.
    return newInstance(nonESContentServiceProvider.get(), cacheProvider.get());
  }

  public static NonESRepositoryImpl_Factory create(
      h_2<NonESAEMContentService> nonESContentServiceProvider,
      h_2<NonESCache> cacheProvider) {
    return new NonESRepositoryImpl_Factory(nonESContentServiceProvider, cacheProvider);
  }

  public static NonESRepositoryImpl newInstance(NonESAEMContentService nonESContentService,
      NonESCache cache) {
    return new NonESRepositoryImpl(nonESContentService, cache);
  }
}
