/*
 * Supplies a kotlinx CoroutineScope by calling AppModule.provideApplicationCoroutineScope, which
 * takes no arguments. Whether callers share one scope depends on the module and on how this
 * factory is wired, since get() calls the module each time.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideApplicationCoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No dependencies are resolved here; the module alone decides what scope comes back.
    return provideApplicationCoroutineScope(module);
  }

  public static AppModule_ProvideApplicationCoroutineScopeFactory create(AppModule module) {
    return new AppModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(AppModule instance) {
    // A null scope from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
  }
}
