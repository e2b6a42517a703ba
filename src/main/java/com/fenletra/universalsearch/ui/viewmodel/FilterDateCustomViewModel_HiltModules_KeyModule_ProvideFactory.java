/*
 * Presents KeyModule.provide as a Factory<Boolean>; get calls the static provide, which calls the
 * module, so each result is true.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;

/**
 * A factory for {@link FilterDateCustomViewModel_HiltModules.KeyModule#provide()}.
 */
public final class FilterDateCustomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterDateCustomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterDateCustomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creation to the first create call, after which the same instance is
     * returned.
     */
    static final FilterDateCustomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterDateCustomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
