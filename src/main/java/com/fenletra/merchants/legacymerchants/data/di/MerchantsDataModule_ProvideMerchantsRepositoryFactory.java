package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository;
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager;
import com.fenletra.merchants.legacymerchants.data.repository.utils.StatementDataDecoder;
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService;

/**
 * Supplies MerchantsRepository from the module using four dependencies: service, cache, statement
 * file manager and decoder.
 */
public final class MerchantsDataModule_ProvideMerchantsRepositoryFactory implements d_2<MerchantsRepository> {
  private final MerchantsDataModule module;

  private final h_2<MerchantsService> serviceProvider;

  private final h_2<MerchantsCache> cacheProvider;

  private final h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider;

  private final h_2<StatementDataDecoder> statementDataDecoderProvider;

  public MerchantsDataModule_ProvideMerchantsRepositoryFactory(MerchantsDataModule module,
      h_2<MerchantsService> serviceProvider, h_2<MerchantsCache> cacheProvider,
      h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider,
      h_2<StatementDataDecoder> statementDataDecoderProvider) {
    // Provider references are stored as given; none of them is resolved until get runs.
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.merchantsStatementFileManagerProvider = merchantsStatementFileManagerProvider;
    this.statementDataDecoderProvider = statementDataDecoderProvider;
  }

  @Override
  public MerchantsRepository get() {
    // All four providers are resolved on each get; if the cache provider is scoped, this
    // repository and the content repository may share one cache.
    return provideMerchantsRepository(module, serviceProvider.get(), cacheProvider.get(), merchantsStatementFileManagerProvider.get(), statementDataDecoderProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsRepositoryFactory create(
      MerchantsDataModule module, h_2<MerchantsService> serviceProvider,
      h_2<MerchantsCache> cacheProvider,
      h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider,
      h_2<StatementDataDecoder> statementDataDecoderProvider) {
    return new MerchantsDataModule_ProvideMerchantsRepositoryFactory(module, serviceProvider, cacheProvider, merchantsStatementFileManagerProvider, statementDataDecoderProvider);
  }

  /**
   * Argument order must follow the module method signature; the service, cache, file manager and
   * decoder are passed through unchanged.
   */
  public static MerchantsRepository provideMerchantsRepository(MerchantsDataModule instance,
      MerchantsService service, MerchantsCache cache,
      MerchantsStatementFileManager merchantsStatementFileManager,
      StatementDataDecoder statementDataDecoder) {
    // The module result goes through g_2.f, just as in every other module-backed factory here.
    return g_2.f(instance.provideMerchantsRepository(service, cache, merchantsStatementFileManager, statementDataDecoder));
  }
}
