/*
 * Holds the view model's class name as the lazy key for the KeyModule key-set entry.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

public final class CardActivationStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardActivationStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.CardActivationStatusViewModel";
}
