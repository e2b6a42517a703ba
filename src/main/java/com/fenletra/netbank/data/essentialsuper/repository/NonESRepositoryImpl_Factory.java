/*
 * Produces NonESRepositoryImpl by pairing a NonESAEMContentService with a NonESCache. Both
 * providers are captured at construction and read only when get() runs, so the factory can exist
 * before either dependency is available. newInstance is the one place the repository constructor
 * is called.
 */
package com.fenletra.netbank.data.essentialsuper.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.cache.NonESCache;
import com.fenletra.netbank.data.essentialsuper.service.NonESAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NonESRepositoryImpl_Factory implements Factory<NonESRepositoryImpl> {
  private final Provider<NonESAEMContentService> nonESContentServiceProvider;

  private final Provider<NonESCache> cacheProvider;

  public NonESRepositoryImpl_Factory(
      Provider<NonESAEMContentService> nonESContentServiceProvider,
      Provider<NonESCache> cacheProvider) {
    this.nonESContentServiceProvider = nonESContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NonESRepositoryImpl get() {
    // Each invocation reads both providers again and constructs a new repository around the values
    // they return.
    return newInstance(nonESContentServiceProvider.get(), cacheProvider.get());
  }

  public static NonESRepositoryImpl_Factory create(
      Provider<NonESAEMContentService> nonESContentServiceProvider,
      Provider<NonESCache> cacheProvider) {
    return new NonESRepositoryImpl_Factory(nonESContentServiceProvider, cacheProvider);
  }

  public static NonESRepositoryImpl newInstance(NonESAEMContentService nonESContentService,
      NonESCache cache) {
    return new NonESRepositoryImpl(nonESContentService, cache);
  }
}
