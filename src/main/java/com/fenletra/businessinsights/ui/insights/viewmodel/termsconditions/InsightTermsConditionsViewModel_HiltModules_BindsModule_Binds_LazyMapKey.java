/*
 * Gives the fully qualified name of InsightTermsConditionsViewModel as a string, for use as the
 * lazy class key of the BindsModule binding. The static field of the view model's type is never
 * assigned here and only ties this holder to that class.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

public final class InsightTermsConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions.InsightTermsConditionsViewModel";
    static InsightTermsConditionsViewModel keepFieldType;
}
