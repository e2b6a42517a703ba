/*
 * Builds AwardsHubInboundImpl for Dagger from an application Context, an AwardsHubUpliftSwitch and
 * a legacy AwardsHubNav. create wraps the three providers, get reads them, and newInstance calls
 * the constructor directly.
 */
package com.fenletra.creditcardawards.awardshub.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.netbank.navigation.AwardsHubNav;

public final class AwardsHubInboundImpl_Factory implements Factory<AwardsHubInboundImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<AwardsHubUpliftSwitch> switchProvider;

  private final Provider<AwardsHubNav> legacyNavProvider;

  public AwardsHubInboundImpl_Factory(Provider<Context> appContextProvider,
      Provider<AwardsHubUpliftSwitch> switchProvider, Provider<AwardsHubNav> legacyNavProvider) {
    this.appContextProvider = appContextProvider;
    this.switchProvider = switchProvider;
    this.legacyNavProvider = legacyNavProvider;
  }

  @Override
  public AwardsHubInboundImpl get() {
    // All three providers are read on every get call. The factory keeps no cached instance, so any
    // sharing of the result comes from the scope the caller applies.
    return newInstance(appContextProvider.get(), switchProvider.get(), legacyNavProvider.get());
  }

  public static AwardsHubInboundImpl_Factory create(Provider<Context> appContextProvider,
      Provider<AwardsHubUpliftSwitch> switchProvider, Provider<AwardsHubNav> legacyNavProvider) {
    return new AwardsHubInboundImpl_Factory(appContextProvider, switchProvider, legacyNavProvider);
  }

  /**
   * Arguments go to the constructor unchecked, so a null here reaches AwardsHubImpl's constructor
   * as is.
   */
  public static AwardsHubInboundImpl newInstance(Context appContext,
      AwardsHubUpliftSwitch featureSwitch, AwardsHubNav legacyNav) {
    return new AwardsHubInboundImpl(appContext, featureSwitch, legacyNav);
  }
}
