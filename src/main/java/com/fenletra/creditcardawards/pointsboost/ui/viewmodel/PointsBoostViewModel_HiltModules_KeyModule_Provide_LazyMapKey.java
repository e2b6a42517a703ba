/*
 * Supplies the same fully qualified PointsBoostViewModel class name as the string key for the
 * KeyModule map entry.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

public final class PointsBoostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PointsBoostViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.creditcardawards.pointsboost.ui.viewmodel.PointsBoostViewModel";
}
