/*
 * Builds CardActionListViewModel instances that need a Card and CardCarouselProvisioningData at
 * call time, alongside thirteen injected dependencies. The constructor or create stores thirteen
 * providers. get then pulls a value from each provider and passes those values, with the two
 * call-time arguments, to newInstance, which calls the view model constructor. The class does not
 * implement Factory, so it is reached through CardActionListViewModelFactory_Impl, whose create
 * forwards here. Nothing is cached between calls, so each get builds a new view model.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag;
import com.fenletra.cards.carousel.business.featureflagging.CardsSwitch;
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag;
import com.fenletra.cards.carousel.business.flag.CreditCardCardlessActivationNewAccountsUpliftFlag;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.domain.Card;
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData;
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics;
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics;
import com.fenletra.netbank.ui.cards.navigation.ExperienceCardListActionHandler;

public final class CardActionListViewModel_Factory {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get runs;
   * whether a lookup returns a shared or a fresh object is decided by the provider, not here.
   */
  private final Provider<WalletSwitch> walletSwitchProvider;

  private final Provider<CardsSwitch> cardsSwitchProvider;

  private final Provider<CardModel> cardModelProvider;

  /**
   * Supplies a CoroutinesDispatcherProvider object rather than a dispatcher; the view model
   * receives it under the parameter name dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<CardsProvisioningMapper> cardsProvisioningMapperProvider;

  private final Provider<CardsAnalytics> analyticsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CardActivationAnalytics> cardActivationAnalyticsProvider;

  /**
   * The three flag providers are forwarded as objects; this class evaluates no flag and makes no
   * decision based on one.
   */
  private final Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider;

  private final Provider<CreditCardCardlessActivationNewAccountsUpliftFlag> creditCardCardlessActivationNewAccountsUpliftProvider;

  private final Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider;

  private final Provider<ExperienceCardListActionHandler> experienceCardListActionHandlerProvider;

  /**
   * Arguments are matched to fields by type and position. Because the thirteen provider types all
   * differ, swapping two of them here fails to compile rather than wiring the wrong dependency.
   */
  public CardActionListViewModel_Factory(Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardsSwitch> cardsSwitchProvider, Provider<CardModel> cardModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardsProvisioningMapper> cardsProvisioningMapperProvider,
      Provider<CardsAnalytics> analyticsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider,
      Provider<CreditCardCardlessActivationNewAccountsUpliftFlag> creditCardCardlessActivationNewAccountsUpliftProvider,
      Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider,
      Provider<ExperienceCardListActionHandler> experienceCardListActionHandlerProvider) {
    this.walletSwitchProvider = walletSwitchProvider;
    this.cardsSwitchProvider = cardsSwitchProvider;
    this.cardModelProvider = cardModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cardsProvisioningMapperProvider = cardsProvisioningMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.cardActivationAnalyticsProvider = cardActivationAnalyticsProvider;
    this.cardlessActivationCorporateCardsFlagProvider = cardlessActivationCorporateCardsFlagProvider;
    this.creditCardCardlessActivationNewAccountsUpliftProvider = creditCardCardlessActivationNewAccountsUpliftProvider;
    this.debitCardUpgradeDowngradeFlagProvider = debitCardUpgradeDowngradeFlagProvider;
    this.experienceCardListActionHandlerProvider = experienceCardListActionHandlerProvider;
  }

  /**
   * Calls get on all thirteen providers in field order and inserts card and provisioningData as
   * the third and fourth arguments, after cardsSwitch and before cardModel, matching newInstance.
   * For example, two calls with different cards yield two separate view models, each after
   * thirteen provider lookups. A null card or provisioningData is passed on unchecked. An
   * exception from any provider propagates before the view model is constructed.
   */
  public CardActionListViewModel get(Card card, CardCarouselProvisioningData provisioningData) {
    return newInstance(walletSwitchProvider.get(), cardsSwitchProvider.get(), card, provisioningData, cardModelProvider.get(), dispatcherProvider.get(), cardsProvisioningMapperProvider.get(), analyticsProvider.get(), accountRepositoryProvider.get(), accountsModelProvider.get(), cardActivationAnalyticsProvider.get(), cardlessActivationCorporateCardsFlagProvider.get(), creditCardCardlessActivationNewAccountsUpliftProvider.get(), debitCardUpgradeDowngradeFlagProvider.get(), experienceCardListActionHandlerProvider.get());
  }

  /**
   * Returns a new factory on every call and adds no caching or checks on the providers.
   */
  public static CardActionListViewModel_Factory create(Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardsSwitch> cardsSwitchProvider, Provider<CardModel> cardModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<CardsProvisioningMapper> cardsProvisioningMapperProvider,
      Provider<CardsAnalytics> analyticsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardActivationAnalytics> cardActivationAnalyticsProvider,
      Provider<CardlessActivationCorporateCardsFlag> cardlessActivationCorporateCardsFlagProvider,
      Provider<CreditCardCardlessActivationNewAccountsUpliftFlag> creditCardCardlessActivationNewAccountsUpliftProvider,
      Provider<DebitCardUpgradeDowngradeFlag> debitCardUpgradeDowngradeFlagProvider,
      Provider<ExperienceCardListActionHandler> experienceCardListActionHandlerProvider) {
    return new CardActionListViewModel_Factory(walletSwitchProvider, cardsSwitchProvider, cardModelProvider, dispatcherProvider, cardsProvisioningMapperProvider, analyticsProvider, accountRepositoryProvider, accountsModelProvider, cardActivationAnalyticsProvider, cardlessActivationCorporateCardsFlagProvider, creditCardCardlessActivationNewAccountsUpliftProvider, debitCardUpgradeDowngradeFlagProvider, experienceCardListActionHandlerProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a view model can be built from
   * hand-made instances. It hands all fifteen arguments to the CardActionListViewModel constructor
   * in that constructor's exact parameter order. If that parameter list changes, this method and
   * get must change with it.
   */
  public static CardActionListViewModel newInstance(WalletSwitch walletSwitch,
      CardsSwitch cardsSwitch, Card card, CardCarouselProvisioningData provisioningData,
      CardModel cardModel, CoroutinesDispatcherProvider dispatcher,
      CardsProvisioningMapper cardsProvisioningMapper, CardsAnalytics analytics,
      AccountRepository accountRepository, AccountsModel accountsModel,
      CardActivationAnalytics cardActivationAnalytics,
      CardlessActivationCorporateCardsFlag cardlessActivationCorporateCardsFlag,
      CreditCardCardlessActivationNewAccountsUpliftFlag creditCardCardlessActivationNewAccountsUpliftFlag,
      DebitCardUpgradeDowngradeFlag debitCardUpgradeDowngradeFlag,
      ExperienceCardListActionHandler experienceCardListActionHandler) {
    return new CardActionListViewModel(walletSwitch, cardsSwitch, card, provisioningData, cardModel, dispatcher, cardsProvisioningMapper, analytics, accountRepository, accountsModel, cardActivationAnalytics, cardlessActivationCorporateCardsFlag, creditCardCardlessActivationNewAccountsUpliftFlag, debitCardUpgradeDowngradeFlag, experienceCardListActionHandler);
  }
}
