/*
 * Builds CloseAccountEligibilityViewModel objects for the Dagger/Hilt graph by keeping one
 * Provider for each of the seven constructor arguments. Dagger calls create once to wrap the
 * providers, then calls get whenever a view model is needed. get pulls a value from every provider
 * and hands all seven to newInstance, the only place the constructor is called. The factory holds
 * nothing but the providers, so whether an argument is shared between view models or fresh each
 * time is decided entirely by its provider.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel;
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics;
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper;
import com.fenletra.buynowpaylater.ui.closeaccount.viewcontainer.CloseAccountViewContainer;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CloseAccountEligibilityViewModel_Factory implements Factory<CloseAccountEligibilityViewModel> {
  /**
   * One provider per constructor parameter, kept in the same order in which get passes the
   * resolved values to newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<CloseAccountModel> closeAccountModelProvider;

  private final Provider<CloseAccountContentMapper> closeAccountContentMapperProvider;

  private final Provider<AccountLoader> closeAccountLoaderProvider;

  private final Provider<CloseAccountViewContainer> viewContainerProvider;

  private final Provider<CloseAccountAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; resolution happens on each get.
   */
  public CloseAccountEligibilityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CloseAccountModel> closeAccountModelProvider,
      Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
      Provider<AccountLoader> closeAccountLoaderProvider,
      Provider<CloseAccountViewContainer> viewContainerProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authToolsProvider = authToolsProvider;
    this.closeAccountModelProvider = closeAccountModelProvider;
    this.closeAccountContentMapperProvider = closeAccountContentMapperProvider;
    this.closeAccountLoaderProvider = closeAccountLoaderProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CloseAccountEligibilityViewModel get() {
    // Every call constructs a new view model and nothing is cached here, so two get calls give two
    // distinct instances holding whatever each provider returned at that moment.
    return newInstance(savedStateHandleProvider.get(), authToolsProvider.get(), closeAccountModelProvider.get(), closeAccountContentMapperProvider.get(), closeAccountLoaderProvider.get(), viewContainerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory without resolving any of
   * them.
   */
  public static CloseAccountEligibilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CloseAccountModel> closeAccountModelProvider,
      Provider<CloseAccountContentMapper> closeAccountContentMapperProvider,
      Provider<AccountLoader> closeAccountLoaderProvider,
      Provider<CloseAccountViewContainer> viewContainerProvider,
      Provider<CloseAccountAnalytics> analyticsProvider) {
    return new CloseAccountEligibilityViewModel_Factory(savedStateHandleProvider, authToolsProvider, closeAccountModelProvider, closeAccountContentMapperProvider, closeAccountLoaderProvider, viewContainerProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller with hand-built arguments can
   * construct the view model directly without going through any Provider.
   */
  public static CloseAccountEligibilityViewModel newInstance(SavedStateHandle savedStateHandle,
      UiAuthTools authTools, CloseAccountModel closeAccountModel,
      CloseAccountContentMapper closeAccountContentMapper, AccountLoader closeAccountLoader,
      CloseAccountViewContainer viewContainer, CloseAccountAnalytics analytics) {
    return new CloseAccountEligibilityViewModel(savedStateHandle, authTools, closeAccountModel, closeAccountContentMapper, closeAccountLoader, viewContainer, analytics);
  }
}
