package com.fenletra.netbank.ui.commsec.investmentstatements.view.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics;
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsDocumentProvider;
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDataMapper;
import com.fenletra.repository.investmentstatements.InvestmentStatementsContentRepository;
import com.fenletra.repository.investmentstatements.InvestmentStatementsRepository;

public final class InvestmentStatementsHistoryViewModel_Factory implements d_2<InvestmentStatementsHistoryViewModel> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<InvestmentStatementsRepository> investmentRepositoryProvider;

  private final h_2<InvestmentStatementsStateDataMapper> responseMapperProvider;

  private final h_2<InvestmentStatementsDocumentProvider> documentProvider;

  private final h_2<InvestmentStatementsContentRepository> contentRepositoryProvider;

  private final h_2<EverydayInvestingAnalytics> analyticsProvider;

  public InvestmentStatementsHistoryViewModel_Factory(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<InvestmentStatementsRepository> investmentRepositoryProvider,
      h_2<InvestmentStatementsStateDataMapper> responseMapperProvider,
      h_2<InvestmentStatementsDocumentProvider> documentProvider,
      h_2<InvestmentStatementsContentRepository> contentRepositoryProvider,
      h_2<EverydayInvestingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.documentProvider = documentProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestmentStatementsHistoryViewModel get() {
    // All six suppliers are read on every call, in constructor order, so each call yields a new
    // view model with the current SavedStateHandle.
    return newInstance(savedStateHandleProvider.get(), investmentRepositoryProvider.get(), responseMapperProvider.get(), documentProvider.get(), contentRepositoryProvider.get(), analyticsProvider.get());
  }

  public static InvestmentStatementsHistoryViewModel_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<InvestmentStatementsRepository> investmentRepositoryProvider,
      h_2<InvestmentStatementsStateDataMapper> responseMapperProvider,
      h_2<InvestmentStatementsDocumentProvider> documentProvider,
      h_2<InvestmentStatementsContentRepository> contentRepositoryProvider,
      h_2<EverydayInvestingAnalytics> analyticsProvider) {
    // Keeps the suppliers unread until get(), so creating the factory triggers no dependency
    // construction.
    return new InvestmentStatementsHistoryViewModel_Factory(savedStateHandleProvider, investmentRepositoryProvider, responseMapperProvider, documentProvider, contentRepositoryProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the InvestmentStatementsHistoryViewModel constructor; the two
   * repositories are distinct types, but reordering the others here must be matched there.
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
