/*
 * Builds OverdraftDetailViewModel for Dagger from six providers, covering saved state, the
 * overdraft model, an item mapper, account loading, error logging and analytics. create only
 * stores the providers. get reads each one in constructor order and passes the values to
 * newInstance, the single path to the constructor. Nothing is cached, so every get call returns a
 * new view model.
 */
package com.fenletra.linesofcredit.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.linesofcredit.business.api.usecase.OverdraftModel;
import com.fenletra.linesofcredit.ui.analytics.OverdraftAnalytics;

public final class OverdraftDetailViewModel_Factory implements Factory<OverdraftDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OverdraftModel> overdraftModelProvider;

  /**
   * This field is named overdraftDetailMapperProvider but is typed OverdraftItemMapper, and it
   * feeds the constructor's third argument.
   */
  private final Provider<OverdraftItemMapper> overdraftDetailMapperProvider;

  private final Provider<AccountLoader> accountLoaderProvider;

  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<OverdraftAnalytics> analyticsProvider;

  public OverdraftDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverdraftModel> overdraftModelProvider,
      Provider<OverdraftItemMapper> overdraftDetailMapperProvider,
      Provider<AccountLoader> accountLoaderProvider, Provider<ErrorLogger> loggerProvider,
      Provider<OverdraftAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.overdraftModelProvider = overdraftModelProvider;
    this.overdraftDetailMapperProvider = overdraftDetailMapperProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OverdraftDetailViewModel get() {
    // All six parameter types differ, so a reordering here fails to compile rather than mixing up
    // dependencies. Each call makes six fresh provider lookups, evaluated left to right.
    return newInstance(savedStateHandleProvider.get(), overdraftModelProvider.get(), overdraftDetailMapperProvider.get(), accountLoaderProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static OverdraftDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverdraftModel> overdraftModelProvider,
      Provider<OverdraftItemMapper> overdraftDetailMapperProvider,
      Provider<AccountLoader> accountLoaderProvider, Provider<ErrorLogger> loggerProvider,
      Provider<OverdraftAnalytics> analyticsProvider) {
    return new OverdraftDetailViewModel_Factory(savedStateHandleProvider, overdraftModelProvider, overdraftDetailMapperProvider, accountLoaderProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Static entry point for a caller that already holds all six dependencies, so no providers are
   * involved.
   */
  public static OverdraftDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      OverdraftModel overdraftModel, OverdraftItemMapper overdraftDetailMapper,
      AccountLoader accountLoader, ErrorLogger logger, OverdraftAnalytics analytics) {
    return new OverdraftDetailViewModel(savedStateHandle, overdraftModel, overdraftDetailMapper, accountLoader, logger, analytics);
  }
}
