package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

/**
 * Its key string must match the binds key class, since both name the same view model.
 */
public final class FaceScanConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the view model type so that it is kept.
  static com.fenletra.netbank.idv.ui.facescan.consent.viewmodel.FaceScanConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.facescan.consent.viewmodel.FaceScanConsentViewModel";
}
