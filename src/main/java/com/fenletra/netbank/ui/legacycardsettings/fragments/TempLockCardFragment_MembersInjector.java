/*
 * Fills the two injectable fields of a TempLockCardFragment from Dagger providers. The providers
 * are stored at construction. injectMembers gets one instance from each provider and passes it to
 * a static setter that assigns the field directly.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.storage.DataStorage;

public final class TempLockCardFragment_MembersInjector implements MembersInjector<TempLockCardFragment> {
  /**
   * Each provider is consulted once per injectMembers call; whether it returns a shared instance
   * depends on its binding.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<CardsServiceFacade> cardsServiceFacadeProvider;

  @Override
  public void injectMembers(TempLockCardFragment instance) {
    // appPreferences is set before cardsServiceFacade; if the first provider throws, the facade
    // field stays unset.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCardsServiceFacade(instance, cardsServiceFacadeProvider.get());
  }

  public TempLockCardFragment_MembersInjector(Provider<DataStorage> appPreferencesProvider,
      Provider<CardsServiceFacade> cardsServiceFacadeProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.cardsServiceFacadeProvider = cardsServiceFacadeProvider;
  }

  public static MembersInjector<TempLockCardFragment> create(
      Provider<DataStorage> appPreferencesProvider,
      Provider<CardsServiceFacade> cardsServiceFacadeProvider) {
    return new TempLockCardFragment_MembersInjector(appPreferencesProvider, cardsServiceFacadeProvider);
  }

  /**
   * The AccountsPreferencesStorage qualifier picks the DataStorage binding for this field; the
   * string names the field that is written.
   */
  @AccountsPreferencesStorage
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.TempLockCardFragment.appPreferences")
  public static void injectAppPreferences(TempLockCardFragment instance, DataStorage appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.fragments.TempLockCardFragment.cardsServiceFacade")
  public static void injectCardsServiceFacade(TempLockCardFragment instance,
      CardsServiceFacade cardsServiceFacade) {
    instance.cardsServiceFacade = cardsServiceFacade;
  }
}
