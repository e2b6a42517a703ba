package com.fenletra.netbank.ui.legacycardsettings.fragments;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.CardlessCashNav;

/**
 * Copies one provided CardlessCashNav into the fragment's package-visible field; the field must
 * stay non-private for this assignment to compile.
 */
public final class CardSettingsCallUsFragment_MembersInjector implements MembersInjector<CardSettingsCallUsFragment> {
    private final Provider2<CardlessCashNav> cardlessCashNavProvider;

    public CardSettingsCallUsFragment_MembersInjector(Provider2<CardlessCashNav> provider) {
        this.cardlessCashNavProvider = provider;
    }

    /**
     * Static factory so the graph can build the injector without naming the constructor.
     */
    public static MembersInjector<CardSettingsCallUsFragment> create(Provider2<CardlessCashNav> provider) {
        return new CardSettingsCallUsFragment_MembersInjector(provider);
    }

    public static void injectCardlessCashNav(CardSettingsCallUsFragment cardSettingsCallUsFragment, CardlessCashNav cardlessCashNav) {
        cardSettingsCallUsFragment.cardlessCashNav = cardlessCashNav;
    }

    @Override // injection.MembersInjector
    public void injectMembers(CardSettingsCallUsFragment cardSettingsCallUsFragment) {
        // The provider is asked once per injectMembers call, so each injection gets whatever
        // instance the provider hands out at that moment.
        injectCardlessCashNav(cardSettingsCallUsFragment, this.cardlessCashNavProvider.get());
    }
}
