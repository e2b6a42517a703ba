/*
 * Supplies a buy-now-pay-later CardSettingsPresenter to Dagger. It holds the module instance plus
 * one Provider for each of the thirteen dependencies that
 * CardSettingsModule.provideBuyNowPayLaterCardSettingsPresenter needs. The static create method or
 * the constructor only stores those providers. Each get() call then resolves every dependency and
 * passes them, with the module, to the static provideBuyNowPayLaterCardSettingsPresenter, which
 * calls the module method and rejects a null result. No field changes after construction, so the
 * only order the code needs is construction before get().
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches;
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsPresenter;
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider;

/**
 * Implementing Dagger's Factory lets this object stand wherever a Provider<CardSettingsPresenter>
 * is expected. It keeps no cached presenter, so each get() yields whatever the module method
 * returns on that call.
 */
public final class CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory implements Factory<CardSettingsPresenter> {
      /**
       * The actual construction happens in this module's
       * provideBuyNowPayLaterCardSettingsPresenter. That is an instance method, so the module
       * itself has to be kept.
       */
      private final CardSettingsModule module;

      /**
       * Dependency providers are stored unresolved, so building the factory creates nothing. Each
       * provider is asked for a value only inside get().
       */
      private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

      private final Provider<CardVisualUseCase> cardVisualUseCaseProvider;

      private final Provider<WalletSwitch> walletSwitchProvider;

      private final Provider<AccountRepository> accountRepositoryProvider;

      private final Provider<CardModel> cardModelProvider;

      private final Provider<AccountsModel> accountsModelProvider;

      private final Provider<CardLockModel> cardLockModelProvider;

      private final Provider<CardSettingAnalytics> analyticsProvider;

      private final Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider;

      private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

      private final Provider<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider;

      /**
       * This field lacks the Provider suffix used by its siblings, but it is still a Provider of
       * CardSettingsContentProvider and is resolved with get() like the others.
       */
      private final Provider<CardSettingsContentProvider> cardSettingsContentProvider;

      private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * Only assigns fields. No provider is called here, so resolving dependencies is put off until
     * get().
     */
    public CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory(
        CardSettingsModule module, 
        Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
        Provider<CardVisualUseCase> cardVisualUseCaseProvider,
        Provider<WalletSwitch> walletSwitchProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<CardModel> cardModelProvider,
        Provider<AccountsModel> accountsModelProvider,
        Provider<CardLockModel> cardLockModelProvider,
        Provider<CardSettingAnalytics> analyticsProvider,
        Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider,
        Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
        Provider<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider,
        Provider<CardSettingsContentProvider> cardSettingsContentProvider,
        Provider<CoroutineSupport> coroutineSupportProvider) {
      this.module = module;
      this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
      this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
      this.walletSwitchProvider = walletSwitchProvider;
      this.accountRepositoryProvider = accountRepositoryProvider;
      this.cardModelProvider = cardModelProvider;
      this.accountsModelProvider = accountsModelProvider;
      this.cardLockModelProvider = cardLockModelProvider;
      this.analyticsProvider = analyticsProvider;
      this.buyNowPayLaterSwitchesProvider = buyNowPayLaterSwitchesProvider;
      this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
      this.buyNowPayLaterPCMCardSettingsEntryPointFlagProvider = buyNowPayLaterPCMCardSettingsEntryPointFlagProvider;
      this.cardSettingsContentProvider = cardSettingsContentProvider;
      this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public CardSettingsPresenter get() {
      // Calls get() on every provider in the same order as the static method's parameters. All
      // thirteen parameter types are distinct, so reordering them would fail to compile rather
      // than silently swap arguments. Each call resolves every provider again, so any dependency
      // its provider does not reuse is built anew for each presenter.
      return provideBuyNowPayLaterCardSettingsPresenter(module, legacyCardVisualUseCaseProvider.get(), cardVisualUseCaseProvider.get(), walletSwitchProvider.get(), accountRepositoryProvider.get(), cardModelProvider.get(), accountsModelProvider.get(), cardLockModelProvider.get(), analyticsProvider.get(), buyNowPayLaterSwitchesProvider.get(), meltaTecSessionManagerProvider.get(), buyNowPayLaterPCMCardSettingsEntryPointFlagProvider.get(), cardSettingsContentProvider.get(), coroutineSupportProvider.get());
    }

    /**
     * Passes its arguments straight to the constructor in the same order. Adding a dependency
     * means updating this signature, the constructor, a field and get() together.
     */
    public static CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory create(
      CardSettingsModule module, 
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<CardVisualUseCase> cardVisualUseCaseProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider,
      Provider<CardSettingsContentProvider> cardSettingsContentProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
      return new CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory(module, legacyCardVisualUseCaseProvider, cardVisualUseCaseProvider, walletSwitchProvider, accountRepositoryProvider, cardModelProvider, accountsModelProvider, cardLockModelProvider, analyticsProvider, buyNowPayLaterSwitchesProvider, meltaTecSessionManagerProvider, buyNowPayLaterPCMCardSettingsEntryPointFlagProvider, cardSettingsContentProvider, coroutineSupportProvider);
    }

    /**
     * Lets a caller that already holds resolved dependencies get a presenter without Provider
     * objects. Because get() also routes through here, both paths share the same null check.
     */
    public static CardSettingsPresenter provideBuyNowPayLaterCardSettingsPresenter(
        CardSettingsModule instance, LegacyCardVisualUseCase legacyCardVisualUseCase,
        CardVisualUseCase cardVisualUseCase, WalletSwitch walletSwitch,
        AccountRepository accountRepository, CardModel cardModel,
        AccountsModel accountsModel, CardLockModel cardLockModel,
        CardSettingAnalytics analytics,
        BuyNowPayLaterSwitches buyNowPayLaterSwitches,
        MeltaTecSessionManager meltaTecSessionManager,
        BuyNowPayLaterPCMCardSettingsEntryPointFlag buyNowPayLaterPCMCardSettingsEntryPointFlag,
        CardSettingsContentProvider cardSettingsContentProvider,
        CoroutineSupport coroutineSupport) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
      // Otherwise the presenter is returned unchanged.
      return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterCardSettingsPresenter(legacyCardVisualUseCase, cardVisualUseCase, walletSwitch, accountRepository, cardModel, accountsModel, cardLockModel, analytics, buyNowPayLaterSwitches, meltaTecSessionManager, buyNowPayLaterPCMCardSettingsEntryPointFlag, cardSettingsContentProvider, coroutineSupport));
    }
  }
