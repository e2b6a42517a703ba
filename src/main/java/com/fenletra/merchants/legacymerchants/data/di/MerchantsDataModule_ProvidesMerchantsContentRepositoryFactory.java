/*
 * Supplies MerchantsContentRepository by calling
 * MerchantsDataModule.providesMerchantsContentRepository with the merchants content service and
 * the merchants cache. Both come from Providers resolved inside get(), the content service first
 * and then the cache. The module instance is held directly. The static method throws
 * NullPointerException rather than return null to the graph.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository;
import com.fenletra.merchants.legacymerchants.data.services.merchantscontentservice.MerchantsContentService;

public final class MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory implements Factory<MerchantsContentRepository> {
  private final MerchantsDataModule module;

  private final Provider<MerchantsContentService> merchantsContentServiceProvider;

  /**
   * The same MerchantsCache type is also handed to the merchants repository. Whether both
   * repositories share one cache object rests on how the graph binds it.
   */
  private final Provider<MerchantsCache> cacheProvider;

  public MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory(MerchantsDataModule module,
      Provider<MerchantsContentService> merchantsContentServiceProvider,
      Provider<MerchantsCache> cacheProvider) {
    this.module = module;
    this.merchantsContentServiceProvider = merchantsContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MerchantsContentRepository get() {
    // Each call runs the module method again with freshly resolved dependencies.
    return providesMerchantsContentRepository(module, merchantsContentServiceProvider.get(), cacheProvider.get());
  }

  public static MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory create(
      MerchantsDataModule module,
      Provider<MerchantsContentService> merchantsContentServiceProvider,
      Provider<MerchantsCache> cacheProvider) {
    return new MerchantsDataModule_ProvidesMerchantsContentRepositoryFactory(module, merchantsContentServiceProvider, cacheProvider);
  }

  public static MerchantsContentRepository providesMerchantsContentRepository(
      MerchantsDataModule instance, MerchantsContentService merchantsContentService,
      MerchantsCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantsContentRepository(merchantsContentService, cache));
  }
}
