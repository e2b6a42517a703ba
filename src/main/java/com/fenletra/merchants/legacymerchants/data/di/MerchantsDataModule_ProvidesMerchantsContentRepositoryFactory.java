package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository;
import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsContentService;

/**
 * Supplies MerchantsContentRepository from the content service and a MerchantsCache.
 */
public final class MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory implements d_2<MerchantsContentRepository> {
  private final MerchantsDataModule module;

  private final h_2<MerchantsContentService> merchantsContentServiceProvider;

  private final h_2<MerchantsCache> cacheProvider;

  public MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory(MerchantsDataModule module,
      h_2<MerchantsContentService> merchantsContentServiceProvider,
      h_2<MerchantsCache> cacheProvider) {
    this.module = module;
    this.merchantsContentServiceProvider = merchantsContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantsContentRepository get() {
    // The cache provider has the same type as the one given to the repository factory, so the two
    // repositories share a cache only if that provider is scoped.
    return providesMerchantsContentRepository(module, merchantsContentServiceProvider.get(), cacheProvider.get());
  }

  public static MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory create(
      MerchantsDataModule module,
      h_2<MerchantsContentService> merchantsContentServiceProvider,
      h_2<MerchantsCache> cacheProvider) {
    return new MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory(module, merchantsContentServiceProvider, cacheProvider);
  }

  public static MerchantsContentRepository providesMerchantsContentRepository(
      MerchantsDataModule instance, MerchantsContentService merchantsContentService,
      MerchantsCache cache) {
    // The module result goes through g_2.f before it is returned.
    return g_2.f(instance.providesMerchantsContentRepository(merchantsContentService, cache));
  }
}
