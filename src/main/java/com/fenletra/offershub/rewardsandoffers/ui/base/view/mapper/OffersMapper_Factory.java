/*
 * Yields OffersMapper objects for Dagger, each built around the RewardsAndOffersSwitch that the
 * single held provider returns.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;

public final class OffersMapper_Factory implements Factory<OffersMapper> {
  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  public OffersMapper_Factory(Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
  }

  @Override
  public OffersMapper get() {
    // Nothing is cached here: each get() reads the switch provider and constructs a fresh
    // OffersMapper, so any sharing of mapper instances is left to whoever holds this factory.
    return newInstance(rewardsAndOffersSwitchProvider.get());
  }

  public static OffersMapper_Factory create(
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    return new OffersMapper_Factory(rewardsAndOffersSwitchProvider);
  }

  public static OffersMapper newInstance(RewardsAndOffersSwitch rewardsAndOffersSwitch) {
    return new OffersMapper(rewardsAndOffersSwitch);
  }
}
