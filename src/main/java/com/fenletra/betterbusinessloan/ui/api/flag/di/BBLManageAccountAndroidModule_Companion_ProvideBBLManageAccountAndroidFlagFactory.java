/*
 * Supplies BBLManageAccountAndroidFlag to the dependency graph. Each get call pulls a
 * Flag<Boolean> from the injected provider, passes it to the module companion's
 * provideBBLManageAccountAndroidFlag, and checkNotNullFromProvides throws if that method returns
 * null. Whether repeated calls see the same Flag depends on how the injected provider is scoped.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.ui.api.flag.BBLManageAccountAndroidFlag;
import com.fenletra.core.flag.Flag;

public final class BBLManageAccountAndroidModule_Companion_ProvideBBLManageAccountAndroidFlagFactory implements Factory<BBLManageAccountAndroidFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BBLManageAccountAndroidModule_Companion_ProvideBBLManageAccountAndroidFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BBLManageAccountAndroidFlag get() {
    return provideBBLManageAccountAndroidFlag(flagProvider.get());
  }

  public static BBLManageAccountAndroidModule_Companion_ProvideBBLManageAccountAndroidFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Returns a new factory on each call, bound to the given provider.
    return new BBLManageAccountAndroidModule_Companion_ProvideBBLManageAccountAndroidFlagFactory(flagProvider);
  }

  /**
   * Static, so the companion method and its null check can be called without a factory instance.
   */
  public static BBLManageAccountAndroidFlag provideBBLManageAccountAndroidFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(BBLManageAccountAndroidModule.Companion.provideBBLManageAccountAndroidFlag(flag));
  }
}
