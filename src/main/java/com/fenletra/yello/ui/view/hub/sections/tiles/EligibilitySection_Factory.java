/*
 * Builds EligibilitySection objects around a YelloEligibilityTrackerFlag. Each get() takes one
 * flag from the provider and constructs a new section with it. create and the constructor only
 * store the provider.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag;

public final class EligibilitySection_Factory implements Factory<EligibilitySection> {
  private final Provider<YelloEligibilityTrackerFlag> flagProvider;

  public EligibilitySection_Factory(Provider<YelloEligibilityTrackerFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public EligibilitySection get() {
    return newInstance(flagProvider.get());
  }

  public static EligibilitySection_Factory create(
      Provider<YelloEligibilityTrackerFlag> flagProvider) {
    return new EligibilitySection_Factory(flagProvider);
  }

  /**
   * Use this directly when a flag instance is already at hand; no provider is involved.
   */
  public static EligibilitySection newInstance(YelloEligibilityTrackerFlag flag) {
    return new EligibilitySection(flag);
  }
}
