/*
 * Fills the seven injectable fields of CardActionListFragment: a view model factory and six
 * navigation collaborators. injectMembers asks each stored provider once and assigns the result
 * through one static setter per field, in a fixed order. A provider that throws therefore leaves
 * the later fields unset. Each static setter can also be called on its own to set one field, and
 * each is tagged with the fully qualified name of the field it writes. The fields are assigned
 * directly, so they must be reachable from this package.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AwardsHubNav;
import com.fenletra.netbank.navigation.TokenisationNav;
import com.fenletra.netbank.navigation.cardactivation.CardActivationNav;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.ui.api.cardsmodernisation.CardSettingsNavigation;
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardActionListViewModelFactory;
import com.fenletra.netbank.ui.cards.navigation.CardOutbound;

public final class CardActionListFragment_MembersInjector implements MembersInjector<CardActionListFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches values subject to
   * each provider's scoping.
   */
  private final Provider<CardActionListViewModelFactory> viewModelFactoryProvider;

  private final Provider<TokenisationNav> tokenisationNavProvider;

  private final Provider<CardActivationNav> cardActivationNavProvider;

  private final Provider<AwardsHubNav> awardsHubNavProvider;

  /**
   * Supplies CardOutbound values written to the fragment field cardOutboundNav; renaming that
   * field means updating the setter and its signature tag together.
   */
  private final Provider<CardOutbound> cardOutboundNavProvider;

  private final Provider<CardsNav> cardNavProvider;

  private final Provider<CardSettingsNavigation> cardSettingsNavProvider;

  public CardActionListFragment_MembersInjector(
      Provider<CardActionListViewModelFactory> viewModelFactoryProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<CardActivationNav> cardActivationNavProvider,
      Provider<AwardsHubNav> awardsHubNavProvider,
      Provider<CardOutbound> cardOutboundNavProvider, Provider<CardsNav> cardNavProvider,
      Provider<CardSettingsNavigation> cardSettingsNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenisationNavProvider = tokenisationNavProvider;
    this.cardActivationNavProvider = cardActivationNavProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
    this.cardOutboundNavProvider = cardOutboundNavProvider;
    this.cardNavProvider = cardNavProvider;
    this.cardSettingsNavProvider = cardSettingsNavProvider;
  }

  public static MembersInjector<CardActionListFragment> create(
      Provider<CardActionListViewModelFactory> viewModelFactoryProvider,
      Provider<TokenisationNav> tokenisationNavProvider,
      Provider<CardActivationNav> cardActivationNavProvider,
      Provider<AwardsHubNav> awardsHubNavProvider,
      Provider<CardOutbound> cardOutboundNavProvider, Provider<CardsNav> cardNavProvider,
      Provider<CardSettingsNavigation> cardSettingsNavProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers.
    return new CardActionListFragment_MembersInjector(viewModelFactoryProvider, tokenisationNavProvider, cardActivationNavProvider, awardsHubNavProvider, cardOutboundNavProvider, cardNavProvider, cardSettingsNavProvider);
  }

  @Override
  public void injectMembers(CardActionListFragment instance) {
    // The view model factory is assigned first. Each provider is asked exactly once per call, and
    // an exception from any provider stops the remaining assignments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenisationNav(instance, tokenisationNavProvider.get());
    injectCardActivationNav(instance, cardActivationNavProvider.get());
    injectAwardsHubNav(instance, awardsHubNavProvider.get());
    injectCardOutboundNav(instance, cardOutboundNavProvider.get());
    injectCardNav(instance, cardNavProvider.get());
    injectCardSettingsNav(instance, cardSettingsNavProvider.get());
  }

  /**
   * The annotation string names the field written below by its declaring class and field name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.viewModelFactory")
  public static void injectViewModelFactory(CardActionListFragment instance,
      CardActionListViewModelFactory viewModelFactory) {
    // A plain field write with no null check; a null from the provider leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.tokenisationNav")
  public static void injectTokenisationNav(CardActionListFragment instance,
      TokenisationNav tokenisationNav) {
    instance.tokenisationNav = tokenisationNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.cardActivationNav")
  public static void injectCardActivationNav(CardActionListFragment instance,
      CardActivationNav cardActivationNav) {
    instance.cardActivationNav = cardActivationNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.awardsHubNav")
  public static void injectAwardsHubNav(CardActionListFragment instance, AwardsHubNav awardsHubNav) {
    instance.awardsHubNav = awardsHubNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.cardOutboundNav")
  public static void injectCardOutboundNav(CardActionListFragment instance,
      CardOutbound cardOutboundNav) {
    instance.cardOutboundNav = cardOutboundNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.cardNav")
  public static void injectCardNav(CardActionListFragment instance, CardsNav cardNav) {
    instance.cardNav = cardNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.carousel.ui.CardActionListFragment.cardSettingsNav")
  public static void injectCardSettingsNav(CardActionListFragment instance,
      CardSettingsNavigation cardSettingsNav) {
    // The last assignment made by injectMembers; once it returns, every one of the seven fields
    // holds its provider's value.
    instance.cardSettingsNav = cardSettingsNav;
  }
}
