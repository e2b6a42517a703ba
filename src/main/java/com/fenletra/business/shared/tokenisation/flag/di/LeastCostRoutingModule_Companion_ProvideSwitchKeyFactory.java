/*
 * Exposes the least-cost-routing BooleanSwitchKey from the module companion. With no inputs and no
 * fields, one instance of this factory is shared by every create() call.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class LeastCostRoutingModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static LeastCostRoutingModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null switch key from the companion causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LeastCostRoutingModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final LeastCostRoutingModule_Companion_ProvideSwitchKeyFactory INSTANCE = new LeastCostRoutingModule_Companion_ProvideSwitchKeyFactory();
  }
}
