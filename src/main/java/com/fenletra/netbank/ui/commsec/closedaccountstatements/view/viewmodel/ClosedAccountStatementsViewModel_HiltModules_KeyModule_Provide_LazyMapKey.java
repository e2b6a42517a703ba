/*
 * Holds the fully qualified name of ClosedAccountStatementsViewModel as the KeyModule lazy class
 * key string, plus a static field typed to that class.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel;

public final class ClosedAccountStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClosedAccountStatementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel.ClosedAccountStatementsViewModel";
}
