/*
 * Produces a HelixInterceptor from a Helix: get resolves the Helix from its provider and passes it
 * to the stored HelixModule's providesHelixInterceptor method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.Helix;
import com.fenletra.helix.HelixInterceptor;

public final class HelixModule_ProvidesHelixInterceptorFactory implements Factory<HelixInterceptor> {
  private final HelixModule module;

  private final Provider<Helix> helixProvider;

  public HelixModule_ProvidesHelixInterceptorFactory(HelixModule module,
      Provider<Helix> helixProvider) {
    this.module = module;
    this.helixProvider = helixProvider;
  }

  @Override
  public HelixInterceptor get() {
    // The Helix provider is asked on every call. When that provider is the Helix factory in this
    // package, each interceptor build also repeats its eight provider lookups.
    return providesHelixInterceptor(module, helixProvider.get());
  }

  public static HelixModule_ProvidesHelixInterceptorFactory create(HelixModule module,
      Provider<Helix> helixProvider) {
    return new HelixModule_ProvidesHelixInterceptorFactory(module, helixProvider);
  }

  /**
   * A null interceptor from the module becomes a NullPointerException.
   */
  public static HelixInterceptor providesHelixInterceptor(HelixModule instance, Helix helix) {
    return Preconditions.checkNotNullFromProvides(instance.providesHelixInterceptor(helix));
  }
}
