/*
 * Converts a Flag<Boolean> into a DisputesConversationHubFlag by calling
 * DisputesConversationHubModule.Companion. The factory keeps only the flag provider. get() reads
 * that provider and forwards the flag to the static provideDisputesConversationHubFlag, which can
 * also be called directly with a ready flag.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag;
import com.fenletra.core.flag.Flag;

public final class DisputesConversationHubModule_Companion_ProvideDisputesConversationHubFlagFactory implements Factory<DisputesConversationHubFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DisputesConversationHubModule_Companion_ProvideDisputesConversationHubFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DisputesConversationHubFlag get() {
    // A new flag value is requested from flagProvider on every get(); nothing is cached in this
    // factory.
    return provideDisputesConversationHubFlag(flagProvider.get());
  }

  public static DisputesConversationHubModule_Companion_ProvideDisputesConversationHubFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DisputesConversationHubModule_Companion_ProvideDisputesConversationHubFlagFactory(flagProvider);
  }

  public static DisputesConversationHubFlag provideDisputesConversationHubFlag(Flag<Boolean> flag) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DisputesConversationHubModule.Companion.provideDisputesConversationHubFlag(flag));
  }
}
