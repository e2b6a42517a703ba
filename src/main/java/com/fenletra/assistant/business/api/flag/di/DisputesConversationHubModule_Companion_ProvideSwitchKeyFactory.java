package com.fenletra.assistant.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Dependency-free factory for the conversation hub switch key, shared as a single instance.
 */
public final class DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory create() {
    // Every call returns the same instance; no new factory is created per request.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(DisputesConversationHubModule.Companion.provideSwitchKey());
  }

  /**
   * Lazy holder: class loading creates the instance once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    static final DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory();
  }
}
