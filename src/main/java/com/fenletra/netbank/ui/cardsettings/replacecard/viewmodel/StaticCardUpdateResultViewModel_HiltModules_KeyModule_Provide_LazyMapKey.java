/*
 * Holds the static card update view model's class name as the lazy map key for KeyModule.provide,
 * fixed once at class load.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class StaticCardUpdateResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StaticCardUpdateResultViewModel keepFieldType;
  public static String lazyClassKeyName;
  static {
    lazyClassKeyName = StaticCardUpdateResultViewModel.class.getName();
  }
}
