/*
 * Builds RepaymentSelectorViewModel objects for Dagger from eight dependencies held as providers.
 * The constructor or create stores the providers, and get resolves each one. It passes the results
 * in a fixed order to newInstance, which calls the view model constructor. Nothing is cached, so
 * every get call yields a new view model.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.RepaymentSelectorModel;
import com.fenletra.buynowpaylater.ui.analytics.RepaymentSelectorAnalytics;
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.mapper.RepaymentSelectorViewMapper;
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer.RepaymentSelectorViewContainer;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class RepaymentSelectorViewModel_Factory implements Factory<RepaymentSelectorViewModel> {
  /**
   * Each field keeps a provider, not a value, so every dependency is fetched again on every get
   * call.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RepaymentSelectorModel> modelProvider;

  private final Provider<PayNowModel> payNowModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<RepaymentSelectorViewContainer> viewContainerProvider;

  private final Provider<RepaymentSelectorAnalytics> analyticsProvider;

  private final Provider<RepaymentSelectorViewMapper> mapperProvider;

  @Override
  public RepaymentSelectorViewModel get() {
    // Providers are resolved left to right, once per call, and passed by position; the eight types
    // all differ, so an argument in the wrong slot fails to compile.
    return newInstance(dispatcherProvider.get(), stateProvider.get(), modelProvider.get(), payNowModelProvider.get(), accountsModelProvider.get(), viewContainerProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  /**
   * Stores each provider unchanged; none is called here, so no dependency is created until get
   * runs.
   */
  public RepaymentSelectorViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<RepaymentSelectorModel> modelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<RepaymentSelectorViewContainer> viewContainerProvider,
      Provider<RepaymentSelectorAnalytics> analyticsProvider,
      Provider<RepaymentSelectorViewMapper> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.stateProvider = stateProvider;
    this.modelProvider = modelProvider;
    this.payNowModelProvider = payNowModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order and
   * adding no checks or caching.
   */
  public static RepaymentSelectorViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<RepaymentSelectorModel> modelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<RepaymentSelectorViewContainer> viewContainerProvider,
      Provider<RepaymentSelectorAnalytics> analyticsProvider,
      Provider<RepaymentSelectorViewMapper> mapperProvider) {
    return new RepaymentSelectorViewModel_Factory(dispatcherProvider, stateProvider, modelProvider, payNowModelProvider, accountsModelProvider, viewContainerProvider, analyticsProvider, mapperProvider);
  }

  /**
   * Takes already resolved instances even though the parameters keep the Provider-suffixed names,
   * so a caller can build a view model directly from plain objects.
   */
  public static RepaymentSelectorViewModel newInstance(
      CoroutinesDispatcherProvider dispatcherProvider, SavedStateHandle stateProvider,
      RepaymentSelectorModel modelProvider, PayNowModel payNowModelProvider,
      AccountsModel accountsModelProvider, RepaymentSelectorViewContainer viewContainerProvider,
      RepaymentSelectorAnalytics analyticsProvider, RepaymentSelectorViewMapper mapperProvider) {
    return new RepaymentSelectorViewModel(dispatcherProvider, stateProvider, modelProvider, payNowModelProvider, accountsModelProvider, viewContainerProvider, analyticsProvider, mapperProvider);
  }
}
