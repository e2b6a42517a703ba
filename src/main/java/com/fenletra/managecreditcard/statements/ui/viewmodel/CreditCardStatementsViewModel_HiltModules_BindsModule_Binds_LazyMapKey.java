/*
 * Holds the class name that serves as the lazy map key for the Binds entry. The field typed as the
 * view model class keeps a reference to that class.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

public final class CreditCardStatementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreditCardStatementsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.managecreditcard.statements.ui.viewmodel.CreditCardStatementsViewModel";
}
