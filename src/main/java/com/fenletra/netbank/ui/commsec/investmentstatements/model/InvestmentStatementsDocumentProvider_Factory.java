package com.fenletra.netbank.ui.commsec.investmentstatements.model;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository;
import com.fenletra.storage.CachedDirectoryUtils;

public final class InvestmentStatementsDocumentProvider_Factory implements d_2<InvestmentStatementsDocumentProvider> {
  private final h_2<InvestmentStatementsRepository> investmentRepositoryProvider;

  private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider;

  public InvestmentStatementsDocumentProvider_Factory(
      h_2<InvestmentStatementsRepository> investmentRepositoryProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider,
      h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cachedDirectoryUtilsProvider = cachedDirectoryUtilsProvider;
  }

  @Override
  public InvestmentStatementsDocumentProvider get() {
    // Each call reads all three suppliers again and builds a new
    // InvestmentStatementsDocumentProvider, so no instance is shared between calls from this
    // factory.
    return newInstance(investmentRepositoryProvider.get(), dispatcherProvider.get(), cachedDirectoryUtilsProvider.get());
  }

  /**
   * Only stores the three suppliers; nothing is read from them until get() runs.
   */
  public static InvestmentStatementsDocumentProvider_Factory create(
      h_2<InvestmentStatementsRepository> investmentRepositoryProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider,
      h_2<CachedDirectoryUtils> cachedDirectoryUtilsProvider) {
    return new InvestmentStatementsDocumentProvider_Factory(investmentRepositoryProvider, dispatcherProvider, cachedDirectoryUtilsProvider);
  }

  /**
   * Builds directly from ready dependencies; argument order must match the
   * InvestmentStatementsDocumentProvider constructor, since the repository and the other two
   * arguments are not interchangeable.
   */
  public static InvestmentStatementsDocumentProvider newInstance(
      InvestmentStatementsRepository investmentRepository, CoroutinesDispatcherProvider dispatcher,
      CachedDirectoryUtils cachedDirectoryUtils) {
    return new InvestmentStatementsDocumentProvider(investmentRepository, dispatcher, cachedDirectoryUtils);
  }
}
