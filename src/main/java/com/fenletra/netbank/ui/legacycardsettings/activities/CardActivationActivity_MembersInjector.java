/*
 * Fills the eight dependency fields of a CardActivationActivity from Dagger providers. The
 * providers are captured once, through create or the constructor, and nothing is built until
 * injectMembers runs. injectMembers then asks each provider for a value and passes it to a static
 * setter that writes the matching activity field directly. Because the setters assign the fields
 * themselves, those fields must stay visible to this package.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.navigation.AutoPayNav;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardActivationPresenter;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;

public final class CardActivationActivity_MembersInjector implements MembersInjector<CardActivationActivity> {
  /**
   * Providers are kept rather than their values, so every injectMembers call makes a new get()
   * request on each one. Whether that returns a shared or a fresh object depends on how the
   * provider is bound.
   */
  private final Provider<CustomerInfoContract> mCustomerInfoProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider;

  private final Provider<TransactionNotificationManager> transactionNotificationManagerProvider;

  private final Provider<CardActivationPresenter> cardActivationPresenterProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider<AutoPayNav> autoPayNavProvider;

  /**
   * Only stores the eight providers and calls none of them. Each parameter has a distinct type, so
   * passing them in the wrong order fails to compile.
   */
  public CardActivationActivity_MembersInjector(
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AutoPayNav> autoPayNavProvider) {
    this.mCustomerInfoProvider = mCustomerInfoProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.fenleTraApiServiceFacadeProvider = fenleTraApiServiceFacadeProvider;
    this.transactionNotificationManagerProvider = transactionNotificationManagerProvider;
    this.cardActivationPresenterProvider = cardActivationPresenterProvider;
    this.cardModelProvider = cardModelProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.autoPayNavProvider = autoPayNavProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the instance typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<CardActivationActivity> create(
      Provider<CustomerInfoContract> mCustomerInfoProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<FenleTraApiServiceFacade> fenleTraApiServiceFacadeProvider,
      Provider<TransactionNotificationManager> transactionNotificationManagerProvider,
      Provider<CardActivationPresenter> cardActivationPresenterProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AutoPayNav> autoPayNavProvider) {
    return new CardActivationActivity_MembersInjector(mCustomerInfoProvider, switchbladeManagerProvider, fenleTraApiServiceFacadeProvider, transactionNotificationManagerProvider, cardActivationPresenterProvider, cardModelProvider, cardPinEncryptionUtilsProvider, autoPayNavProvider);
  }

  /**
   * Fields are filled one after another in this fixed order. If a provider's get() throws, the
   * fields set before it keep their new values and the later fields are left untouched.
   */
  @Override
  public void injectMembers(CardActivationActivity instance) {
    injectMCustomerInfo(instance, mCustomerInfoProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectFenleTraApiServiceFacade(instance, fenleTraApiServiceFacadeProvider.get());
    injectTransactionNotificationManager(instance, transactionNotificationManagerProvider.get());
    injectCardActivationPresenter(instance, cardActivationPresenterProvider.get());
    injectCardModel(instance, cardModelProvider.get());
    injectCardPinEncryptionUtils(instance, cardPinEncryptionUtilsProvider.get());
    injectAutoPayNav(instance, autoPayNavProvider.get());
  }

  /**
   * The annotation string names the fully qualified field that this setter writes, so it has to
   * match the field name on CardActivationActivity.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.autoPayNav")
  public static void injectAutoPayNav(CardActivationActivity instance, AutoPayNav autoPayNav) {
    // Plain assignment with no null check, so a null argument leaves the field null. Calling it
    // again overwrites the previous value.
    instance.autoPayNav = autoPayNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.cardActivationPresenter")
  public static void injectCardActivationPresenter(CardActivationActivity instance,
      CardActivationPresenter cardActivationPresenter) {
    instance.cardActivationPresenter = cardActivationPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.cardModel")
  public static void injectCardModel(CardActivationActivity instance, CardModel cardModel) {
    instance.cardModel = cardModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.cardPinEncryptionUtils")
  public static void injectCardPinEncryptionUtils(CardActivationActivity instance,
      CardPinEncryptionUtils cardPinEncryptionUtils) {
    instance.cardPinEncryptionUtils = cardPinEncryptionUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.fenleTraApiServiceFacade")
  public static void injectFenleTraApiServiceFacade(CardActivationActivity instance,
      FenleTraApiServiceFacade fenleTraApiServiceFacade) {
    instance.fenleTraApiServiceFacade = fenleTraApiServiceFacade;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.mCustomerInfo")
  public static void injectMCustomerInfo(CardActivationActivity instance,
      CustomerInfoContract mCustomerInfo) {
    instance.mCustomerInfo = mCustomerInfo;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.switchbladeManager")
  public static void injectSwitchbladeManager(CardActivationActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity.transactionNotificationManager")
  public static void injectTransactionNotificationManager(CardActivationActivity instance,
      TransactionNotificationManager transactionNotificationManager) {
    instance.transactionNotificationManager = transactionNotificationManager;
  }
}
