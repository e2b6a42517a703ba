/*
 * Builds a RepaymentAccountViewModel from ten dependencies. The constructor stores one Provider
 * per dependency, get() asks each for a value, and newInstance passes the ten values unchanged to
 * the ViewModel constructor. create() is a static shortcut for the constructor, and newInstance
 * can be called directly when the values are already at hand. No instance is cached, so every
 * get() yields a new ViewModel.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.RepaymentAccountAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentRules;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter.EligibleAccountMapper;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;
import com.fenletra.netbank.business.cardsettings.card.CardModel;

public final class RepaymentAccountViewModel_Factory implements Factory<RepaymentAccountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepaymentAccountAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider;

  private final Provider<ActivationUseCase> activationUseCaseProvider;

  /**
   * Despite the field name, this is a Provider of ActivationLocalContentProvider; calling get() on
   * it yields the content object itself, which newInstance receives as its contentProvider
   * argument.
   */
  private final Provider<ActivationLocalContentProvider> contentProvider;

  /**
   * Supplies the EligibleAccountMapper that the ViewModel receives as itemMapper.
   */
  private final Provider<EligibleAccountMapper> itemMapperProvider;

  private final Provider<RepaymentRules> rulesProvider;

  private final Provider<RepaymentViewContainer> viewContainerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a dependency that cannot be built
   * fails later, on the first get(), not when the factory is created.
   */
  public RepaymentAccountViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepaymentAccountAnalyticsFactory> analyticsFactoryProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider,
      Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<EligibleAccountMapper> itemMapperProvider,
      Provider<RepaymentRules> rulesProvider,
      Provider<RepaymentViewContainer> viewContainerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.repaymentModelProvider = repaymentModelProvider;
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.contentProvider = contentProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.rulesProvider = rulesProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  @Override
  public RepaymentAccountViewModel get() {
    // Resolves the providers left to right in parameter order, from savedStateHandle to
    // viewContainer, on every call. If one throws, the ones before it have already run and no
    // ViewModel is built. Whether repeated calls share dependency instances is decided by each
    // Provider, not here.
    return newInstance(savedStateHandleProvider.get(), analyticsFactoryProvider.get(), accountsModelProvider.get(), cardModelProvider.get(), repaymentModelProvider.get(), activationUseCaseProvider.get(), contentProvider.get(), itemMapperProvider.get(), rulesProvider.get(), viewContainerProvider.get());
  }

  public static RepaymentAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepaymentAccountAnalyticsFactory> analyticsFactoryProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<CardModel> cardModelProvider,
      Provider<BuyNowPayLaterRepaymentModel> repaymentModelProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<EligibleAccountMapper> itemMapperProvider,
      Provider<RepaymentRules> rulesProvider,
      Provider<RepaymentViewContainer> viewContainerProvider) {
    // Same as the constructor; the argument order must match it field for field.
    return new RepaymentAccountViewModel_Factory(savedStateHandleProvider, analyticsFactoryProvider, accountsModelProvider, cardModelProvider, repaymentModelProvider, activationUseCaseProvider, contentProvider, itemMapperProvider, rulesProvider, viewContainerProvider);
  }

  /**
   * Each of the ten parameters has a distinct type, so swapping two arguments here or in get()
   * fails to compile instead of passing the wrong object. Adding a constructor parameter to
   * RepaymentAccountViewModel means adding it to the fields, constructor, create, get and this
   * method alike.
   */
  public static RepaymentAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      RepaymentAccountAnalyticsFactory analyticsFactory, AccountsModel accountsModel,
      CardModel cardModel, BuyNowPayLaterRepaymentModel repaymentModel,
      ActivationUseCase activationUseCase, ActivationLocalContentProvider contentProvider,
      EligibleAccountMapper itemMapper, RepaymentRules rules,
      RepaymentViewContainer viewContainer) {
    return new RepaymentAccountViewModel(savedStateHandle, analyticsFactory, accountsModel, cardModel, repaymentModel, activationUseCase, contentProvider, itemMapper, rules, viewContainer);
  }
}
