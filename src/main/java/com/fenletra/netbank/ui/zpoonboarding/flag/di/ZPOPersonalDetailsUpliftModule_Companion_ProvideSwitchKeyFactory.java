/*
 * Supplies the BooleanSwitchKey from ZPOPersonalDetailsUpliftModule.Companion.provideSwitchKey,
 * which takes no inputs. Because of that, create hands out one shared factory held in
 * InstanceHolder, created when that holder class is first loaded.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ZPOPersonalDetailsUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ZPOPersonalDetailsUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // The module is called on each get(), and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZPOPersonalDetailsUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final ZPOPersonalDetailsUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ZPOPersonalDetailsUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
