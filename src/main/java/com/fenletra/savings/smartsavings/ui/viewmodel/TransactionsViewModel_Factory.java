/*
 * Builds TransactionsViewModel instances for the Dagger graph. The graph passes in four providers
 * once. Each get() call reads one value from every provider and passes them to newInstance, which
 * calls the view model constructor. The static create method is how the factory is wired.
 * newInstance lets callers that already hold the four dependencies build the view model directly.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel;
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics;
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  /**
   * Source of the SavedStateHandle; it is queried on every get() call and not kept here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntelligentSavingsModel> modelProvider;

  private final Provider<TransactionUiMapper> mapperProvider;

  private final Provider<SmartSavingAnalytics> analyticsProvider;

  public TransactionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentSavingsModel> modelProvider, Provider<TransactionUiMapper> mapperProvider,
      Provider<SmartSavingAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Providers are read in constructor-argument order. Nothing is cached, so each call returns a
    // new view model.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntelligentSavingsModel> modelProvider,
      Provider<TransactionUiMapper> mapperProvider,
      Provider<SmartSavingAnalytics> analyticsProvider) {
    return new TransactionsViewModel_Factory(savedStateHandleProvider, modelProvider, mapperProvider, analyticsProvider);
  }

  public static TransactionsViewModel newInstance(SavedStateHandle savedStateHandle,
      IntelligentSavingsModel model, TransactionUiMapper mapper, SmartSavingAnalytics analytics) {
    return new TransactionsViewModel(savedStateHandle, model, mapper, analytics);
  }
}
