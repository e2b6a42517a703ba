/*
 * Dagger factory that assembles InvestmentStatementsHistoryViewModel from six dependencies: the
 * SavedStateHandle, the statements repository, a state-data mapper, the document provider, a
 * content repository and analytics. create wraps the six providers in a new factory. get resolves
 * each provider once per call and forwards the values to newInstance, which calls the view model
 * constructor.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsDocumentProvider;
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDataMapper;
import com.fenletra.repository.investmentstatements.InvestmentStatementsContentRepository;
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository;

public final class InvestmentStatementsHistoryViewModel_Factory implements Factory<InvestmentStatementsHistoryViewModel> {
  /**
   * The providers are stored as given. Every get call builds a new view model, but whether the
   * dependencies inside it are shared depends on each provider's own scoping.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestmentStatementsRepository> investmentRepositoryProvider;

  private final Provider<InvestmentStatementsStateDataMapper> responseMapperProvider;

  /**
   * This field holds a Provider, not the document provider itself, so get must call get on it to
   * obtain the InvestmentStatementsDocumentProvider instance.
   */
  private final Provider<InvestmentStatementsDocumentProvider> documentProvider;

  private final Provider<InvestmentStatementsContentRepository> contentRepositoryProvider;

  private final Provider<EverydayInvestingAnalytics> analyticsProvider;

  public InvestmentStatementsHistoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentStatementsRepository> investmentRepositoryProvider,
      Provider<InvestmentStatementsStateDataMapper> responseMapperProvider,
      Provider<InvestmentStatementsDocumentProvider> documentProvider,
      Provider<InvestmentStatementsContentRepository> contentRepositoryProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.documentProvider = documentProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestmentStatementsHistoryViewModel get() {
    // Arguments must follow the constructor order in newInstance. Each of the six parameters has a
    // distinct type, so any reordering fails to compile instead of silently swapping dependencies.
    return newInstance(savedStateHandleProvider.get(), investmentRepositoryProvider.get(), responseMapperProvider.get(), documentProvider.get(), contentRepositoryProvider.get(), analyticsProvider.get());
  }

  public static InvestmentStatementsHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentStatementsRepository> investmentRepositoryProvider,
      Provider<InvestmentStatementsStateDataMapper> responseMapperProvider,
      Provider<InvestmentStatementsDocumentProvider> documentProvider,
      Provider<InvestmentStatementsContentRepository> contentRepositoryProvider,
      Provider<EverydayInvestingAnalytics> analyticsProvider) {
    return new InvestmentStatementsHistoryViewModel_Factory(savedStateHandleProvider, investmentRepositoryProvider, responseMapperProvider, documentProvider, contentRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold all six values construct the view model directly, without going
   * through providers.
   */
  public static InvestmentStatementsHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      InvestmentStatementsRepository investmentRepository,
      InvestmentStatementsStateDataMapper responseMapper,
      InvestmentStatementsDocumentProvider documentProvider,
      InvestmentStatementsContentRepository contentRepository,
      EverydayInvestingAnalytics analytics) {
    return new InvestmentStatementsHistoryViewModel(savedStateHandle, investmentRepository, responseMapper, documentProvider, contentRepository, analytics);
  }
}
