/*
 * Builds a SetPinViewModel from twelve dependencies. The constructor stores one Provider per
 * dependency, get() draws a value from each, and newInstance forwards all twelve unchanged to the
 * ViewModel constructor. create() wraps the constructor, and newInstance serves callers that
 * already hold the values. Nothing is cached, so each get() produces a new ViewModel.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinRules;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper.SetPinViewItemMapper;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel;

public final class SetPinViewModel_Factory implements Factory<SetPinViewModel> {
  /**
   * SavedStateHandle comes first in every argument list here, matching the SetPinViewModel
   * constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BuyNowPayLaterActivatedModel> buyNowPayLaterActivatedModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<SetPinModel> setPinModelProvider;

  /**
   * rulesProvider yields SetPinRules and itemMapperProvider yields SetPinViewItemMapper; the short
   * names carry no type, so check the declared types when wiring.
   */
  private final Provider<SetPinRules> rulesProvider;

  private final Provider<SetPinViewItemMapper> itemMapperProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * The name is singular, but the type is Provider<BuyNowPayLaterSwitches>; its value becomes the
   * buyNowPayLaterSwitches argument.
   */
  private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

  private final Provider<SetPinViewContainer> viewContainerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  /**
   * The analytics factory comes last here, unlike RepaymentAccountViewModel_Factory, where it is
   * second; keep each factory's order matched to its own ViewModel constructor.
   */
  private final Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a missing or failing dependency
   * surfaces on the first get() call rather than here.
   */
  public SetPinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BuyNowPayLaterActivatedModel> buyNowPayLaterActivatedModelProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<SetPinRules> rulesProvider, Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.buyNowPayLaterActivatedModelProvider = buyNowPayLaterActivatedModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.setPinModelProvider = setPinModelProvider;
    this.rulesProvider = rulesProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.buyNowPayLaterSwitchProvider = buyNowPayLaterSwitchProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public SetPinViewModel get() {
    // Resolves all twelve providers left to right in parameter order on every call. If one throws,
    // the earlier ones have already been invoked and no ViewModel is created. Sharing of instances
    // across calls is up to each Provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), accountsModelProvider.get(), buyNowPayLaterActivatedModelProvider.get(), cardModelProvider.get(), setPinModelProvider.get(), rulesProvider.get(), itemMapperProvider.get(), authenticationManagerProvider.get(), buyNowPayLaterSwitchProvider.get(), viewContainerProvider.get(), errorLoggerProvider.get(), analyticsFactoryProvider.get());
  }

  public static SetPinViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BuyNowPayLaterActivatedModel> buyNowPayLaterActivatedModelProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<SetPinRules> rulesProvider, Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    // Same as the constructor; arguments pass straight through in declared order.
    return new SetPinViewModel_Factory(savedStateHandleProvider, accountsModelProvider, buyNowPayLaterActivatedModelProvider, cardModelProvider, setPinModelProvider, rulesProvider, itemMapperProvider, authenticationManagerProvider, buyNowPayLaterSwitchProvider, viewContainerProvider, errorLoggerProvider, analyticsFactoryProvider);
  }

  /**
   * All twelve parameter types are distinct, so a swapped argument fails to compile rather than
   * wiring the wrong object. A new SetPinViewModel constructor parameter has to be added to the
   * fields, constructor, create, get and this method together.
   */
  public static SetPinViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountsModel accountsModel, BuyNowPayLaterActivatedModel buyNowPayLaterActivatedModel,
      CardModel cardModel, SetPinModel setPinModel, SetPinRules rules,
      SetPinViewItemMapper itemMapper, AuthenticationManager authenticationManager,
      BuyNowPayLaterSwitches buyNowPayLaterSwitches, SetPinViewContainer viewContainer,
      ErrorLogger errorLogger, BuyNowPayLaterAnalyticsFactory analyticsFactory) {
    return new SetPinViewModel(savedStateHandle, accountsModel, buyNowPayLaterActivatedModel, cardModel, setPinModel, rules, itemMapper, authenticationManager, buyNowPayLaterSwitches, viewContainer, errorLogger, analyticsFactory);
  }
}
