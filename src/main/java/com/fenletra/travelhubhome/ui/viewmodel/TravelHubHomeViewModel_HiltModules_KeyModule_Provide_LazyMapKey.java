package com.fenletra.travelhubhome.ui.viewmodel;

/**
 * Map key naming {@link TravelHubHomeViewModel} by its fully qualified class name.
 */
public final class TravelHubHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field kept only so the view model type is referenced from this class.
   */
  static TravelHubHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.travelhubhome.ui.viewmodel.TravelHubHomeViewModel";
}
