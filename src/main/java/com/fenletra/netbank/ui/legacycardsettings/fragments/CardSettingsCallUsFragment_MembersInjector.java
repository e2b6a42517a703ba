/*
 * Fills a CardSettingsCallUsFragment's cardlessCashNav field. The constructor or create stores a
 * provider. Each call to injectMembers then asks that provider for a value and assigns it through
 * injectCardlessCashNav.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.CardlessCashNav;

public final class CardSettingsCallUsFragment_MembersInjector implements MembersInjector<CardSettingsCallUsFragment> {
    private final Provider<CardlessCashNav> cardlessCashNavProvider;

    public CardSettingsCallUsFragment_MembersInjector(Provider<CardlessCashNav> provider) {
        this.cardlessCashNavProvider = provider;
    }

    public static MembersInjector<CardSettingsCallUsFragment> create(Provider<CardlessCashNav> provider) {
        return new CardSettingsCallUsFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so a caller can set a navigator without going through a provider.
     */
    public static void injectCardlessCashNav(CardSettingsCallUsFragment cardSettingsCallUsFragment, CardlessCashNav cardlessCashNav) {
        cardSettingsCallUsFragment.cardlessCashNav = cardlessCashNav;
    }

    @Override // injection.MembersInjector
    public void injectMembers(CardSettingsCallUsFragment cardSettingsCallUsFragment) {
        // The provider is asked again on every injection rather than once at construction.
        injectCardlessCashNav(cardSettingsCallUsFragment, this.cardlessCashNavProvider.get());
    }
}
