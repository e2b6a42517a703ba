/*
 * Fills the two injected fields of an AccountDetailsActivity from Dagger providers: its main
 * presenter and its inbound navigator. A component builds this injector through create, passing
 * one provider for each field. It then calls injectMembers, which pulls one value from each
 * provider and assigns it through the static setters. Those setters can also be called on their
 * own with values already in hand.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;

public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {
    private final Provider<AccountDetailsMainPresenter> accountDetailsMainPresenterProvider;
    private final Provider<BuyNowPayLaterNav> inboundNavProvider;

    public AccountDetailsActivity_MembersInjector(Provider<AccountDetailsMainPresenter> accountDetailsMainPresenterProvider, Provider<BuyNowPayLaterNav> inboundNavProvider) {
        this.accountDetailsMainPresenterProvider = accountDetailsMainPresenterProvider;
        this.inboundNavProvider = inboundNavProvider;
    }

    public static MembersInjector<AccountDetailsActivity> create(Provider<AccountDetailsMainPresenter> accountDetailsMainPresenterProvider, Provider<BuyNowPayLaterNav> inboundNavProvider) {
        return new AccountDetailsActivity_MembersInjector(accountDetailsMainPresenterProvider, inboundNavProvider);
    }

    public void injectMembers(AccountDetailsActivity accountDetailsActivity) {
        // Each call asks the provider again, so the provider's scoping decides whether the
        // activity gets a shared or a new instance. If this provider throws, the navigator field
        // is never set.
        injectAccountDetailsMainPresenter(accountDetailsActivity, this.accountDetailsMainPresenterProvider.get());
        injectInboundNav(accountDetailsActivity, this.inboundNavProvider.get());
    }

    /**
     * Writes the field directly with no null check, so the field must be visible from this package
     * and a null value reaches the activity unchanged.
     */
    public static void injectAccountDetailsMainPresenter(AccountDetailsActivity accountDetailsActivity, AccountDetailsMainPresenter accountDetailsMainPresenter) {
        accountDetailsActivity.accountDetailsMainPresenter = accountDetailsMainPresenter;
    }

    public static void injectInboundNav(AccountDetailsActivity accountDetailsActivity, BuyNowPayLaterNav buyNowPayLaterNav) {
        accountDetailsActivity.inboundNav = buyNowPayLaterNav;
    }
}
