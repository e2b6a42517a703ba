/*
 * Supplies KeyModule's Boolean to Dagger through one shared instance. create returns the holder's
 * singleton, and get delegates through provide to KeyModule.provide, which returns true.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

import dagger.internal.Factory;

public final class UniversalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniversalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UniversalSearchResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first runs, and class initialisation
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final UniversalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversalSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
