/*
 * Adapts KeyModule.provide to a Dagger Factory<Boolean>, so get() and the static provide() both
 * return true by delegating to the module. With no state to hold, create() returns a single shared
 * instance from InstanceHolder, which the JVM builds lazily and thread-safely the first time it is
 * read.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible;

import dagger.internal.Factory;

public final class MyBusinessIneligibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBusinessIneligibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyBusinessIneligibleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyBusinessIneligibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBusinessIneligibleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
