/*
 * Supplies the BooleanSwitchKey declared by DisputesConversationHubModule.Companion. The factory
 * has no dependencies, so create() always returns the same factory object.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(DisputesConversationHubModule.Companion.provideSwitchKey());
  }

  /**
   * Lazy-holder idiom: class initialization builds INSTANCE on first access, and the JVM runs that
   * initialization once and thread-safely.
   */
  private static final class InstanceHolder {
    static final DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DisputesConversationHubModule_Companion_ProvideSwitchKeyFactory();
  }
}
