/*
 * Builds CloseAccountReasonsViewModel objects for Dagger/Hilt from five providers: saved state,
 * auth tools, the close-account model, the content mapper and analytics. create wraps the
 * providers once. Each get resolves all five and forwards them to newInstance, which is the only
 * place the constructor is called. The factory keeps nothing but the providers, so sharing of any
 * argument between view models depends on its provider alone.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel;
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics;
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CloseAccountReasonsViewModel_Factory implements Factory<CloseAccountReasonsViewModel> {
  /**
   * Providers are stored in the same order in which get resolves them and passes them to
   * newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<CloseAccountModel> closeAccountModelProvider;

  private final Provider<CloseAccountContentMapper> closeAccountContentMapperProvider;

  private final Provider<CloseAccountAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no
   * dependency resolution.
   */
  public CloseAccountReasonsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UiAuthTools> authToolsProvider,
      Provider<CloseAccountModel> closeAccountModelProvider,
      Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authToolsProvider = authToolsProvider;
    this.closeAccountModelProvider = closeAccountModelProvider;
    this.closeAccountContentMapperProvider = closeAccountContentMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CloseAccountReasonsViewModel get() {
    // A new view model is built on every call, with each dependency fetched fresh from its
    // provider at that moment.
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), closeAccountModelProvider.get(), closeAccountContentMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static CloseAccountReasonsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CloseAccountModel> closeAccountModelProvider,
      Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    return new CloseAccountReasonsViewModel_Factory(savedStateHandleProvider, authToolsProvider, closeAccountModelProvider, closeAccountContentMapperProvider, analyticsProvider);
  }

  /**
   * Accepts resolved values instead of providers, so the view model can be built directly from
   * hand-supplied arguments.
   */
  public static CloseAccountReasonsViewModel newInstance(SavedStateHandle savedStateHandle,
      UiAuthTools authTools, CloseAccountModel closeAccountModel,
      CloseAccountContentMapper closeAccountContentMapper, CloseAccountAnalytics analytics) {
    return new CloseAccountReasonsViewModel(savedStateHandle, authTools, closeAccountModel, closeAccountContentMapper, analytics);
  }
}
