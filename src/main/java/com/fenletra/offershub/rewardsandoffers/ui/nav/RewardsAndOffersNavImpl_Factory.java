/*
 * Supplies RewardsAndOffersNavImpl instances to Dagger from an application Context provider and a
 * ShoppingHubSwitch provider. get() reads both providers on each call and hands the values to
 * newInstance, which runs the constructor; create only stores the two providers in a new factory.
 */
package com.fenletra.offershub.rewardsandoffers.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;

public final class RewardsAndOffersNavImpl_Factory implements Factory<RewardsAndOffersNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  public RewardsAndOffersNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider) {
    this.appContextProvider = appContextProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
  }

  @Override
  public RewardsAndOffersNavImpl get() {
    // No instance is kept here, so each get() builds a new RewardsAndOffersNavImpl.
    return newInstance(appContextProvider.get(), shoppingHubSwitchProvider.get());
  }

  public static RewardsAndOffersNavImpl_Factory create(Provider<Context> appContextProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider) {
    return new RewardsAndOffersNavImpl_Factory(appContextProvider, shoppingHubSwitchProvider);
  }

  public static RewardsAndOffersNavImpl newInstance(Context appContext,
      ShoppingHubSwitch shoppingHubSwitch) {
    return new RewardsAndOffersNavImpl(appContext, shoppingHubSwitch);
  }
}
