/*
 * Builds StatusTileSection objects around a YelloWelcomeEligibilityExplainerUpliftFlag. Every
 * get() pulls one flag from the provider and returns a fresh section, and create just wraps the
 * constructor.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.ui.flag.YelloWelcomeEligibilityExplainerUpliftFlag;

public final class StatusTileSection_Factory implements Factory<StatusTileSection> {
  private final Provider<YelloWelcomeEligibilityExplainerUpliftFlag> flagProvider;

  public StatusTileSection_Factory(
      Provider<YelloWelcomeEligibilityExplainerUpliftFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public StatusTileSection get() {
    return newInstance(flagProvider.get());
  }

  public static StatusTileSection_Factory create(
      Provider<YelloWelcomeEligibilityExplainerUpliftFlag> flagProvider) {
    return new StatusTileSection_Factory(flagProvider);
  }

  /**
   * Bypasses the provider for callers that already have the flag, and still returns a new section
   * on every call.
   */
  public static StatusTileSection newInstance(
      YelloWelcomeEligibilityExplainerUpliftFlag flag) {
    return new StatusTileSection(flag);
  }
}
