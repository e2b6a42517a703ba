/*
 * Exposes the default set of override flags from FlagModule.Companion to Dagger through one shared
 * factory instance.
 */
package com.fenletra.core.flag.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.core.flag.OverrideFlag;

import java.util.Set;

public final class FlagModule_Companion_ProvideDefaultOverrideFlagsFactory implements Factory<Set<OverrideFlag<?>>> {
  @Override
  public Set<OverrideFlag<?>> get() {
    return provideDefaultOverrideFlags();
  }

  public static FlagModule_Companion_ProvideDefaultOverrideFlagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<OverrideFlag<?>> provideDefaultOverrideFlags() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(FlagModule.Companion.provideDefaultOverrideFlags());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on first access from create(), which gives a lazily
     * built single factory under JVM class-initialisation rules.
     */
    static final FlagModule_Companion_ProvideDefaultOverrideFlagsFactory INSTANCE = new FlagModule_Companion_ProvideDefaultOverrideFlagsFactory();
  }
}
