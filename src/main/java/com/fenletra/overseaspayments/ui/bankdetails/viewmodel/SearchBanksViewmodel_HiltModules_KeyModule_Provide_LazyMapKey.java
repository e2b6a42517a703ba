/*
 * Records the fully qualified name of SearchBanksViewmodel as the string key for the lazy key-set
 * entry of KeyModule.provide.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

public final class SearchBanksViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SearchBanksViewmodel keepFieldType;
    public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchBanksViewmodel";
}
