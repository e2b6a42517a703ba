/*
 * Builds AddTinDetailsViewModel for Dagger from three providers: a CustomerCRSModel, a
 * SavedStateHandle and an AddTinAnalyticsFactory. create wraps the providers in a factory, get
 * resolves each one and passes the results to newInstance, and newInstance calls the constructor
 * directly, so it can also build the view model by hand.
 */
package com.fenletra.customercrs.ui.addtin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.customercrs.business.CustomerCRSModel;
import com.fenletra.customercrs.ui.addtin.analytics.AddTinAnalyticsFactory;

public final class AddTinDetailsViewModel_Factory implements Factory<AddTinDetailsViewModel> {
  private final Provider<CustomerCRSModel> customerCRSModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddTinAnalyticsFactory> analyticsFactoryProvider;

  public AddTinDetailsViewModel_Factory(Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTinAnalyticsFactory> analyticsFactoryProvider) {
    this.customerCRSModelProvider = customerCRSModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public AddTinDetailsViewModel get() {
    // Providers are resolved in constructor-argument order on each call, and each call returns a
    // new view model; if a provider throws, the constructor never runs.
    return newInstance(customerCRSModelProvider.get(), savedStateHandleProvider.get(), analyticsFactoryProvider.get());
  }

  public static AddTinDetailsViewModel_Factory create(
      Provider<CustomerCRSModel> customerCRSModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddTinAnalyticsFactory> analyticsFactoryProvider) {
    return new AddTinDetailsViewModel_Factory(customerCRSModelProvider, savedStateHandleProvider, analyticsFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies and does no lookup, so a test can pass fakes without any
   * provider.
   */
  public static AddTinDetailsViewModel newInstance(CustomerCRSModel customerCRSModel,
      SavedStateHandle savedStateHandle, AddTinAnalyticsFactory analyticsFactory) {
    return new AddTinDetailsViewModel(customerCRSModel, savedStateHandle, analyticsFactory);
  }
}
