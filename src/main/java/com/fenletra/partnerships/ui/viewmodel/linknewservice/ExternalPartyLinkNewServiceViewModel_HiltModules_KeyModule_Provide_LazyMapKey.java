/*
 * Records the class name that keys KeyModule's lazy map entry, plus a typed field tying that name
 * to the class.
 */
package com.fenletra.partnerships.ui.viewmodel.linknewservice;

public final class ExternalPartyLinkNewServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewModel";

  static ExternalPartyLinkNewServiceViewModel keepFieldType;
}
