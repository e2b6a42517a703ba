/*
 * Turns KeyModule.provide into a Factory<Boolean>; get and the static provide both delegate to the
 * module, which returns true.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;

/**
 * A factory for {@link FilterDateViewModel_HiltModules.KeyModule#provide()}.
 */
public final class FilterDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterDateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once by the JVM when InstanceHolder is first used, then returned by every create.
     */
    static final FilterDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
