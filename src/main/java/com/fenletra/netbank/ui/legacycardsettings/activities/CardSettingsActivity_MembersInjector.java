/*
 * Fills the twelve dependency fields of a CardSettingsActivity from Dagger providers. These cover
 * customer info, accounts and card-lock models, several service facades, analytics, the presenter,
 * PIN encryption, auth tools and two navigation helpers. The constructor or create only stores the
 * providers. injectMembers later calls each provider's get() and hands the value to a static
 * setter that assigns the activity field directly. The setters can also be called one at a time to
 * set a single field without touching the rest.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.navigation.SetPinNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsPresenter;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CardSettingsActivity_MembersInjector implements MembersInjector<CardSettingsActivity> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call makes a new get()
   * request. Whether that yields a new or a shared object depends on the provider's binding.
   */
  private final Provider<CustomerInfoContract> mCustomerInfoProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<DebitCardLockInfoModel> debitCardLockInfoModelProvider;

  private final Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider;

  private final Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider;

  private final Provider<CardsServiceFacade> cardsServiceFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CardSettingsPresenter> cardSettingsPresenterProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  private final Provider<SetPinNav> setPinNavProvider;

  /**
   * Stores all twelve providers without calling any of them. The parameter types are all
   * different, so a reordering mistake fails to compile rather than wiring the wrong object.
   */
  public CardSettingsActivity_MembersInjector(
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DebitCardLockInfoModel> debitCardLockInfoModelProvider,
      Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider,
      Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider,
      Provider<CardsServiceFacade> cardsServiceFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CardSettingsPresenter> cardSettingsPresenterProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<StepUpNav> stepUpNavProvider,
      Provider<SetPinNav> setPinNavProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.debitCardLockInfoModelProvider = debitCardLockInfoModelProvider;
    this.fenleTraApiServiceFacadeProvider = fenleTraApiServiceFacadeProvider;
    this.travelMoneyCardFacadeProvider = travelMoneyCardFacadeProvider;
    this.cardsServiceFacadeProvider = cardsServiceFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.cardSettingsPresenterProvider = cardSettingsPresenterProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.setPinNavProvider = setPinNavProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<CardSettingsActivity> create(
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<DebitCardLockInfoModel> debitCardLockInfoModelProvider,
      Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider,
      Provider<TravelMoneyCardFacade> travelMoneyCardFacadeProvider,
      Provider<CardsServiceFacade> cardsServiceFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CardSettingsPresenter> cardSettingsPresenterProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<UiAuthTools> uiAuthToolsProvider, Provider<StepUpNav> stepUpNavProvider,
      Provider<SetPinNav> setPinNavProvider) {
    return new CardSettingsActivity_MembersInjector(mCustomerInfoProvider, accountsModelProvider, debitCardLockInfoModelProvider, fenleTraApiServiceFacadeProvider, travelMoneyCardFacadeProvider, cardsServiceFacadeProvider, analyticsProvider, cardSettingsPresenterProvider, cardPinEncryptionUtilsProvider, uiAuthToolsProvider, stepUpNavProvider, setPinNavProvider);
  }

  /**
   * Fields are assigned in declaration order, not in the order the setters appear below. If a
   * provider throws partway through, the earlier fields are already set and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(CardSettingsActivity instance) {
    // Each line asks its provider for a value at the moment of injection, so every dependency is
    // resolved here rather than when the injector is created.
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectAccountsModel(instance, accountsModelProvider.get());
    injectDebitCardLockInfoModel(instance, debitCardLockInfoModelProvider.get());
    injectFenleTraApiServiceFacade(instance, fenleTraApiServiceFacadeProvider.get());
    injectTravelMoneyCardFacade(instance, travelMoneyCardFacadeProvider.get());
    injectCardsServiceFacade(instance, cardsServiceFacadeProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCardSettingsPresenter(instance, cardSettingsPresenterProvider.get());
    injectCardPinEncryptionUtils(instance, cardPinEncryptionUtilsProvider.get());
    injectUiAuthTools(instance, uiAuthToolsProvider.get());
    injectStepUpNav(instance, stepUpNavProvider.get());
    // Once this last assignment runs, all twelve fields hold values taken from their providers
    // during this call.
    injectSetPinNav(instance, setPinNavProvider.get());
  }

  /**
   * The annotation string identifies the activity field this setter writes and must match the
   * field's name in CardSettingsActivity.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.accountsModel")
  public static void injectAccountsModel(CardSettingsActivity instance,
      AccountsModel accountsModel) {
    // Direct assignment with no null check; a null value is stored as given and replaces any
    // earlier value.
    instance.accountsModel = accountsModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.analytics")
  public static void injectAnalytics(CardSettingsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.cardPinEncryptionUtils")
  public static void injectCardPinEncryptionUtils(CardSettingsActivity instance,
      CardPinEncryptionUtils cardPinEncryptionUtils) {
    instance.cardPinEncryptionUtils = cardPinEncryptionUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.cardSettingsPresenter")
  public static void injectCardSettingsPresenter(CardSettingsActivity instance,
      CardSettingsPresenter cardSettingsPresenter) {
    instance.cardSettingsPresenter = cardSettingsPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.cardsServiceFacade")
  public static void injectCardsServiceFacade(CardSettingsActivity instance,
      CardsServiceFacade cardsServiceFacade) {
    instance.cardsServiceFacade = cardsServiceFacade;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.fenleTraApiServiceFacade")
  public static void injectFenleTraApiServiceFacade(CardSettingsActivity instance,
      FenleTraApiServiceFacade fenleTraApiServiceFacade) {
    instance.fenleTraApiServiceFacade = fenleTraApiServiceFacade;
  }

  /**
   * The setters are static, so a single field can be set without building an injector or touching
   * the other providers.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.debitCardLockInfoModel")
  public static void injectDebitCardLockInfoModel(CardSettingsActivity instance,
      DebitCardLockInfoModel debitCardLockInfoModel) {
    instance.debitCardLockInfoModel = debitCardLockInfoModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.mCustomerInfo")
  public static void injectMCustomerInfo(CardSettingsActivity instance,
      CustomerInfoContract mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.setPinNav")
  public static void injectSetPinNav(CardSettingsActivity instance, SetPinNav setPinNav) {
    instance.setPinNav = setPinNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.stepUpNav")
  public static void injectStepUpNav(CardSettingsActivity instance, StepUpNav stepUpNav) {
    instance.stepUpNav = stepUpNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.travelMoneyCardFacade")
  public static void injectTravelMoneyCardFacade(CardSettingsActivity instance,
      TravelMoneyCardFacade travelMoneyCardFacade) {
    instance.travelMoneyCardFacade = travelMoneyCardFacade;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardSettingsActivity.uiAuthTools")
  public static void injectUiAuthTools(CardSettingsActivity instance, UiAuthTools uiAuthTools) {
    instance.uiAuthTools = uiAuthTools;
  }
}
