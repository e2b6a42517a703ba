/*
 * Builds MerchantsStartupRepositoryImpl for Dagger. get fetches a MerchantsStatementFileManager
 * from the stored provider and hands it to newInstance, which calls the constructor directly.
 * create only wraps a provider, so no dependency is resolved until get runs.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager;

public final class MerchantsStartupRepositoryImpl_Factory implements Factory<MerchantsStartupRepositoryImpl> {
  private final Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider;

  public MerchantsStartupRepositoryImpl_Factory(
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    this.merchantsStatementFileManagerProvider = merchantsStatementFileManagerProvider;
  }

  @Override
  public MerchantsStartupRepositoryImpl get() {
    // A new repository is constructed on every call, and nothing here keeps an instance.
    return newInstance(merchantsStatementFileManagerProvider.get());
  }

  public static MerchantsStartupRepositoryImpl_Factory create(
      Provider<MerchantsStatementFileManager> merchantsStatementFileManagerProvider) {
    return new MerchantsStartupRepositoryImpl_Factory(merchantsStatementFileManagerProvider);
  }

  public static MerchantsStartupRepositoryImpl newInstance(
      MerchantsStatementFileManager merchantsStatementFileManager) {
    // No null check is needed here, because a constructor cannot return null.
    return new MerchantsStartupRepositoryImpl(merchantsStatementFileManager);
  }
}
