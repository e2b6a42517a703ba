/*
 * Exposes KeyModule.provide as a Factory<Boolean>; get and provide both delegate to it, so each
 * call yields true.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;

/**
 * A factory for {@link FilterAccountViewModel_HiltModules.KeyModule#provide()}.
 */
public final class FilterAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first use of create, so one instance is built and every
     * create returns it.
     */
    static final FilterAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
