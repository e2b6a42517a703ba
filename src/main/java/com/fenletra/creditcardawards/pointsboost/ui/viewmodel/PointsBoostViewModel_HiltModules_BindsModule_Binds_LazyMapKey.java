/*
 * Supplies the fully qualified PointsBoostViewModel class name as the string key for the
 * BindsModule map entry.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

public final class PointsBoostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PointsBoostViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostViewModel";
}
