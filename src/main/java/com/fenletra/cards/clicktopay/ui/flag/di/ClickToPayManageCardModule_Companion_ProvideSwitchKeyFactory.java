/*
 * Supplies the BooleanSwitchKey from ClickToPayManageCardModule's companion. The companion method
 * takes no arguments, so one shared factory instance serves all callers.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ClickToPayManageCardModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  public static ClickToPayManageCardModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey(
      ) {
    return Preconditions.checkNotNullFromProvides(ClickToPayManageCardModule.Companion.provideSwitchKey());
  }

  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the factory
   * object is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final ClickToPayManageCardModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayManageCardModule_Companion_ProvideSwitchKeyFactory();
  }
}
