/*
 * Supplies a LocalInsightLocationFragmentArgs to the dependency graph by calling
 * InsightsModule.provideLocalInsightLocationFragmentArgs with a SavedStateHandle taken from its
 * provider. Each get() fetches a handle and passes it through the static helper, which rejects a
 * null result.
 */
package com.fenletra.businessinsights.ui.insights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei.LocalInsightLocationFragmentArgs;

public final class InsightsModule_ProvideLocalInsightLocationFragmentArgsFactory implements Factory<LocalInsightLocationFragmentArgs> {
  private final InsightsModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InsightsModule_ProvideLocalInsightLocationFragmentArgsFactory(InsightsModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocalInsightLocationFragmentArgs get() {
    // This factory caches nothing, so every call asks the provider for a handle and runs the
    // module method again.
    return provideLocalInsightLocationFragmentArgs(module, savedStateHandleProvider.get());
  }

  public static InsightsModule_ProvideLocalInsightLocationFragmentArgsFactory create(
      InsightsModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InsightsModule_ProvideLocalInsightLocationFragmentArgsFactory(module, savedStateHandleProvider);
  }

  public static LocalInsightLocationFragmentArgs provideLocalInsightLocationFragmentArgs(
      InsightsModule instance, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null args object.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalInsightLocationFragmentArgs(savedStateHandle));
  }
}
