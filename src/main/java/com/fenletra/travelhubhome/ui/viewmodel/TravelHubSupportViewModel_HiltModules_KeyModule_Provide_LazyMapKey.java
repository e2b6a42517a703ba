package com.fenletra.travelhubhome.ui.viewmodel;

/**
 * Map key naming {@link TravelHubSupportViewModel} by its fully qualified class name.
 */
public final class TravelHubSupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field kept only so the view model type is referenced from this class.
   */
  static TravelHubSupportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.travelhubhome.ui.viewmodel.TravelHubSupportViewModel";
}
