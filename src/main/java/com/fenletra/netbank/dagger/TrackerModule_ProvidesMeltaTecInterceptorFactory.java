/*
 * Produces a MeltaTecInterceptor from a MeltaTecSessionIdProvider through
 * TrackerModule.providesMeltaTecInterceptor. The get method obtains the session-id provider from
 * its Dagger Provider and passes it to the static providesMeltaTecInterceptor, which insists that
 * the module return non-null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecInterceptor;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionIdProvider;

/**
 * Factory for MeltaTecInterceptor that delegates to TrackerModule. It holds no cached instance, so
 * any sharing must come from the module or from scoping around this factory.
 */
public final class TrackerModule_ProvidesMeltaTecInterceptorFactory implements Factory<MeltaTecInterceptor> {
  private final TrackerModule module;

  /**
   * Dagger Provider for the session-id provider dependency; its get is invoked once for each
   * interceptor built.
   */
  private final Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider;

  public TrackerModule_ProvidesMeltaTecInterceptorFactory(TrackerModule module,
      Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider) {
    this.module = module;
    this.meltaTecSessionIdProvider = meltaTecSessionIdProvider;
  }

  @Override
  public MeltaTecInterceptor get() {
    return providesMeltaTecInterceptor(module, meltaTecSessionIdProvider.get());
  }

  public static TrackerModule_ProvidesMeltaTecInterceptorFactory create(TrackerModule module,
      Provider<MeltaTecSessionIdProvider> meltaTecSessionIdProvider) {
    return new TrackerModule_ProvidesMeltaTecInterceptorFactory(module, meltaTecSessionIdProvider);
  }

  public static MeltaTecInterceptor providesMeltaTecInterceptor(TrackerModule module,
      MeltaTecSessionIdProvider meltaTecSessionIdProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesMeltaTecInterceptor(meltaTecSessionIdProvider));
  }
}
