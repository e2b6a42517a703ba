/*
 * Assembles a SetPinPresenter from SetPinModule and eleven dependency providers. The constructor
 * or create stores the providers, get() resolves each one in a fixed order, and the static
 * provideSetPinPresenter passes the resolved values to the module method. That method rejects a
 * null presenter with NullPointerException. The static method can also build a presenter from
 * ready values without any providers.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class SetPinModule_ProvideSetPinPresenterFactory implements Factory<SetPinPresenter> {
  /**
   * The module whose provideSetPinPresenter does the actual construction; it is held for the whole
   * life of the factory.
   */
  private final SetPinModule module;

  /**
   * Providers are stored unresolved, so nothing is created until get() runs, and each one is asked
   * again on every get() call.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<UiAuthTools> uiAuthToolsProvider;

  private final Provider<CardModel> cardModelProvider;

  private final Provider<SetPinModel> setPinModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SetPinRules> rulesProvider;

  private final Provider<SetPinViewItemMapper> itemMapperProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<SetPinViewContainer> viewContainerProvider;

  private final Provider<SetPinAnalytics> analyticsProvider;

  private final Provider<ProductVariant> productVariantProvider;

  /**
   * Parameter order here must match create and the order in which get() passes values. Each
   * provider has a distinct type, so a mismatch fails to compile rather than routing a value to
   * the wrong slot.
   */
  public SetPinModule_ProvideSetPinPresenterFactory(SetPinModule module,
      Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<SetPinRules> rulesProvider,
      Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<SetPinAnalytics> analyticsProvider,
      Provider<ProductVariant> productVariantProvider) {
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

  @Override
  public SetPinPresenter get() {
    // Java evaluates the arguments left to right, in parameter order. If one dependency throws
    // while being built, the call stops before later providers are asked. For example, if
    // viewContainerProvider fails, analyticsProvider and productVariantProvider are never called.
    return provideSetPinPresenter(module, coroutineSupportProvider.get(), uiAuthToolsProvider.get(), cardModelProvider.get(), setPinModelProvider.get(), accountsModelProvider.get(), rulesProvider.get(), itemMapperProvider.get(), authenticationManagerProvider.get(), viewContainerProvider.get(), analyticsProvider.get(), productVariantProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same twelve arguments in the
   * same order.
   */
  public static SetPinModule_ProvideSetPinPresenterFactory create(SetPinModule module,
      Provider<CoroutineSupport> coroutineSupportProvider, Provider<UiAuthTools> uiAuthToolsProvider,
      Provider<CardModel> cardModelProvider, Provider<SetPinModel> setPinModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<SetPinRules> rulesProvider,
      Provider<SetPinViewItemMapper> itemMapperProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SetPinViewContainer> viewContainerProvider,
      Provider<SetPinAnalytics> analyticsProvider,
      Provider<ProductVariant> productVariantProvider) {
    return new SetPinModule_ProvideSetPinPresenterFactory(module, coroutineSupportProvider, uiAuthToolsProvider, cardModelProvider, setPinModelProvider, accountsModelProvider, rulesProvider, itemMapperProvider, authenticationManagerProvider, viewContainerProvider, analyticsProvider, productVariantProvider);
  }

  /**
   * Builds a presenter directly from resolved values. get() goes through here, so any change to
   * the module method's signature must be mirrored in this parameter list and in the call below.
   */
  public static SetPinPresenter provideSetPinPresenter(SetPinModule instance,
      CoroutineSupport coroutineSupport, UiAuthTools uiAuthTools, CardModel cardModel,
      SetPinModel setPinModel, AccountsModel accountsModel, SetPinRules rules,
      SetPinViewItemMapper itemMapper, AuthenticationManager authenticationManager,
      SetPinViewContainer viewContainer, SetPinAnalytics analytics,
      ProductVariant productVariant) {
    // checkNotNullFromProvides returns the presenter unchanged, or throws NullPointerException if
    // the module returned null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetPinPresenter(coroutineSupport, uiAuthTools, cardModel, setPinModel, accountsModel, rules, itemMapper, authenticationManager, viewContainer, analytics, productVariant));
  }
}
