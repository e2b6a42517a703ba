package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository;
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager;

/**
 * Supplies MerchantsStartupRepository with only the statement file manager as a dependency.
 */
public final class MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory implements d_2<MerchantsStartupRepository> {
  private final MerchantsDataModule module;

  private final h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider;

  public MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory(MerchantsDataModule module,
      h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    this.module = module;
    this.merchantsStatementFileManagerProvider = merchantsStatementFileManagerProvider;
  }

  @Override
  public MerchantsStartupRepository get() {
    // The file manager is resolved on each get; it comes from the same provider type used by the
    // repository factory.
    return provideMerchantsStartupRepository(module, merchantsStatementFileManagerProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory create(
      MerchantsDataModule module,
      h_2<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    return new MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory(module, merchantsStatementFileManagerProvider);
  }

  /**
   * Static entry point that calls the module method directly and skips any provider.
   */
  public static MerchantsStartupRepository provideMerchantsStartupRepository(
      MerchantsDataModule instance, MerchantsStatementFileManager merchantsStatementFileManager) {
    // The returned repository is passed through g_2.f.
    return g_2.f(instance.provideMerchantsStartupRepository(merchantsStatementFileManager));
  }
}
