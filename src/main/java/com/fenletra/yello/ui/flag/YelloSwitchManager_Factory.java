/*
 * Builds YelloSwitchManager objects for Dagger from four flag objects. The constructor, or create,
 * stores one Provider per flag. get pulls one value from each provider, in the order settings
 * uplift, lumen large card, welcome eligibility explainer uplift, section dividers, and passes
 * them to newInstance. newInstance calls the YelloSwitchManager constructor with that same
 * argument order. The factory holds only the four providers and caches nothing, so every get call
 * makes a new manager.
 */
package com.fenletra.yello.ui.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class YelloSwitchManager_Factory implements Factory<YelloSwitchManager> {
  private final Provider<YelloSettingsUpliftFlag> yelloSettingsUpliftFlagProvider;

  private final Provider<YelloLumenLargeCardFlag> yelloLumenLargeCardFlagProvider;

  private final Provider<YelloWelcomeEligibilityExplainerUpliftFlag> yelloWelcomeEligibilityExplainerUpliftFlagProvider;

  private final Provider<YelloSectionDividersFlag> yelloSectionDividersFlagProvider;

  public YelloSwitchManager_Factory(
      Provider<YelloSettingsUpliftFlag> yelloSettingsUpliftFlagProvider,
      Provider<YelloLumenLargeCardFlag> yelloLumenLargeCardFlagProvider,
      Provider<YelloWelcomeEligibilityExplainerUpliftFlag> yelloWelcomeEligibilityExplainerUpliftFlagProvider,
      Provider<YelloSectionDividersFlag> yelloSectionDividersFlagProvider) {
    this.yelloSettingsUpliftFlagProvider = yelloSettingsUpliftFlagProvider;
    this.yelloLumenLargeCardFlagProvider = yelloLumenLargeCardFlagProvider;
    this.yelloWelcomeEligibilityExplainerUpliftFlagProvider = yelloWelcomeEligibilityExplainerUpliftFlagProvider;
    this.yelloSectionDividersFlagProvider = yelloSectionDividersFlagProvider;
  }

  @Override
  public YelloSwitchManager get() {
    // Each call asks every provider again; whether they hand back the same flag objects depends on
    // how those providers were bound.
    return newInstance(yelloSettingsUpliftFlagProvider.get(), yelloLumenLargeCardFlagProvider.get(), yelloWelcomeEligibilityExplainerUpliftFlagProvider.get(), yelloSectionDividersFlagProvider.get());
  }

  public static YelloSwitchManager_Factory create(
      Provider<YelloSettingsUpliftFlag> yelloSettingsUpliftFlagProvider,
      Provider<YelloLumenLargeCardFlag> yelloLumenLargeCardFlagProvider,
      Provider<YelloWelcomeEligibilityExplainerUpliftFlag> yelloWelcomeEligibilityExplainerUpliftFlagProvider,
      Provider<YelloSectionDividersFlag> yelloSectionDividersFlagProvider) {
    return new YelloSwitchManager_Factory(yelloSettingsUpliftFlagProvider, yelloLumenLargeCardFlagProvider, yelloWelcomeEligibilityExplainerUpliftFlagProvider, yelloSectionDividersFlagProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold the four flags; the
   * argument order must match the YelloSwitchManager constructor.
   */
  public static YelloSwitchManager newInstance(YelloSettingsUpliftFlag yelloSettingsUpliftFlag,
      YelloLumenLargeCardFlag yelloLumenLargeCardFlag,
      YelloWelcomeEligibilityExplainerUpliftFlag yelloWelcomeEligibilityExplainerUpliftFlag,
      YelloSectionDividersFlag yelloSectionDividersFlag) {
    return new YelloSwitchManager(yelloSettingsUpliftFlag, yelloLumenLargeCardFlag, yelloWelcomeEligibilityExplainerUpliftFlag, yelloSectionDividersFlag);
  }
}
