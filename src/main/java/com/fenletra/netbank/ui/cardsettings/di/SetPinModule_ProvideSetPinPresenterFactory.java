package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.setpin.SetPinModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.SetPinAnalytics;
import com.fenletra.netbank.ui.cardsettings.setpin.mapper.SetPinViewItemMapper;
import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SetPinPresenter;
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductVariant;
import com.fenletra.netbank.ui.cardsettings.setpin.rules.SetPinRules;
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer.SetPinViewContainer;
import com.fenletra.netbank.utils.UiAuthTools;

/**
 * Factory for SetPinPresenter, the widest binding here, with eleven dependencies besides the
 * module. Every dependency is held as a provider so none is resolved at construction time.
 */
public final class SetPinModule_ProvideSetPinPresenterFactory implements d_2<SetPinPresenter> {
  private final SetPinModule module;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  private final h_2<UiAuthTools> uiAuthToolsProvider;

  private final h_2<CardModel> cardModelProvider;

  private final h_2<SetPinModel> setPinModelProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<SetPinRules> rulesProvider;

  private final h_2<SetPinViewItemMapper> itemMapperProvider;

  private final h_2<AuthenticationManager> authenticationManagerProvider;

  private final h_2<SetPinViewContainer> viewContainerProvider;

  private final h_2<SetPinAnalytics> analyticsProvider;

  private final h_2<ProductVariant> productVariantProvider;

  /**
   * The parameter order must match create() and the module's provideSetPinPresenter signature. All
   * eleven types differ, so a swapped pair fails to compile instead of silently wiring the wrong
   * object.
   */
  public SetPinModule_ProvideSetPinPresenterFactory(SetPinModule module,
      h_2<CoroutineSupport> coroutineSupportProvider, h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<CardModel> cardModelProvider, h_2<SetPinModel> setPinModelProvider,
      h_2<AccountsModel> accountsModelProvider, h_2<SetPinRules> rulesProvider,
      h_2<SetPinViewItemMapper> itemMapperProvider,
      h_2<AuthenticationManager> authenticationManagerProvider,
      h_2<SetPinViewContainer> viewContainerProvider,
      h_2<SetPinAnalytics> analyticsProvider,
      h_2<ProductVariant> productVariantProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.uiAuthToolsProvider = uiAuthToolsProvider;
    this.cardModelProvider = cardModelProvider;
    this.setPinModelProvider = setPinModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.rulesProvider = rulesProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.analyticsProvider = analyticsProvider;
    this.productVariantProvider = productVariantProvider;
  }

  /**
   * Each call resolves all eleven providers again in declaration order and asks the module for a
   * presenter. Nothing is cached here, so repeated calls hit the module each time.
   */
  @Override
  public SetPinPresenter get() {
    // Providers are resolved left to right. If one throws, the providers after it are not called
    // and the module is not asked.
    return provideSetPinPresenter(module, coroutineSupportProvider.get(), uiAuthToolsProvider.get(), cardModelProvider.get(), setPinModelProvider.get(), accountsModelProvider.get(), rulesProvider.get(), itemMapperProvider.get(), authenticationManagerProvider.get(), viewContainerProvider.get(), analyticsProvider.get(), productVariantProvider.get());
  }

  /**
   * Mirrors the constructor exactly. Adding a presenter dependency means changing the field list,
   * the constructor, create(), get() and the static provider together.
   */
  public static SetPinModule_ProvideSetPinPresenterFactory create(SetPinModule module,
      h_2<CoroutineSupport> coroutineSupportProvider, h_2<UiAuthTools> uiAuthToolsProvider,
      h_2<CardModel> cardModelProvider, h_2<SetPinModel> setPinModelProvider,
      h_2<AccountsModel> accountsModelProvider, h_2<SetPinRules> rulesProvider,
      h_2<SetPinViewItemMapper> itemMapperProvider,
      h_2<AuthenticationManager> authenticationManagerProvider,
      h_2<SetPinViewContainer> viewContainerProvider,
      h_2<SetPinAnalytics> analyticsProvider,
      h_2<ProductVariant> productVariantProvider) {
    return new SetPinModule_ProvideSetPinPresenterFactory(module, coroutineSupportProvider, uiAuthToolsProvider, cardModelProvider, setPinModelProvider, accountsModelProvider, rulesProvider, itemMapperProvider, authenticationManagerProvider, viewContainerProvider, analyticsProvider, productVariantProvider);
  }

  /**
   * Static form for callers that already hold resolved instances. The argument order follows the
   * module method, and the result passes through g_2.f.
   */
  public static SetPinPresenter provideSetPinPresenter(SetPinModule instance,
      CoroutineSupport coroutineSupport, UiAuthTools uiAuthTools, CardModel cardModel,
      SetPinModel setPinModel, AccountsModel accountsModel, SetPinRules rules,
      SetPinViewItemMapper itemMapper, AuthenticationManager authenticationManager,
      SetPinViewContainer viewContainer, SetPinAnalytics analytics,
      ProductVariant productVariant) {
    return g_2.f(instance.provideSetPinPresenter(coroutineSupport, uiAuthTools, cardModel, setPinModel, accountsModel, rules, itemMapper, authenticationManager, viewContainer, analytics, productVariant));
  }
}
