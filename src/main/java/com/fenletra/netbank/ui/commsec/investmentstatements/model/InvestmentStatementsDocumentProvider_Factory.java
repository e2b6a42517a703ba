/*
 * Dagger factory that builds InvestmentStatementsDocumentProvider from three injected
 * dependencies. The component passes providers for the repository, the dispatcher provider and the
 * cached-directory helper to create or to the constructor. Each get call then pulls one value from
 * every provider and hands them to newInstance, so whether a dependency is shared is decided by
 * its provider rather than here.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository;
import com.fenletra.storage.CachedDirectoryUtils;

public final class InvestmentStatementsDocumentProvider_Factory implements Factory<InvestmentStatementsDocumentProvider> {
  private final Provider<InvestmentStatementsRepository> investmentRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  public InvestmentStatementsDocumentProvider_Factory(
      Provider<InvestmentStatementsRepository> investmentRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cachedDirectoryUtilsProvider = cachedDirectoryUtilsProvider;
  }

  @Override
  public InvestmentStatementsDocumentProvider get() {
    // Each provider is resolved on every call, in the order repository, dispatcher, directory
    // helper, which matches the parameter order of newInstance and the constructor.
    return newInstance(investmentRepositoryProvider.get(), dispatcherProvider.get(), cachedDirectoryUtilsProvider.get());
  }

  public static InvestmentStatementsDocumentProvider_Factory create(
      Provider<InvestmentStatementsRepository> investmentRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    return new InvestmentStatementsDocumentProvider_Factory(investmentRepositoryProvider, dispatcherProvider, cachedDirectoryUtilsProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies, skipping the providers
   * entirely.
   */
  public static InvestmentStatementsDocumentProvider newInstance(
      InvestmentStatementsRepository investmentRepository, CoroutinesDispatcherProvider dispatcher,
      CachedDirectoryUtils cachedDirectoryUtils) {
    return new InvestmentStatementsDocumentProvider(investmentRepository, dispatcher, cachedDirectoryUtils);
  }
}
