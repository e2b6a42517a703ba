/*
 * Class-name string keying AccountReadyViewModel in KeyModule's key-set entry; it must equal that
 * class's fully qualified name.
 */
package com.fenletra.smartaccess.ui.viewmodel;

public final class AccountReadyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static AccountReadyViewModel keepFieldType = null;
   public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.AccountReadyViewModel";

   public AccountReadyViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
   }
}
