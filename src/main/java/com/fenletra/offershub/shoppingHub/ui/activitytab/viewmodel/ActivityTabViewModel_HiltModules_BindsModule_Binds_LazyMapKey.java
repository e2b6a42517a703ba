package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

/**
 * A utility class to help refer to a lazy map key that can be used by hilt_aggregated_deps in the dagger component graph.
 */
public final class ActivityTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Return the lazy map key associated with {@link ActivityTabViewModel}.
   */
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel.ActivityTabViewModel";

  /**
   * Keeps a typed reference so the view model class is not stripped while only its name is used as
   * the key.
   */
  @SuppressWarnings("unused")
  static ActivityTabViewModel keepFieldType;
}
