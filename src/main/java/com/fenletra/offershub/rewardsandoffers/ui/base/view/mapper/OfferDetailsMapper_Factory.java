/*
 * Produces OfferDetailsMapper objects for Dagger from a ContentPlaceholdersManager provider and a
 * RewardsAndOffersSwitch provider. create() wraps the two providers, get() resolves them, and
 * newInstance() runs the constructor.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class OfferDetailsMapper_Factory implements Factory<OfferDetailsMapper> {
  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  public OfferDetailsMapper_Factory(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
  }

  @Override
  public OfferDetailsMapper get() {
    // Arguments are read in constructor order, placeholders manager first and then the switch.
    // Each get() asks both providers again and builds a separate mapper.
    return newInstance(contentPlaceholdersManagerProvider.get(), rewardsAndOffersSwitchProvider.get());
  }

  public static OfferDetailsMapper_Factory create(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    return new OfferDetailsMapper_Factory(contentPlaceholdersManagerProvider, rewardsAndOffersSwitchProvider);
  }

  /**
   * A direct construction path for callers that already hold both dependencies. It passes them on
   * unchanged, without checks.
   */
  public static OfferDetailsMapper newInstance(
      ContentPlaceholdersManager contentPlaceholdersManager,
      RewardsAndOffersSwitch rewardsAndOffersSwitch) {
    return new OfferDetailsMapper(contentPlaceholdersManager, rewardsAndOffersSwitch);
  }
}
