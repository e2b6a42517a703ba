/*
 * Holds InvestingHubCvpViewModel's qualified name, the string that BindsModule's lazy class key
 * resolves to.
 */
package com.fenletra.investinghub.ui.viewmodel;

public final class InvestingHubCvpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName =
            "com.fenletra.investinghub.ui.viewmodel.InvestingHubCvpViewModel";

    static InvestingHubCvpViewModel keepFieldType;
}
