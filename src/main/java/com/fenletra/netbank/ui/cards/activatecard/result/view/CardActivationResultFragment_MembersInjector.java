/*
 * Fills the authentication and navigation fields of CardActivationResultFragment. The constructor,
 * also reached through create(), stores six Provider handles. injectMembers() reads one value from
 * each provider and assigns it through a static setter for each field. The authentication enforcer
 * goes through BaseCardActivationFragment_MembersInjector because that field sits in the base
 * class. The five navigation fields are set by this class's own static methods. These methods
 * write the fragment's fields directly, so those fields must be visible from this package.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.SetPinNav;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav;
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment_MembersInjector;

public final class CardActivationResultFragment_MembersInjector implements MembersInjector<CardActivationResultFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<CardsNav> cardsNavProvider;

  private final Provider<SetPinNav> setPinNavProvider;

  private final Provider<RecurringPaymentsNav> recurringPaymentsNavProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  private final Provider<CardActivationNav> cardActivationNavProvider;

  public CardActivationResultFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CardsNav> cardsNavProvider, Provider<SetPinNav> setPinNavProvider,
      Provider<RecurringPaymentsNav> recurringPaymentsNavProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<CardActivationNav> cardActivationNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.cardsNavProvider = cardsNavProvider;
    this.setPinNavProvider = setPinNavProvider;
    this.recurringPaymentsNavProvider = recurringPaymentsNavProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
    this.cardActivationNavProvider = cardActivationNavProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<CardActivationResultFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CardsNav> cardsNavProvider, Provider<SetPinNav> setPinNavProvider,
      Provider<RecurringPaymentsNav> recurringPaymentsNavProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<CardActivationNav> cardActivationNavProvider) {
    return new CardActivationResultFragment_MembersInjector(authenticationEnforcerProvider, cardsNavProvider, setPinNavProvider, recurringPaymentsNavProvider, tokenisationNavProvider, cardActivationNavProvider);
  }

  @Override
  public void injectMembers(CardActivationResultFragment instance) {
    // The base-class field is set first, then the subclass fields. Each provider is read once per
    // injectMembers call, so injecting another fragment asks every provider again.
    BaseCardActivationFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    CardActivationResultFragment_MembersInjector.injectCardsNav(instance, cardsNavProvider.get());
    CardActivationResultFragment_MembersInjector.injectSetPinNav(instance, setPinNavProvider.get());
    CardActivationResultFragment_MembersInjector.injectRecurringPaymentsNav(instance, recurringPaymentsNavProvider.get());
    CardActivationResultFragment_MembersInjector.injectTokenisationNav(instance, tokenisationNavProvider.get());
    CardActivationResultFragment_MembersInjector.injectCardActivationNav(instance, cardActivationNavProvider.get());
  }

  /**
   * The setter is static so a single field can be assigned without an injector instance, the same
   * way injectMembers uses the base injector's static setter.
   */
  public static void injectCardsNav(CardActivationResultFragment instance, CardsNav cardsNav) {
    instance.cardsNav = cardsNav;
  }

  public static void injectSetPinNav(CardActivationResultFragment instance, SetPinNav setPinNav) {
    instance.setPinNav = setPinNav;
  }

  public static void injectRecurringPaymentsNav(CardActivationResultFragment instance,
      RecurringPaymentsNav recurringPaymentsNav) {
    instance.recurringPaymentsNav = recurringPaymentsNav;
  }

  public static void injectTokenisationNav(CardActivationResultFragment instance,
      TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }

  public static void injectCardActivationNav(CardActivationResultFragment instance,
      CardActivationNav cardActivationNav) {
    instance.cardActivationNav = cardActivationNav;
  }
}
