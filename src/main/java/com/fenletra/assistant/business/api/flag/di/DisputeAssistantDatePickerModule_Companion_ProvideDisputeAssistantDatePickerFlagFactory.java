package com.fenletra.assistant.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag;
import com.fenletra.core.flag.Flag;

/**
 * Factory that wraps a Boolean flag into a DisputeAssistantDatePickerFlag through the companion
 * module.
 */
public final class DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory implements d_2<DisputeAssistantDatePickerFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DisputeAssistantDatePickerFlag get() {
    // The underlying flag is fetched from its provider on each call, so every get may yield a new
    // wrapper.
    return provideDisputeAssistantDatePickerFlag(flagProvider.get());
  }

  public static DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new DisputeAssistantDatePickerModule_Companion_ProvideDisputeAssistantDatePickerFlagFactory(flagProvider);
  }

  public static DisputeAssistantDatePickerFlag provideDisputeAssistantDatePickerFlag(
      Flag<Boolean> flag) {
    // The module's result is passed through g_2.f before it is handed to callers.
    return g_2.f(DisputeAssistantDatePickerModule.Companion.provideDisputeAssistantDatePickerFlag(flag));
  }
}
