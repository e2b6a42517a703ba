/*
 * Dagger factory for CreditLimitHelper. get() resolves Analytics and calls
 * CreditLimitModule.provideCreditLimitHelper through the static method below. Only Analytics flows
 * through a provider, because the module adds the main-thread scheduler itself.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cli.utils.CreditLimitHelper;

public final class CreditLimitModule_ProvideCreditLimitHelperFactory implements Factory<CreditLimitHelper> {
  private final CreditLimitModule module;

  private final Provider<Analytics> analyticsProvider;

  public CreditLimitModule_ProvideCreditLimitHelperFactory(CreditLimitModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditLimitHelper get() {
    return provideCreditLimitHelper(module, analyticsProvider.get());
  }

  public static CreditLimitModule_ProvideCreditLimitHelperFactory create(CreditLimitModule module,
      Provider<Analytics> analyticsProvider) {
    return new CreditLimitModule_ProvideCreditLimitHelperFactory(module, analyticsProvider);
  }

  public static CreditLimitHelper provideCreditLimitHelper(CreditLimitModule instance,
      Analytics analytics) {
    // Throws through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditLimitHelper(analytics));
  }
}
