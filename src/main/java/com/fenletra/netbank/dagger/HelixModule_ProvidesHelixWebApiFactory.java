/*
 * Supplies a HelixApp by giving three inputs to the stored HelixModule's providesHelixWebApi
 * method: a Helix, the Helix service configuration and an InterfaceToCassMap, each taken from its
 * own provider. The constructor and create only store references, and all resolution happens in
 * get. If those providers are the matching factories in this package, one get call here also
 * builds a Helix and a map.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.Helix;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class HelixModule_ProvidesHelixWebApiFactory implements Factory<HelixApp> {
  private final HelixModule module;

  private final Provider<Helix> helixProvider;

  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  /**
   * The field keeps the type's spelling InterfaceToCassMap, while the provider and the module
   * method say ClassMap.
   */
  private final Provider<InterfaceToCassMap> interfaceToClassMapProvider;

  public HelixModule_ProvidesHelixWebApiFactory(HelixModule module,
      Provider<Helix> helixProvider,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<InterfaceToCassMap> interfaceToClassMapProvider) {
    this.module = module;
    this.helixProvider = helixProvider;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.interfaceToClassMapProvider = interfaceToClassMapProvider;
  }

  @Override
  public HelixApp get() {
    // Java evaluates arguments left to right, so the Helix is resolved first, then the
    // configuration, then the map.
    return providesHelixWebApi(module, helixProvider.get(), helixConfigurationProvider.get(), interfaceToClassMapProvider.get());
  }

  public static HelixModule_ProvidesHelixWebApiFactory create(HelixModule module,
      Provider<Helix> helixProvider,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<InterfaceToCassMap> interfaceToClassMapProvider) {
    return new HelixModule_ProvidesHelixWebApiFactory(module, helixProvider, helixConfigurationProvider, interfaceToClassMapProvider);
  }

  /**
   * Returns the module's result after checkNotNullFromProvides, which throws NullPointerException
   * if that result is null.
   */
  public static HelixApp providesHelixWebApi(HelixModule instance, Helix helix,
      ServiceConfigHelix helixConfiguration, InterfaceToCassMap interfaceToClassMap) {
    return Preconditions.checkNotNullFromProvides(instance.providesHelixWebApi(helix, helixConfiguration, interfaceToClassMap));
  }
}
