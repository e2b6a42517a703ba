/*
 * Builds ExternalPartyAccountDetailsViewModel for Dagger from eight providers held since
 * construction. get() asks each provider for a value in constructor order and hands the values to
 * newInstance, which calls the view model constructor. create is the static entry point that
 * builds this factory from the providers. Nothing is cached here, so every get() yields a new view
 * model and queries every provider again.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch;
import com.fenletra.storage.DataStorage;

public final class ExternalPartyAccountDetailsViewModel_Factory implements Factory<ExternalPartyAccountDetailsViewModel> {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  private final Provider<ExternalPartySwitch> externalPartySwitchProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  /**
   * Not imported, so OutputStreamProvider resolves to a type in this same package.
   */
  private final Provider<OutputStreamProvider> outputStreamProvider;

  /**
   * Supplies the DataStorage passed as the appPreferences constructor argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public ExternalPartyAccountDetailsViewModel_Factory(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider,
      Provider<ExternalPartySwitch> externalPartySwitchProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<OutputStreamProvider> outputStreamProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
    this.externalPartySwitchProvider = externalPartySwitchProvider;
    this.authToolsProvider = authToolsProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.outputStreamProvider = outputStreamProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ExternalPartyAccountDetailsViewModel get() {
    // Every argument has a distinct type, so putting them in a different order than newInstance
    // expects would fail to compile.
    return newInstance(externalPartyModelProvider.get(), savedStateHandleProvider.get(), externalPartyAnalyticsProvider.get(), externalPartySwitchProvider.get(), authToolsProvider.get(), coroutinesDispatcherProvider.get(), outputStreamProvider.get(), appPreferencesProvider.get());
  }

  public static ExternalPartyAccountDetailsViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider,
      Provider<ExternalPartySwitch> externalPartySwitchProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<OutputStreamProvider> outputStreamProvider,
      Provider<DataStorage> appPreferencesProvider) {
    // Only stores the providers; none of them is asked for a value until get() runs.
    return new ExternalPartyAccountDetailsViewModel_Factory(externalPartyModelProvider, savedStateHandleProvider, externalPartyAnalyticsProvider, externalPartySwitchProvider, authToolsProvider, coroutinesDispatcherProvider, outputStreamProvider, appPreferencesProvider);
  }

  /**
   * Lets callers that already hold all eight values build the view model directly, without
   * providers.
   */
  public static ExternalPartyAccountDetailsViewModel newInstance(
      ExternalPartyModel externalPartyModel, SavedStateHandle savedStateHandle,
      ExternalPartyAnalytics externalPartyAnalytics, ExternalPartySwitch externalPartySwitch,
      UiAuthTools authTools, CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      OutputStreamProvider outputStreamProvider, DataStorage appPreferences) {
    return new ExternalPartyAccountDetailsViewModel(externalPartyModel, savedStateHandle, externalPartyAnalytics, externalPartySwitch, authTools, coroutinesDispatcherProvider, outputStreamProvider, appPreferences);
  }
}
