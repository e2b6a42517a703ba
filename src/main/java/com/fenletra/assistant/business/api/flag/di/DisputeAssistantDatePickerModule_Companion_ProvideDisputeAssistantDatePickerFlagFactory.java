/*
 * Wraps a Flag<Boolean> into the DisputeAssistantDatePickerFlag type by delegating to
 * DisputeAssistantDatePickerModule.Companion. Each get() pulls a value from the flag provider and
 * hands it to the static method, so no result is cached here. Whether callers share one flag
 * depends on what that provider returns.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag;
import com.fenletra.core.flag.Flag;

public final class DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory implements Factory<DisputeAssistantDatePickerFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DisputeAssistantDatePickerFlag get() {
    // Every call goes back to flagProvider and to the module method; this factory keeps no result
    // between calls.
    return provideDisputeAssistantDatePickerFlag(flagProvider.get());
  }

  public static DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory(flagProvider);
  }

  public static DisputeAssistantDatePickerFlag provideDisputeAssistantDatePickerFlag(
      Flag<Boolean> flag) {
    // A null result from the module method raises NullPointerException instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(DisputeAssistantDatePickerModule.Companion.provideDisputeAssistantDatePickerFlag(flag));
  }
}
