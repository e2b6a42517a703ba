/*
 * Supplies the BooleanSwitchKey from the module companion's no-argument provideSwitchKey. Its
 * output type is what the legacy flag factory in this package consumes.
 */
package com.fenletra.yello.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class YelloEligibilityTrackerModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static YelloEligibilityTrackerModule_Companion_ProvideSwitchKeyFactory create() {
    // InstanceHolder is initialized on the first create() call, so the one shared factory is built
    // lazily and only once by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(YelloEligibilityTrackerModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final YelloEligibilityTrackerModule_Companion_ProvideSwitchKeyFactory INSTANCE = new YelloEligibilityTrackerModule_Companion_ProvideSwitchKeyFactory();
  }
}
