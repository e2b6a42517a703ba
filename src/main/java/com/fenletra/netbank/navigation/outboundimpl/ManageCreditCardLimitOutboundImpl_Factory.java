/*
 * Supplies ManageCreditCardLimitOutboundImpl objects that depend on a CardsNav. get() resolves the
 * stored provider on each call and hands the result to newInstance, which constructs a new object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.cardsettings.CardsNav;

public final class ManageCreditCardLimitOutboundImpl_Factory implements Factory<ManageCreditCardLimitOutboundImpl> {
    private final Provider<CardsNav> cardsNavProvider;

    public ManageCreditCardLimitOutboundImpl_Factory(Provider<CardsNav> cardsNavProvider) {
        this.cardsNavProvider = cardsNavProvider;
    }

    public static ManageCreditCardLimitOutboundImpl_Factory create(Provider<CardsNav> cardsNavProvider) {
        return new ManageCreditCardLimitOutboundImpl_Factory(cardsNavProvider);
    }

    /**
     * Direct construction for callers that already hold a CardsNav, with no provider involved.
     */
    public static ManageCreditCardLimitOutboundImpl newInstance(CardsNav cardsNav) {
        return new ManageCreditCardLimitOutboundImpl(cardsNav);
    }

    @Override
    public ManageCreditCardLimitOutboundImpl get() {
        return newInstance(this.cardsNavProvider.get());
    }
}
