/*
 * Turns a Flag<Boolean> into a DisputeAssistantFlag through DisputeAssistantModule.Companion. On
 * every call, get() asks flagProvider for the boolean flag and routes it through the static
 * provideDisputeAssistantFlag. Callers that already hold a flag can invoke that static method
 * directly.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag;
import com.fenletra.core.flag.Flag;

public final class DisputeAssistantModule_Companion_ProvideDisputeAssistantFlagFactory implements Factory<DisputeAssistantFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DisputeAssistantModule_Companion_ProvideDisputeAssistantFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DisputeAssistantFlag get() {
    return provideDisputeAssistantFlag(flagProvider.get());
  }

  public static DisputeAssistantModule_Companion_ProvideDisputeAssistantFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DisputeAssistantModule_Companion_ProvideDisputeAssistantFlagFactory(flagProvider);
  }

  public static DisputeAssistantFlag provideDisputeAssistantFlag(Flag<Boolean> flag) {
    // Rejects a null return from the module with NullPointerException, keeping the non-null
    // contract of the binding.
    return Preconditions.checkNotNullFromProvides(DisputeAssistantModule.Companion.provideDisputeAssistantFlag(flag));
  }
}
