/*
 * Holds the class name that serves as the lazy map key for the KeyModule entry, together with a
 * field typed as the view model class.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

public final class CreditCardStatementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreditCardStatementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.managecreditcard.statements.ui.viewmodel.CreditCardStatementsViewModel";
}
