/*
 * Serves the SG form module's BooleanSwitchKey through a stateless factory. get() and the static
 * provideSwitchKey both call the module's Companion method and reject a null result.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the same holder-created instance on every call, since the factory has no fields that
    // could differ between instances.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(EssentialSuperSGFormModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EssentialSuperSGFormModule_Companion_ProvideSwitchKeyFactory();
  }
}
