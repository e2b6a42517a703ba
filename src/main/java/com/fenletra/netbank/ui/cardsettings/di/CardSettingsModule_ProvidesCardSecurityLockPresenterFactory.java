package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.featureflagging.CardSettingsSwitch;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockPresenter;

/**
 * Builds CardSecurityLockPresenter from seven dependencies. Its CardCopyMapper and
 * CardSettingAnalytics come from providers that may themselves be factories of this same module.
 */
public final class CardSettingsModule_ProvidesCardSecurityLockPresenterFactory implements d_2<CardSecurityLockPresenter> {
      private final CardSettingsModule module;

      private final h_2<CardLockModel> cardLockModelProvider;

      private final h_2<CardCopyMapper> cardCopyMapperProvider;

      private final h_2<AccountsModel> accountsModelProvider;

      private final h_2<CardSettingAnalytics> analyticsProvider;

      private final h_2<CardSettingsSwitch> cardSettingsSwitchProvider;

      private final h_2<CoroutineSupport> coroutineSupportProvider;

      private final h_2<CardLocksUseCase> cardLocksUseCaseProvider;

    /**
     * Only stores the module and the providers; nothing is resolved until get() is called.
     */
    public CardSettingsModule_ProvidesCardSecurityLockPresenterFactory(
        CardSettingsModule module, 
        h_2<CardLockModel> cardLockModelProvider,
        h_2<CardCopyMapper> cardCopyMapperProvider,
        h_2<AccountsModel> accountsModelProvider,
        h_2<CardSettingAnalytics> analyticsProvider,
        h_2<CardSettingsSwitch> cardSettingsSwitchProvider,
        h_2<CoroutineSupport> coroutineSupportProvider,
        h_2<CardLocksUseCase> cardLocksUseCaseProvider) {
      this.module = module;
      this.cardLockModelProvider = cardLockModelProvider;
      this.cardCopyMapperProvider = cardCopyMapperProvider;
      this.accountsModelProvider = accountsModelProvider;
      this.analyticsProvider = analyticsProvider;
      this.cardSettingsSwitchProvider = cardSettingsSwitchProvider;
      this.coroutineSupportProvider = coroutineSupportProvider;
      this.cardLocksUseCaseProvider = cardLocksUseCaseProvider;
    }

    /**
     * All seven providers are read on each call, in the order the module method declares its
     * parameters.
     */
    @Override
    public CardSecurityLockPresenter get() {
      // The argument order must stay aligned with providesCardSecurityLockPresenter. Several
      // arguments are interface-like types, and a swap between types that happen to be compatible
      // would not be caught here.
      return providesCardSecurityLockPresenter(module, cardLockModelProvider.get(), cardCopyMapperProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), cardSettingsSwitchProvider.get(), coroutineSupportProvider.get(), cardLocksUseCaseProvider.get());
    }

    public static CardSettingsModule_ProvidesCardSecurityLockPresenterFactory create(
      CardSettingsModule module, 
      h_2<CardLockModel> cardLockModelProvider,
      h_2<CardCopyMapper> cardCopyMapperProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CardSettingAnalytics> analyticsProvider,
      h_2<CardSettingsSwitch> cardSettingsSwitchProvider,
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<CardLocksUseCase> cardLocksUseCaseProvider) {
      return new CardSettingsModule_ProvidesCardSecurityLockPresenterFactory(module, cardLockModelProvider, cardCopyMapperProvider, accountsModelProvider, analyticsProvider, cardSettingsSwitchProvider, coroutineSupportProvider, cardLocksUseCaseProvider);
    }

    /**
     * Static form for callers that already hold resolved dependencies. The module's result goes
     * through g_2.f before it is returned.
     */
    public static CardSecurityLockPresenter providesCardSecurityLockPresenter(
        CardSettingsModule instance, CardLockModel cardLockModel,
        CardCopyMapper cardCopyMapper, AccountsModel accountsModel,
        CardSettingAnalytics analytics, CardSettingsSwitch cardSettingsSwitch,
        CoroutineSupport coroutineSupport, CardLocksUseCase cardLocksUseCase) {
      return g_2.f(instance.providesCardSecurityLockPresenter(cardLockModel, cardCopyMapper, accountsModel, analytics, cardSettingsSwitch, coroutineSupport, cardLocksUseCase));
    }
  }
