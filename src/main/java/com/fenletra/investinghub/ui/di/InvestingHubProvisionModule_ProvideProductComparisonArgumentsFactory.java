/*
 * Builds a ProductComparisonArguments value from a SavedStateHandle via
 * InvestingHubProvisionModule.provideProductComparisonArguments. get() fetches the handle from its
 * provider and routes it through the static helper. The helper works without a factory instance
 * when the module and handle are already available.
 */
package com.fenletra.investinghub.ui.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments;

public final class InvestingHubProvisionModule_ProvideProductComparisonArgumentsFactory implements Factory<ProductComparisonArguments> {
  private final InvestingHubProvisionModule module;

  /**
   * Queried on every get(); whatever scoping the handle has comes from this provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestingHubProvisionModule_ProvideProductComparisonArgumentsFactory(
      InvestingHubProvisionModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductComparisonArguments get() {
    // Nothing is cached, so repeated calls rerun the module method with whatever handle the
    // provider returns.
    return provideProductComparisonArguments(module, savedStateHandleProvider.get());
  }

  public static InvestingHubProvisionModule_ProvideProductComparisonArgumentsFactory create(
      InvestingHubProvisionModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestingHubProvisionModule_ProvideProductComparisonArgumentsFactory(module, savedStateHandleProvider);
  }

  public static ProductComparisonArguments provideProductComparisonArguments(
      InvestingHubProvisionModule instance, SavedStateHandle savedStateHandle) {
    // The module's result is returned unchanged, without the checkNotNullFromProvides wrapper used
    // in the ETF theme factory.
    return instance.provideProductComparisonArguments(savedStateHandle);
  }
}
