package com.fenletra.travelbooking.ui.viewmodel;

/**
 * Holds the class name used as the key for the view model key binding.
 */
public final class TravelBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * References the view model type so shrinking does not drop the class the key names.
   */
  static TravelBookingViewModel keepFieldType;

  /**
   * Must equal the binding map key above, since both name the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.travelbooking.ui.viewmodel.TravelBookingViewModel";
}
