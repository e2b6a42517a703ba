package com.fenletra.travelbooking.ui.viewmodel;

/**
 * Holds the class name used as the map key for the view model binding.
 */
public final class TravelBookingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model class referenced so shrinking does not strip the class the key names.
   */
  static TravelBookingViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or the lookup by key finds
   * nothing.
   */
  public static String lazyClassKeyName = "com.fenletra.travelbooking.ui.viewmodel.TravelBookingViewModel";
}
