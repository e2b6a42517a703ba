/*
 * Returns ClickToPayModule's BooleanSwitchKey by calling the companion's argument-free
 * provideSwitchKey and null-checking the result. With nothing to inject, create() hands out one
 * shared instance.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ClickToPayModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  public static ClickToPayModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ClickToPayModule.Companion.provideSwitchKey());
  }

  @Override
  public BooleanSwitchKey get() {
    // Each call reaches the companion again; this factory keeps no key of its own.
    return provideSwitchKey();
  }

  private static final class InstanceHolder {
    static final ClickToPayModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayModule_Companion_ProvideSwitchKeyFactory();
  }
}
