package com.fenletra.netbank.data.essentialsuper.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.data.essentialsuper.cache.EssentialSuperCache;
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperAEMContentService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EssentialSuperRepositoryImpl_Factory implements d_2<EssentialSuperRepositoryImpl> {
  private final h_2<EssentialSuperAEMContentService> essentialSuperContentServiceProvider;

  private final h_2<EssentialSuperCache> cacheProvider;

  public EssentialSuperRepositoryImpl_Factory(
      h_2<EssentialSuperAEMContentService> essentialSuperContentServiceProvider,
      h_2<EssentialSuperCache> cacheProvider) {
    this.essentialSuperContentServiceProvider = essentialSuperContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EssentialSuperRepositoryImpl get() {
    // The service provider is read before the cache provider, and a new repository is returned on
    // every call.
    return newInstance(essentialSuperContentServiceProvider.get(), cacheProvider.get());
  }

  public static EssentialSuperRepositoryImpl_Factory create(
      h_2<EssentialSuperAEMContentService> essentialSuperContentServiceProvider,
      h_2<EssentialSuperCache> cacheProvider) {
    return new EssentialSuperRepositoryImpl_Factory(essentialSuperContentServiceProvider, cacheProvider);
  }

  // Builds the repository directly from ready instances, without going through providers.
  public static EssentialSuperRepositoryImpl newInstance(
      EssentialSuperAEMContentService essentialSuperContentService, EssentialSuperCache cache) {
    return new EssentialSuperRepositoryImpl(essentialSuperContentService, cache);
  }
}
