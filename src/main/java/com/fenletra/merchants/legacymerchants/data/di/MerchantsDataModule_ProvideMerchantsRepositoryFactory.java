/*
 * Supplies MerchantsRepository by handing four collaborators to
 * MerchantsDataModule.provideMerchantsRepository: the merchants service, the merchants cache, the
 * statement file manager and the statement data decoder. Each collaborator sits behind a Provider
 * and is resolved only when get() runs. The module performs the actual construction. This class
 * adds only the provider resolution and a non-null check on the result.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository;
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager;
import com.fenletra.merchants.legacymerchants.data.repository.utils.StatementDataDecoder;
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService;

public final class MerchantsDataModule_ProvideMerchantsRepositoryFactory implements Factory<MerchantsRepository> {
  private final MerchantsDataModule module;

  private final Provider<MerchantsService> serviceProvider;

  /**
   * This is the same MerchantsCache type the content repository factory receives. Whether both
   * repositories get one object depends on how the graph binds the cache.
   */
  private final Provider<MerchantsCache> cacheProvider;

  private final Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider;

  private final Provider<StatementDataDecoder> statementDataDecoderProvider;

  public MerchantsDataModule_ProvideMerchantsRepositoryFactory(MerchantsDataModule module,
      Provider<MerchantsService> serviceProvider, Provider<MerchantsCache> cacheProvider,
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider,
      Provider<StatementDataDecoder> statementDataDecoderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.merchantsStatementFileManagerProvider = merchantsStatementFileManagerProvider;
    this.statementDataDecoderProvider = statementDataDecoderProvider;
  }

  @Override
  public MerchantsRepository get() {
    // The providers are resolved in argument order (service, cache, file manager, decoder). A
    // failure in an earlier one, such as the service, stops the later ones from being built.
    return provideMerchantsRepository(module, serviceProvider.get(), cacheProvider.get(), merchantsStatementFileManagerProvider.get(), statementDataDecoderProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsRepositoryFactory create(
      MerchantsDataModule module, Provider<MerchantsService> serviceProvider,
      Provider<MerchantsCache> cacheProvider,
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider,
      Provider<StatementDataDecoder> statementDataDecoderProvider) {
    return new MerchantsDataModule_ProvideMerchantsRepositoryFactory(module, serviceProvider, cacheProvider, merchantsStatementFileManagerProvider, statementDataDecoderProvider);
  }

  public static MerchantsRepository provideMerchantsRepository(MerchantsDataModule instance,
      MerchantsService service, MerchantsCache cache,
      MerchantsStatementFileManager merchantsStatementFileManager,
      StatementDataDecoder statementDataDecoder) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // repository further downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsRepository(service, cache, merchantsStatementFileManager, statementDataDecoder));
  }
}
