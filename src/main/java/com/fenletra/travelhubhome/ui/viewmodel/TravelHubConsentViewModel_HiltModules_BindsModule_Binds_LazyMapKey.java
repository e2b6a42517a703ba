package com.fenletra.travelhubhome.ui.viewmodel;

/**
 * Map key naming {@link TravelHubConsentViewModel} by its fully qualified class name.
 */
public final class TravelHubConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Field kept only so the view model type is referenced from this class.
   */
  static TravelHubConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.travelhubhome.ui.viewmodel.TravelHubConsentViewModel";
}
