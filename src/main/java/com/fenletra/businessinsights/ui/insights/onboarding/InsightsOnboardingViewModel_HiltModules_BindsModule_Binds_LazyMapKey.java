/*
 * Names the lazy class key used for BindsModule's map entry; keepFieldType keeps a typed reference
 * to the view model class.
 */
package com.fenletra.businessinsights.ui.insights.onboarding;

public final class InsightsOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightsOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingViewModel";
}
