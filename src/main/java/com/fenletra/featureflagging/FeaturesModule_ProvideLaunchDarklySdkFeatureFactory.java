/*
 * Supplies the boolean-returning Function0 that FeaturesModule.INSTANCE provides, through Dagger's
 * Factory interface. Both get() and the static provide method end in that module call. The factory
 * keeps no state, so create() hands out one shared factory.
 */
package com.fenletra.featureflagging;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideLaunchDarklySdkFeatureFactory implements Factory<Function0<Boolean>> {
  @Override
  public Function0<Boolean> get() {
    // The module is called afresh on each get(), so nothing is cached by this factory.
    return provideLaunchDarklySdkFeature();
  }

  public static FeaturesModule_ProvideLaunchDarklySdkFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0<Boolean> provideLaunchDarklySdkFeature() {
    // Preconditions.checkNotNullFromProvides is applied to the module's result before it is handed
    // out, so callers never receive it unchecked.
    return Preconditions.checkNotNullFromProvides(FeaturesModule.INSTANCE.provideLaunchDarklySdkFeature());
  }

  /**
   * The JVM initialises this nested holder only when create() first reads INSTANCE, which gives
   * lazy, once-only construction without explicit locking.
   */
  private static final class InstanceHolder {
    static final FeaturesModule_ProvideLaunchDarklySdkFeatureFactory INSTANCE = new FeaturesModule_ProvideLaunchDarklySdkFeatureFactory();
  }
}
