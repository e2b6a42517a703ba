/*
 * Holds the view model's class name as the lazy key for the BindsModule map entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

public final class CardActivationStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardActivationStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.CardActivationStatusViewModel";
}
