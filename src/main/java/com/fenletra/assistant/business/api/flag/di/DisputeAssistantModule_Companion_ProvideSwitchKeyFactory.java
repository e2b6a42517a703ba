/*
 * Supplies the BooleanSwitchKey of DisputeAssistantModule.Companion. The factory takes no inputs,
 * so create() hands out one shared, stateless instance.
 */
package com.fenletra.assistant.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class DisputeAssistantModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static DisputeAssistantModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(DisputeAssistantModule.Companion.provideSwitchKey());
  }

  /**
   * Holder class: the JVM initializes INSTANCE on the first use of create(), lazily and once,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final DisputeAssistantModule_Companion_ProvideSwitchKeyFactory INSTANCE = new DisputeAssistantModule_Companion_ProvideSwitchKeyFactory();
  }
}
