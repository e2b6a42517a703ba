/*
 * Keeps the fully qualified BirthCertificateDetailsViewModel name as the map key string, plus a
 * static field declared with that type.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel;

public final class BirthCertificateDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BirthCertificateDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel.BirthCertificateDetailsViewModel";
}
