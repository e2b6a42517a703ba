/*
 * Holds InvestingHubCvpViewModel's qualified name, the string that KeyModule's lazy class key
 * resolves to.
 */
package com.fenletra.investinghub.ui.viewmodel;

public final class InvestingHubCvpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName =
            "com.fenletra.investinghub.ui.viewmodel.InvestingHubCvpViewModel";

    static InvestingHubCvpViewModel keepFieldType;
}
