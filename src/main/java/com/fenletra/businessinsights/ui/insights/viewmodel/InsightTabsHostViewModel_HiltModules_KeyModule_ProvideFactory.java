/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean. get boxes the value that the static
 * provide takes from the module.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsightTabsHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightTabsHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightTabsHostViewModel_HiltModules.KeyModule.provide();
  }

  // This holder is initialized only on the first create call, so the single shared factory is
  // built lazily, once, under JVM class-initialization locking.
  private static final class InstanceHolder {
    static final InsightTabsHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightTabsHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
