/*
 * Stores the fully qualified BirthCertificateNumberViewModel name as the string map key, alongside
 * a static field declared with that type.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

public final class BirthCertificateNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BirthCertificateNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel.BirthCertificateNumberViewModel";
}
