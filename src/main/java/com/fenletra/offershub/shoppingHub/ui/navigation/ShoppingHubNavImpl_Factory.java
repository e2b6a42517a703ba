/*
 * Creates ShoppingHubNavImpl objects from four providers: the application Context, a
 * ShoppingHubOutbound and two feature flags. get() resolves all four on every call and caches
 * nothing, so each call yields a new instance. create() is the static route to the factory, and
 * newInstance() is the static route to direct construction.
 */
package com.fenletra.offershub.shoppinghub.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.offershub.flag.ActivityTabFlag;
import com.fenletra.offershub.flag.OffersTabFlag;

public final class ShoppingHubNavImpl_Factory implements Factory<ShoppingHubNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  private final Provider<ActivityTabFlag> activityTabFlagProvider;

  public ShoppingHubNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<ActivityTabFlag> activityTabFlagProvider) {
    this.appContextProvider = appContextProvider;
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.activityTabFlagProvider = activityTabFlagProvider;
  }

  /**
   * Resolves the context, the outbound, the offers-tab flag and the activity-tab flag in that
   * order and passes them positionally. The order must match the newInstance parameters. A failure
   * in any provider aborts the call before construction.
   */
  @Override
  public ShoppingHubNavImpl get() {
    return newInstance(appContextProvider.get(), shoppingHubOutboundProvider.get(), offersTabFlagProvider.get(), activityTabFlagProvider.get());
  }

  public static ShoppingHubNavImpl_Factory create(Provider<Context> appContextProvider,
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<ActivityTabFlag> activityTabFlagProvider) {
    return new ShoppingHubNavImpl_Factory(appContextProvider, shoppingHubOutboundProvider, offersTabFlagProvider, activityTabFlagProvider);
  }

  /**
   * Direct construction route that takes resolved values and bypasses the providers entirely.
   */
  public static ShoppingHubNavImpl newInstance(Context appContext,
      ShoppingHubOutbound shoppingHubOutbound, OffersTabFlag offersTabFlag,
      ActivityTabFlag activityTabFlag) {
    return new ShoppingHubNavImpl(appContext, shoppingHubOutbound, offersTabFlag, activityTabFlag);
  }
}
