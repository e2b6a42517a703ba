package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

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
 * Builds the buy-now-pay-later CardSettingsPresenter by calling
 * CardSettingsModule.provideBuyNowPayLaterCardSettingsPresenter with a value from each of thirteen
 * providers. The field set and its order must match that module method's parameter list.
 */
public final class CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory implements d_2<CardSettingsPresenter> {
      private final CardSettingsModule module;

      private final h_2<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

      private final h_2<CardVisualUseCase> cardVisualUseCaseProvider;

      private final h_2<WalletSwitch> walletSwitchProvider;

      private final h_2<AccountRepository> accountRepositoryProvider;

      private final h_2<CardModel> cardModelProvider;

      private final h_2<AccountsModel> accountsModelProvider;

      private final h_2<CardLockModel> cardLockModelProvider;

      private final h_2<CardSettingAnalytics> analyticsProvider;

      private final h_2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider;

      private final h_2<MeltaTecSessionManager> meltaTecSessionManagerProvider;

      private final h_2<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider;

      private final h_2<CardSettingsContentProvider> cardSettingsContentProvider;

      private final h_2<CoroutineSupport> coroutineSupportProvider;

    /**
     * Only stores the module and the providers; no provider's get() is called here. Dependencies
     * are resolved later, in get(), on each call.
     */
    public CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory(
        CardSettingsModule module, 
        h_2<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
        h_2<CardVisualUseCase> cardVisualUseCaseProvider,
        h_2<WalletSwitch> walletSwitchProvider,
        h_2<AccountRepository> accountRepositoryProvider,
        h_2<CardModel> cardModelProvider,
        h_2<AccountsModel> accountsModelProvider,
        h_2<CardLockModel> cardLockModelProvider,
        h_2<CardSettingAnalytics> analyticsProvider,
        h_2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider,
        h_2<MeltaTecSessionManager> meltaTecSessionManagerProvider,
        h_2<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider,
        h_2<CardSettingsContentProvider> cardSettingsContentProvider,
        h_2<CoroutineSupport> coroutineSupportProvider) {
      // The fields are never reassigned, so one factory keeps using the same module and provider
      // instances for its whole life.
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

    /**
     * Each call asks every provider for a fresh value and calls the module method again. Whether
     * those values are shared or newly created is up to each provider.
     */
    @Override
    public CardSettingsPresenter get() {
      // Arguments are positional: the providers are read in the same order the static method
      // declares its parameters. Swapping two of the same type would compile but wire the wrong
      // dependency.
      return provideBuyNowPayLaterCardSettingsPresenter(module, legacyCardVisualUseCaseProvider.get(), cardVisualUseCaseProvider.get(), walletSwitchProvider.get(), accountRepositoryProvider.get(), cardModelProvider.get(), accountsModelProvider.get(), cardLockModelProvider.get(), analyticsProvider.get(), buyNowPayLaterSwitchesProvider.get(), meltaTecSessionManagerProvider.get(), buyNowPayLaterPCMCardSettingsEntryPointFlagProvider.get(), cardSettingsContentProvider.get(), coroutineSupportProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the same fourteen arguments in the same order.
     */
    public static CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory create(
      CardSettingsModule module, 
      h_2<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      h_2<CardVisualUseCase> cardVisualUseCaseProvider,
      h_2<WalletSwitch> walletSwitchProvider,
      h_2<AccountRepository> accountRepositoryProvider,
      h_2<CardModel> cardModelProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<CardLockModel> cardLockModelProvider,
      h_2<CardSettingAnalytics> analyticsProvider,
      h_2<BuyNowPayLaterSwitches> buyNowPayLaterSwitchesProvider,
      h_2<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      h_2<BuyNowPayLaterPCMCardSettingsEntryPointFlag> buyNowPayLaterPCMCardSettingsEntryPointFlagProvider,
      h_2<CardSettingsContentProvider> cardSettingsContentProvider,
      h_2<CoroutineSupport> coroutineSupportProvider) {
      return new CardSettingsModule_ProvideBuyNowPayLaterCardSettingsPresenterFactory(module, legacyCardVisualUseCaseProvider, cardVisualUseCaseProvider, walletSwitchProvider, accountRepositoryProvider, cardModelProvider, accountsModelProvider, cardLockModelProvider, analyticsProvider, buyNowPayLaterSwitchesProvider, meltaTecSessionManagerProvider, buyNowPayLaterPCMCardSettingsEntryPointFlagProvider, cardSettingsContentProvider, coroutineSupportProvider);
    }

    /**
     * Static entry point that takes already-resolved values, so callers that hold the instances
     * can skip the providers. The result of the module call is passed through g_2.f before it is
     * returned.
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
      // The parameter order here must match
      // CardSettingsModule.provideBuyNowPayLaterCardSettingsPresenter exactly, since every value
      // is passed by position.
      return g_2.f(instance.provideBuyNowPayLaterCardSettingsPresenter(legacyCardVisualUseCase, cardVisualUseCase, walletSwitch, accountRepository, cardModel, accountsModel, cardLockModel, analytics, buyNowPayLaterSwitches, meltaTecSessionManager, buyNowPayLaterPCMCardSettingsEntryPointFlag, cardSettingsContentProvider, coroutineSupport));
    }
  }
