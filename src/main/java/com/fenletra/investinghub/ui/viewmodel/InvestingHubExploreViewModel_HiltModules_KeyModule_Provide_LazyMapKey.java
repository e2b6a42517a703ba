/*
 * Holds InvestingHubExploreViewModel's fully qualified name, the string that KeyModule's lazy
 * class key is matched against.
 */
package com.fenletra.investinghub.ui.viewmodel;

public final class InvestingHubExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName =
            "com.fenletra.investinghub.ui.viewmodel.InvestingHubExploreViewModel";

    static InvestingHubExploreViewModel keepFieldType;
}
