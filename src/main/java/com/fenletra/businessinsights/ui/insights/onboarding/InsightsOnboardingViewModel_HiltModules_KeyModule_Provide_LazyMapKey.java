/*
 * Names the lazy class key used for KeyModule's key-set entry; keepFieldType keeps a typed
 * reference to the view model class.
 */
package com.fenletra.businessinsights.ui.insights.onboarding;

public final class InsightsOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static InsightsOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.onboarding.InsightsOnboardingViewModel";
}
