/*
 * Creates DisclaimerInfoViewModel objects for injection from an assistant model provider and a
 * disclosure analytics provider. get() resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.ui.analytics.DisclosureInfoAnalytics;

public final class DisclaimerInfoViewModel_Factory implements Factory<DisclaimerInfoViewModel> {
  private final Provider<AssistantModel> assistantModelProvider;

  private final Provider<DisclosureInfoAnalytics> analyticsProvider;

  public DisclaimerInfoViewModel_Factory(Provider<AssistantModel> assistantModelProvider,
      Provider<DisclosureInfoAnalytics> analyticsProvider) {
    this.assistantModelProvider = assistantModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DisclaimerInfoViewModel get() {
    // Providers are resolved on every call, so each request yields a new view model; the arguments
    // go in as model, then analytics.
    return newInstance(assistantModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers.
   */
  public static DisclaimerInfoViewModel_Factory create(
      Provider<AssistantModel> assistantModelProvider,
      Provider<DisclosureInfoAnalytics> analyticsProvider) {
    return new DisclaimerInfoViewModel_Factory(assistantModelProvider, analyticsProvider);
  }

  public static DisclaimerInfoViewModel newInstance(AssistantModel assistantModel,
      DisclosureInfoAnalytics analytics) {
    return new DisclaimerInfoViewModel(assistantModel, analytics);
  }
}
