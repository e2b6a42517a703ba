/*
 * Records BirthCertificateNumberViewModel's fully qualified name as the string form of its class
 * key, next to a static field typed to that class.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

public final class BirthCertificateNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BirthCertificateNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel.BirthCertificateNumberViewModel";
}
