/*
 * Supplies DebugTools from ReleaseAppModule.provideEmptyDebugTools, which takes no dependencies.
 * Every get call goes back to the module method, and the returned object must be non-null or
 * checkNotNullFromProvides throws a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.application.DebugTools;

public final class ReleaseAppModule_ProvideEmptyDebugToolsFactory implements Factory<DebugTools> {
  private final ReleaseAppModule module;

  public ReleaseAppModule_ProvideEmptyDebugToolsFactory(ReleaseAppModule module) {
    this.module = module;
  }

  @Override
  public DebugTools get() {
    return provideEmptyDebugTools(module);
  }

  public static ReleaseAppModule_ProvideEmptyDebugToolsFactory create(ReleaseAppModule module) {
    return new ReleaseAppModule_ProvideEmptyDebugToolsFactory(module);
  }

  public static DebugTools provideEmptyDebugTools(ReleaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyDebugTools());
  }
}
