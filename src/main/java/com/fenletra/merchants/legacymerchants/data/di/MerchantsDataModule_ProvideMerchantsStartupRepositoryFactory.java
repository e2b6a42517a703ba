/*
 * Supplies MerchantsStartupRepository by passing the statement file manager to
 * MerchantsDataModule.provideMerchantsStartupRepository. The file manager is held behind a
 * Provider and fetched on each get(). The module instance is held directly because its method
 * builds the result. The static method follows the same path for a file manager the caller already
 * holds and throws NullPointerException on a null return.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository;
import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager;

public final class MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory implements Factory<MerchantsStartupRepository> {
  private final MerchantsDataModule module;

  private final Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider;

  public MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory(MerchantsDataModule module,
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    this.module = module;
    this.merchantsStatementFileManagerProvider = merchantsStatementFileManagerProvider;
  }

  @Override
  public MerchantsStartupRepository get() {
    // Every get() calls the module method again. Any sharing of the returned repository comes from
    // how the graph scopes it, not from this class.
    return provideMerchantsStartupRepository(module, merchantsStatementFileManagerProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory create(
      MerchantsDataModule module,
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    return new MerchantsDataModule_ProvideMerchantsStartupRepositoryFactory(module, merchantsStatementFileManagerProvider);
  }

  public static MerchantsStartupRepository provideMerchantsStartupRepository(
      MerchantsDataModule instance, MerchantsStatementFileManager merchantsStatementFileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsStartupRepository(merchantsStatementFileManager));
  }
}
