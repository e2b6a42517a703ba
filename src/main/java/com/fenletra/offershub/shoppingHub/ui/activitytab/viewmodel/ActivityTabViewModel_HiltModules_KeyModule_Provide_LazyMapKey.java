package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

/**
 * A utility class to help refer to a lazy map key that can be used by hilt_aggregated_deps in the dagger component graph.
 */
public final class ActivityTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Return the lazy map key associated with {@link ActivityTabViewModel}.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel.ActivityTabViewModel";

  @SuppressWarnings("unused")
  static ActivityTabViewModel keepFieldType;
}
