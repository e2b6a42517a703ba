/*
 * Records the static card update view model's class name as BindsModule's string map key, set once
 * at class load.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

public final class StaticCardUpdateResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StaticCardUpdateResultViewModel keepFieldType;
  public static String lazyClassKeyName;
  static {
    lazyClassKeyName = StaticCardUpdateResultViewModel.class.getName();
  }
}
