/*
 * Wraps a Boolean Flag into a YelloEligibilityTrackerFlag through the module companion's
 * provideYelloEligibilityTrackerFlag. Its input type matches the output of the legacy flag
 * factory, which in turn takes the switch key, so the three factories in this package can be
 * chained from key to legacy flag to tracker flag.
 */
package com.fenletra.yello.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag;

public final class YelloEligibilityTrackerModule_Companion_ProvideYelloEligibilityTrackerFlagFactory implements Factory<YelloEligibilityTrackerFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloEligibilityTrackerModule_Companion_ProvideYelloEligibilityTrackerFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloEligibilityTrackerFlag get() {
    // The flag is pulled from its provider on every call, so no wrapper is cached here.
    return provideYelloEligibilityTrackerFlag(flagProvider.get());
  }

  public static YelloEligibilityTrackerModule_Companion_ProvideYelloEligibilityTrackerFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloEligibilityTrackerModule_Companion_ProvideYelloEligibilityTrackerFlagFactory(flagProvider);
  }

  public static YelloEligibilityTrackerFlag provideYelloEligibilityTrackerFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws rather than let the module method hand back null.
    return Preconditions.checkNotNullFromProvides(YelloEligibilityTrackerModule.Companion.provideYelloEligibilityTrackerFlag(flag));
  }
}
