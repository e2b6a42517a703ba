/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. get boxes the value that the static
 * provide fetches from the module.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightsSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightsSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightsSummaryViewModel_HiltModules.KeyModule.provide();
  }

  // This class is loaded only when create first runs, so the single shared factory is constructed
  // lazily and once, under JVM class-initialization locking.
  private static final class InstanceHolder {
    static final InsightsSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
