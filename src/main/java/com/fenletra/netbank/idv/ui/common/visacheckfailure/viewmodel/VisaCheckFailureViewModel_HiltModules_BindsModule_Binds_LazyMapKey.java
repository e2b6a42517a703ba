/*
 * Class-name string for BindsModule's lazy map key for VisaCheckFailureViewModel; keepFieldType
 * keeps a typed reference to the class.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel;

public final class VisaCheckFailureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VisaCheckFailureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel.VisaCheckFailureViewModel";
}
