/*
 * Fills a CardTempLockedSettingsFragment's appPreferences and cardsServiceFacade fields from two
 * providers. The constructor or create captures the providers. injectMembers asks each provider
 * for a value and passes it to the matching static setter, which assigns the field directly.
 * Injection has to happen before onCreateView shows the multi-card notice or a button sends a
 * request, because both read these fields.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.storage.DataStorage;

public final class CardTempLockedSettingsFragment_MembersInjector implements MembersInjector<CardTempLockedSettingsFragment> {
    private final Provider<DataStorage> appPreferencesProvider;
    private final Provider<CardsServiceFacade> cardsServiceFacadeProvider;

    public CardTempLockedSettingsFragment_MembersInjector(Provider<DataStorage> provider, Provider<CardsServiceFacade> provider2) {
        this.appPreferencesProvider = provider;
        this.cardsServiceFacadeProvider = provider2;
    }

    public static MembersInjector<CardTempLockedSettingsFragment> create(Provider<DataStorage> provider, Provider<CardsServiceFacade> provider2) {
        return new CardTempLockedSettingsFragment_MembersInjector(provider, provider2);
    }

    /**
     * The qualifier selects which DataStorage binding is meant, matching the qualifier on the
     * fragment's field.
     */
    @AccountsPreferencesStorage
    public static void injectAppPreferences(CardTempLockedSettingsFragment cardTempLockedSettingsFragment, DataStorage dataStorage) {
        cardTempLockedSettingsFragment.appPreferences = dataStorage;
    }

    public static void injectCardsServiceFacade(CardTempLockedSettingsFragment cardTempLockedSettingsFragment, CardsServiceFacade cardsServiceFacade) {
        cardTempLockedSettingsFragment.cardsServiceFacade = cardsServiceFacade;
    }

    @Override // injection.MembersInjector
    public void injectMembers(CardTempLockedSettingsFragment cardTempLockedSettingsFragment) {
        // Both providers are asked again on every call; preferences are set before the service,
        // and neither setter depends on the other.
        injectAppPreferences(cardTempLockedSettingsFragment, this.appPreferencesProvider.get());
        injectCardsServiceFacade(cardTempLockedSettingsFragment, this.cardsServiceFacadeProvider.get());
    }
}
