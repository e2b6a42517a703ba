package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

import injection.InternalProvider;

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
 * Assisted factory: it holds providers for eleven dependencies, while analytics is passed in per
 * call.
 */
public final class SetPinPresenterImpl_Factory {
  private final InternalProvider<CoroutineSupport> coroutineSupportProvider;

  private final InternalProvider<UiAuthTools> uiAuthToolsProvider;

  private final InternalProvider<AccountsModel> accountsModelProvider;

  private final InternalProvider<BuyNowPayLaterActivatedModel> activatedModelProvider;

  private final InternalProvider<CardModel> cardModelProvider;

  private final InternalProvider<SetPinModel> setPinModelProvider;

  private final InternalProvider<SetPinRules> rulesProvider;

  private final InternalProvider<SetPinViewItemMapper> itemMapperProvider;

  private final InternalProvider<AuthenticationManager> authenticationManagerProvider;

  private final InternalProvider<SetPinViewContainer> viewContainerProvider;

  private final InternalProvider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider;

  public SetPinPresenterImpl_Factory(InternalProvider<CoroutineSupport> coroutineSupportProvider,
      InternalProvider<UiAuthTools> uiAuthToolsProvider,
      InternalProvider<AccountsModel> accountsModelProvider,
      InternalProvider<BuyNowPayLaterActivatedModel> activatedModelProvider,
      InternalProvider<CardModel> cardModelProvider, InternalProvider<SetPinModel> setPinModelProvider,
      InternalProvider<SetPinRules> rulesProvider,
      InternalProvider<SetPinViewItemMapper> itemMapperProvider,
      InternalProvider<AuthenticationManager> authenticationManagerProvider,
      InternalProvider<SetPinViewContainer> viewContainerProvider,
      InternalProvider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider) {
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

  public static SetPinPresenterImpl_Factory create(
      InternalProvider<CoroutineSupport> coroutineSupportProvider,
      InternalProvider<UiAuthTools> uiAuthToolsProvider,
      InternalProvider<AccountsModel> accountsModelProvider,
      InternalProvider<BuyNowPayLaterActivatedModel> activatedModelProvider,
      InternalProvider<CardModel> cardModelProvider, InternalProvider<SetPinModel> setPinModelProvider,
      InternalProvider<SetPinRules> rulesProvider,
      InternalProvider<SetPinViewItemMapper> itemMapperProvider,
      InternalProvider<AuthenticationManager> authenticationManagerProvider,
      InternalProvider<SetPinViewContainer> viewContainerProvider,
      InternalProvider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchProvider) {
    return new SetPinPresenterImpl_Factory(coroutineSupportProvider, uiAuthToolsProvider, accountsModelProvider, activatedModelProvider, cardModelProvider, setPinModelProvider, rulesProvider, itemMapperProvider, authenticationManagerProvider, viewContainerProvider, buyNowPayLaterSwitchProvider);
  }

  /**
   * Parameter order must match the presenter constructor; analytics sits second to last, between
   * viewContainer and the switches.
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
   * Fetches every provider again on each call, so the presenter gets whatever instances their
   * scopes yield.
   */
  public SetPinPresenterImpl get(BuyNowPayLaterAnalytics analyticsProvider) {
    // The argument here is the analytics instance itself, not a provider, despite the parameter
    // name.
    return newInstance(coroutineSupportProvider.get(), uiAuthToolsProvider.get(), accountsModelProvider.get(), activatedModelProvider.get(), cardModelProvider.get(), setPinModelProvider.get(), rulesProvider.get(), itemMapperProvider.get(), authenticationManagerProvider.get(), viewContainerProvider.get(), analyticsProvider, buyNowPayLaterSwitchProvider.get());
  }
}
