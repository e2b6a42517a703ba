/*
 * Supplies the DigitalPlatformTokenHandler that ServiceFactoryModule.provideHelixDpTokenHandler
 * derives from a Helix instance. The Helix provider is stored by the constructor and resolved only
 * when get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.token.DigitalPlatformTokenHandler;
import com.fenletra.helix.Helix;

public final class ServiceFactoryModule_ProvideHelixDpTokenHandlerFactory implements Factory<DigitalPlatformTokenHandler> {
  private final ServiceFactoryModule module;

  private final Provider<Helix> helixProvider;

  public ServiceFactoryModule_ProvideHelixDpTokenHandlerFactory(ServiceFactoryModule module,
      Provider<Helix> helixProvider) {
    this.module = module;
    this.helixProvider = helixProvider;
  }

  @Override
  public DigitalPlatformTokenHandler get() {
    // Each call resolves Helix and asks the module again; this factory caches nothing.
    return provideHelixDpTokenHandler(module, helixProvider.get());
  }

  public static ServiceFactoryModule_ProvideHelixDpTokenHandlerFactory create(
      ServiceFactoryModule module, Provider<Helix> helixProvider) {
    return new ServiceFactoryModule_ProvideHelixDpTokenHandlerFactory(module, helixProvider);
  }

  public static DigitalPlatformTokenHandler provideHelixDpTokenHandler(ServiceFactoryModule instance,
      Helix helix) {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null handler into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHelixDpTokenHandler(helix));
  }
}
