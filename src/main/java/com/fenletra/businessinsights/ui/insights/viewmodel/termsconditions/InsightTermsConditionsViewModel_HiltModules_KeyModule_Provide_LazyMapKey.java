/*
 * Gives the fully qualified name of InsightTermsConditionsViewModel as a string, for use as the
 * lazy class key of the KeyModule key-set entry. It matches the BindsModule key name, so both
 * bindings use the same key.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

public final class InsightTermsConditionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions.InsightTermsConditionsViewModel";
    static InsightTermsConditionsViewModel keepFieldType;
}
