/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which reads the module's value.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first create call only, so the one shared factory instance is created
  // lazily and exactly once by JVM class initialization.
  private static final class InstanceHolder {
    static final InsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
