/*
 * Supplies an InterfaceToCassMap from the stored HelixModule's provideInterfaceToClassMap method.
 * That method takes no dependencies, so the module reference is the only state this class keeps.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelixModule_ProvideInterfaceToClassMapFactory implements Factory<InterfaceToCassMap> {
  private final HelixModule module;

  public HelixModule_ProvideInterfaceToClassMapFactory(HelixModule module) {
    this.module = module;
  }

  @Override
  public InterfaceToCassMap get() {
    return provideInterfaceToClassMap(module);
  }

  public static HelixModule_ProvideInterfaceToClassMapFactory create(HelixModule module) {
    return new HelixModule_ProvideInterfaceToClassMapFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static InterfaceToCassMap provideInterfaceToClassMap(HelixModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterfaceToClassMap());
  }
}
