/*
 * Supplies the MeltaTecSessionIdProvider type that
 * TrackerModule_ProvideMeltaTecSessionManagerFactory takes as an input. It passes an
 * AndroidInfoResolver and a HexUtils to TrackerModule.provideMeltaTecSessionIdProvider. A null
 * result becomes a NullPointerException before any consumer sees it.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.utils.AndroidInfoResolver;
import com.fenletra.business.utils.HexUtils;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionIdProvider;

/**
 * Factory for MeltaTecSessionIdProvider built from the module with an AndroidInfoResolver and
 * HexUtils resolved on each get().
 */
public final class TrackerModule_ProvideMeltaTecSessionIdProviderFactory implements Factory<MeltaTecSessionIdProvider> {
  private final TrackerModule module;

  private final Provider<AndroidInfoResolver> androidInfoResolverProvider;

  private final Provider<HexUtils> hexUtilsProvider;

  public TrackerModule_ProvideMeltaTecSessionIdProviderFactory(TrackerModule module,
      Provider<AndroidInfoResolver> androidInfoResolverProvider,
      Provider<HexUtils> hexUtilsProvider) {
    this.module = module;
    this.androidInfoResolverProvider = androidInfoResolverProvider;
    this.hexUtilsProvider = hexUtilsProvider;
  }

  @Override
  public MeltaTecSessionIdProvider get() {
    // The resolver is requested before HexUtils because Java evaluates arguments left to right. If
    // the resolver's provider throws, HexUtils is never requested.
    return provideMeltaTecSessionIdProvider(module, androidInfoResolverProvider.get(), hexUtilsProvider.get());
  }

  public static TrackerModule_ProvideMeltaTecSessionIdProviderFactory create(TrackerModule module,
      Provider<AndroidInfoResolver> androidInfoResolverProvider,
      Provider<HexUtils> hexUtilsProvider) {
    // Holds the two providers unresolved, so this factory can be created before those bindings
    // have produced anything.
    return new TrackerModule_ProvideMeltaTecSessionIdProviderFactory(module, androidInfoResolverProvider, hexUtilsProvider);
  }

  /**
   * Takes already-resolved inputs, letting a caller build the id provider without going through
   * either Provider.
   */
  public static MeltaTecSessionIdProvider provideMeltaTecSessionIdProvider(
      TrackerModule instance, AndroidInfoResolver androidInfoResolver, HexUtils hexUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecSessionIdProvider(androidInfoResolver, hexUtils));
  }
}
