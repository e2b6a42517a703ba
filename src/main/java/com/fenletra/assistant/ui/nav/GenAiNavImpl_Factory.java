/*
 * Builds GenAiNavImpl for injection by reading a DisputeAssistantFlag from its provider at each
 * get() call and passing it to the constructor.
 */
package com.fenletra.assistant.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag;

public final class GenAiNavImpl_Factory implements Factory<GenAiNavImpl> {
  private final Provider<DisputeAssistantFlag> disputeAssistantFlagProvider;

  public GenAiNavImpl_Factory(Provider<DisputeAssistantFlag> disputeAssistantFlagProvider) {
    this.disputeAssistantFlagProvider = disputeAssistantFlagProvider;
  }

  @Override
  public GenAiNavImpl get() {
    // The provider is queried on every call, so whether instances share one flag depends on how
    // that binding is scoped.
    return newInstance(disputeAssistantFlagProvider.get());
  }

  public static GenAiNavImpl_Factory create(
      Provider<DisputeAssistantFlag> disputeAssistantFlagProvider) {
    return new GenAiNavImpl_Factory(disputeAssistantFlagProvider);
  }

  public static GenAiNavImpl newInstance(DisputeAssistantFlag disputeAssistantFlag) {
    return new GenAiNavImpl(disputeAssistantFlag);
  }
}
