/*
 * Dagger factory that builds ZeroProductOriginationNavImpl from two feature-flag objects. It
 * stores Providers rather than flags, so each get() queries both providers again and constructs a
 * fresh ZeroProductOriginationNavImpl. create() only wraps the providers, and newInstance() skips
 * them and takes flag objects the caller already holds.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag;

public final class ZeroProductOriginationNavImpl_Factory implements Factory<ZeroProductOriginationNavImpl> {
  private final Provider<ZPOProgressiveOnboardingFlag> zpoProgressiveOnboardingFlagProvider;

  private final Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider;

  public ZeroProductOriginationNavImpl_Factory(
      Provider<ZPOProgressiveOnboardingFlag> zpoProgressiveOnboardingFlagProvider,
      Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider) {
    this.zpoProgressiveOnboardingFlagProvider = zpoProgressiveOnboardingFlagProvider;
    this.zpoPasswordScreenUpliftFlagProvider = zpoPasswordScreenUpliftFlagProvider;
  }

  @Override
  public ZeroProductOriginationNavImpl get() {
    // The progressive-onboarding flag is fetched before the password-uplift flag, matching
    // newInstance's parameter order; if either provider throws, no instance is built.
    return newInstance(zpoProgressiveOnboardingFlagProvider.get(), zpoPasswordScreenUpliftFlagProvider.get());
  }

  public static ZeroProductOriginationNavImpl_Factory create(
      Provider<ZPOProgressiveOnboardingFlag> zpoProgressiveOnboardingFlagProvider,
      Provider<ZPOPasswordScreenUpliftFlag> zpoPasswordScreenUpliftFlagProvider) {
    return new ZeroProductOriginationNavImpl_Factory(zpoProgressiveOnboardingFlagProvider, zpoPasswordScreenUpliftFlagProvider);
  }

  public static ZeroProductOriginationNavImpl newInstance(
      ZPOProgressiveOnboardingFlag zpoProgressiveOnboardingFlag,
      ZPOPasswordScreenUpliftFlag zpoPasswordScreenUpliftFlag) {
    return new ZeroProductOriginationNavImpl(zpoProgressiveOnboardingFlag, zpoPasswordScreenUpliftFlag);
  }
}
