package com.fenletra.assistant.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.assistant.business.AssistantModel;
import com.fenletra.assistant.ui.analytics.DisclosureInfoAnalytics;

/**
 * Builds a disclaimer view model from two providers read on each request.
 */
public final class DisclaimerInfoViewModel_Factory implements d_2<DisclaimerInfoViewModel> {
  private final h_2<AssistantModel> assistantModelProvider;

  private final h_2<DisclosureInfoAnalytics> analyticsProvider;

  public DisclaimerInfoViewModel_Factory(h_2<AssistantModel> assistantModelProvider,
      h_2<DisclosureInfoAnalytics> analyticsProvider) {
    this.assistantModelProvider = assistantModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DisclaimerInfoViewModel get() {
    // Both providers are read at each call, so each instance gets whatever the providers give
    // then.
    return newInstance(assistantModelProvider.get(), analyticsProvider.get());
  }

  public static DisclaimerInfoViewModel_Factory create(
      h_2<AssistantModel> assistantModelProvider,
      h_2<DisclosureInfoAnalytics> analyticsProvider) {
    // Returns a new factory each time it is called.
    return new DisclaimerInfoViewModel_Factory(assistantModelProvider, analyticsProvider);
  }

  public static DisclaimerInfoViewModel newInstance(AssistantModel assistantModel,
      DisclosureInfoAnalytics analytics) {
    return new DisclaimerInfoViewModel(assistantModel, analytics);
  }
}
