/*
 * Holds BirthCertificateDetailsViewModel's fully qualified name as the class key string, with a
 * static field typed to that view model.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel;

public final class BirthCertificateDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BirthCertificateDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel.BirthCertificateDetailsViewModel";
}
