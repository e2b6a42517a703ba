/*
 * Supplies the Boolean for KeyModule's map entry. create returns one shared instance from a lazily
 * initialised holder. get and provide delegate to KeyModule.provide, so every call returns true.
 */
package com.fenletra.partnerships.ui.viewmodel.servicesummary;

import dagger.internal.Factory;

public final class ServiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ServiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
