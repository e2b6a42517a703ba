/*
 * Creates HelpInfoViewModel objects for injection from an assistant model provider and a help info
 * analytics provider. get() resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.ui.analytics.HelpInfoAnalytics;

public final class HelpInfoViewModel_Factory implements Factory<HelpInfoViewModel> {
  private final Provider<AssistantModel> assistantModelProvider;

  private final Provider<HelpInfoAnalytics> analyticsProvider;

  public HelpInfoViewModel_Factory(Provider<AssistantModel> assistantModelProvider,
      Provider<HelpInfoAnalytics> analyticsProvider) {
    this.assistantModelProvider = assistantModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpInfoViewModel get() {
    // Each call resolves both providers again and builds a new view model; the arguments go in
    // constructor order, model then analytics.
    return newInstance(assistantModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on every call.
   */
  public static HelpInfoViewModel_Factory create(
      Provider<AssistantModel> assistantModelProvider,
      Provider<HelpInfoAnalytics> analyticsProvider) {
    return new HelpInfoViewModel_Factory(assistantModelProvider, analyticsProvider);
  }

  public static HelpInfoViewModel newInstance(AssistantModel assistantModel,
      HelpInfoAnalytics analytics) {
    return new HelpInfoViewModel(assistantModel, analytics);
  }
}
