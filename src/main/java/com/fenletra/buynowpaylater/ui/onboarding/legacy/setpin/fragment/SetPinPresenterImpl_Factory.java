/*
 * Builds SetPinPresenterImpl objects from eleven injected dependencies plus one runtime argument,
 * the BuyNowPayLaterAnalytics. The constructor only stores providers; nothing is resolved until
 * get(analytics) is called. get then asks each provider for a value and passes the values to
 * newInstance, with analytics placed between the view container and the switches. The class does
 * not implement Factory, because its get needs an argument. SetPinFactory_Impl wraps it to expose
 * that get as SetPinFactory.create.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper.SetPinViewItemMapper;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Holds providers rather than values. Each presenter receives whatever each provider returns at
 * the moment get runs.
 */
public final class SetPinPresenterImpl_Factory {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<BuyNowPayLaterActivatedModel> activatedModelProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<SetPinModel> setPinModelProvider;

  private final Provider<SetPinRules> rulesProvider;

  private final Provider<SetPinViewItemMapper> itemMapperProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<SetPinViewContainer> viewContainerProvider;

  private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

  /**
   * Only stores the eleven providers. None is called here, so constructing the factory creates no
   * dependencies.
   */
  public SetPinPresenterImpl_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BuyNowPayLaterActivatedModel> activatedModelProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<SetPinRules> rulesProvider,
      Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.activatedModelProvider = activatedModelProvider;
    this.cardModelProvider = cardModelProvider;
    this.setPinModelProvider = setPinModelProvider;
    this.rulesProvider = rulesProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.buyNowPayLaterSwitchProvider = buyNowPayLaterSwitchProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new factory on
   * every call, not a shared one.
   */
  public static SetPinPresenterImpl_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<BuyNowPayLaterActivatedModel> activatedModelProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<SetPinRules> rulesProvider,
      Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider) {
    return new SetPinPresenterImpl_Factory(coroutineSupportProvider, uiAuthToolsProvider, accountsModelProvider, activatedModelProvider, cardModelProvider, setPinModelProvider, rulesProvider, itemMapperProvider, authenticationManagerProvider, viewContainerProvider, buyNowPayLaterSwitchProvider);
  }

  /**
   * Direct path for a caller that already holds all twelve values. The arguments go to
   * SetPinPresenterImpl's constructor in the same order, with analytics in the eleventh position.
   */
  public static SetPinPresenterImpl newInstance(CoroutineSupport coroutineSupport,
      UiAuthTools uiAuthTools, AccountsModel accountsModel,
      BuyNowPayLaterActivatedModel activatedModel, CardModel cardModel, SetPinModel setPinModel,
      SetPinRules rules, SetPinViewItemMapper itemMapper,
      AuthenticationManager authenticationManager, SetPinViewContainer viewContainer,
      BuyNowPayLaterAnalytics analytics, BuyNowPayLaterSwitches buyNowPayLaterSwitch) {
    return new SetPinPresenterImpl(coroutineSupport, uiAuthTools, accountsModel, activatedModel, cardModel, setPinModel, rules, itemMapper, authenticationManager, viewContainer, analytics, buyNowPayLaterSwitch);
  }

  /**
   * Despite its name, analyticsProvider is a ready value, not a provider, and is passed through
   * unchanged. Each of the other eleven values comes from one get call on its provider, in field
   * order. Two calls to this method give two separate presenters.
   */
  public SetPinPresenterImpl get(BuyNowPayLaterAnalytics analyticsProvider) {
    return newInstance(coroutineSupportProvider.get(), uiAuthToolsProvider.get(), accountsModelProvider.get(), activatedModelProvider.get(), cardModelProvider.get(), setPinModelProvider.get(), rulesProvider.get(), itemMapperProvider.get(), authenticationManagerProvider.get(), viewContainerProvider.get(), analyticsProvider, buyNowPayLaterSwitchProvider.get());
  }
}
