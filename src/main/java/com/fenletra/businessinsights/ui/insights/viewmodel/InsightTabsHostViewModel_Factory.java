/*
 * Builds InsightTabsHostViewModel instances for Dagger. create stores the InsightsModel and
 * SavedStateHandle providers, and each get call resolves both of them and hands the results to
 * newInstance, which runs the view model constructor.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightTabsHostViewModel_Factory implements Factory<InsightTabsHostViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InsightTabsHostViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InsightTabsHostViewModel get() {
    // Both providers are resolved again on every get call, so whether instances are shared depends
    // on how each provider is scoped.
    return newInstance(insightsModelProvider.get(), savedStateHandleProvider.get());
  }

  public static InsightTabsHostViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InsightTabsHostViewModel_Factory(insightsModelProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from dependencies that are already resolved, without a factory
  // object.
  public static InsightTabsHostViewModel newInstance(InsightsModel insightsModel,
      SavedStateHandle savedStateHandle) {
    return new InsightTabsHostViewModel(insightsModel, savedStateHandle);
  }
}
