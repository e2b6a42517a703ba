/*
 * Assembles a CardSecurityLockPresenter for Dagger from seven dependencies. Two of them are the
 * CardCopyMapper and CardSettingAnalytics types that other factories in this package produce.
 * Construction stores the module and one Provider per dependency. get() resolves them all in
 * parameter order and passes them to the static providesCardSecurityLockPresenter, which calls the
 * module and rejects a null presenter. No field changes after construction.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.featureflagging.CardSettingsSwitch;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockPresenter;

/**
 * The factory holds no cached instance, so each get() asks the module for a presenter again.
 */
public final class CardSettingsModule_ProvidesCardSecurityLockPresenterFactory implements Factory<CardSecurityLockPresenter> {
      /**
       * The binding method providesCardSecurityLockPresenter is an instance method, so this module
       * instance is the one it is invoked on.
       */
      private final CardSettingsModule module;

      private final Provider<CardLockModel> cardLockModelProvider;

      /**
       * The mapper passed to the presenter is whatever this provider yields at get() time, not a
       * value captured at construction.
       */
      private final Provider<CardCopyMapper> cardCopyMapperProvider;

      private final Provider<AccountsModel> accountsModelProvider;

      private final Provider<CardSettingAnalytics> analyticsProvider;

      private final Provider<CardSettingsSwitch> cardSettingsSwitchProvider;

      private final Provider<CoroutineSupport> coroutineSupportProvider;

      private final Provider<CardLocksUseCase> cardLocksUseCaseProvider;

    /**
     * Stores providers only and calls none of them, so creating the factory does no dependency
     * resolution.
     */
    public CardSettingsModule_ProvidesCardSecurityLockPresenterFactory(
        CardSettingsModule module, 
        Provider<CardLockModel> cardLockModelProvider,
        Provider<CardCopyMapper> cardCopyMapperProvider,
        Provider<AccountsModel> accountsModelProvider,
        Provider<CardSettingAnalytics> analyticsProvider,
        Provider<CardSettingsSwitch> cardSettingsSwitchProvider,
        Provider<CoroutineSupport> coroutineSupportProvider,
        Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
      this.module = module;
      this.cardLockModelProvider = cardLockModelProvider;
      this.cardCopyMapperProvider = cardCopyMapperProvider;
      this.accountsModelProvider = accountsModelProvider;
      this.analyticsProvider = analyticsProvider;
      this.cardSettingsSwitchProvider = cardSettingsSwitchProvider;
      this.coroutineSupportProvider = coroutineSupportProvider;
      this.cardLocksUseCaseProvider = cardLocksUseCaseProvider;
    }

    @Override
    public CardSecurityLockPresenter get() {
      // Argument order must mirror the parameters of providesCardSecurityLockPresenter. All seven
      // types are distinct, so a swap is a compile error rather than a silent miswiring.
      return providesCardSecurityLockPresenter(module, cardLockModelProvider.get(), cardCopyMapperProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), cardSettingsSwitchProvider.get(), coroutineSupportProvider.get(), cardLocksUseCaseProvider.get());
    }

    /**
     * Delegates to the constructor with the arguments in the same order. Any new dependency must
     * be threaded through here, the constructor, a field and get().
     */
    public static CardSettingsModule_ProvidesCardSecurityLockPresenterFactory create(
      CardSettingsModule module, 
      Provider<CardLockModel> cardLockModelProvider,
      Provider<CardCopyMapper> cardCopyMapperProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CardSettingsSwitch> cardSettingsSwitchProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardLocksUseCase> cardLocksUseCaseProvider) {
      return new CardSettingsModule_ProvidesCardSecurityLockPresenterFactory(module, cardLockModelProvider, cardCopyMapperProvider, accountsModelProvider, analyticsProvider, cardSettingsSwitchProvider, coroutineSupportProvider, cardLocksUseCaseProvider);
    }

    /**
     * Usable directly by callers that already hold resolved dependencies. The null check therefore
     * applies on both the get() path and this direct path.
     */
    public static CardSecurityLockPresenter providesCardSecurityLockPresenter(
        CardSettingsModule instance, CardLockModel cardLockModel,
        CardCopyMapper cardCopyMapper, AccountsModel accountsModel,
        CardSettingAnalytics analytics, CardSettingsSwitch cardSettingsSwitch,
        CoroutineSupport coroutineSupport, CardLocksUseCase cardLocksUseCase) {
      return Preconditions.checkNotNullFromProvides(instance.providesCardSecurityLockPresenter(cardLockModel, cardCopyMapper, accountsModel, analytics, cardSettingsSwitch, coroutineSupport, cardLocksUseCase));
    }
  }
