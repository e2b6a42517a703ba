/*
 * Builds EssentialSuperRepositoryImpl objects from a content-service provider and a cache
 * provider. create() only stores the two providers, so nothing is resolved until get(). get()
 * fetches one value from each provider and forwards them to the static newInstance, the same
 * constructor call the injector may use directly.
 */
package com.fenletra.netbank.data.essentialsuper.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.essentialsuper.cache.EssentialSuperCache;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialSuperRepositoryImpl_Factory implements Factory<EssentialSuperRepositoryImpl> {
  private final Provider<EssentialSuperAEMContentService> essentialSuperContentServiceProvider;

  private final Provider<EssentialSuperCache> cacheProvider;

  public EssentialSuperRepositoryImpl_Factory(
      Provider<EssentialSuperAEMContentService> essentialSuperContentServiceProvider,
      Provider<EssentialSuperCache> cacheProvider) {
    this.essentialSuperContentServiceProvider = essentialSuperContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EssentialSuperRepositoryImpl get() {
    // The content service is resolved before the cache, following the constructor's parameter
    // order, and each call returns a distinct repository.
    return newInstance(essentialSuperContentServiceProvider.get(), cacheProvider.get());
  }

  public static EssentialSuperRepositoryImpl_Factory create(
      Provider<EssentialSuperAEMContentService> essentialSuperContentServiceProvider,
      Provider<EssentialSuperCache> cacheProvider) {
    return new EssentialSuperRepositoryImpl_Factory(essentialSuperContentServiceProvider, cacheProvider);
  }

  // Static, so it needs no factory object; it does no null checks on either argument before
  // calling the constructor.
  public static EssentialSuperRepositoryImpl newInstance(
      EssentialSuperAEMContentService essentialSuperContentService, EssentialSuperCache cache) {
    return new EssentialSuperRepositoryImpl(essentialSuperContentService, cache);
  }
}
