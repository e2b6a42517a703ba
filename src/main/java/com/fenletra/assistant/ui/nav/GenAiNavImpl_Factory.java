package com.fenletra.assistant.ui.nav;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag;

/**
 * Factory that makes a nav object per request from the flag provider it was given.
 */
public final class GenAiNavImpl_Factory implements d_2<GenAiNavImpl> {
  private final h_2<DisputeAssistantFlag> disputeAssistantFlagProvider;

  public GenAiNavImpl_Factory(h_2<DisputeAssistantFlag> disputeAssistantFlagProvider) {
    this.disputeAssistantFlagProvider = disputeAssistantFlagProvider;
  }

  @Override
  public GenAiNavImpl get() {
    // The flag is read from the provider at each call, not once at construction, so each instance
    // gets whatever the provider gives at that time.
    return newInstance(disputeAssistantFlagProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike stateless factories that share one instance.
   */
  public static GenAiNavImpl_Factory create(
      h_2<DisputeAssistantFlag> disputeAssistantFlagProvider) {
    return new GenAiNavImpl_Factory(disputeAssistantFlagProvider);
  }

  public static GenAiNavImpl newInstance(DisputeAssistantFlag disputeAssistantFlag) {
    return new GenAiNavImpl(disputeAssistantFlag);
  }
}
