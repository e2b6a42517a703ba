/*
 * Builds a DebitCreditCardPresenter from ten dependencies held as Providers. The constructor and
 * create() only store them. get() resolves each one in a fixed order and passes all of them, with
 * the stored CardCarouselModule, to the static provide method. That method calls the module's
 * providesDebitCreditCardPresenter and rejects a null result. Nothing is cached, so each get()
 * resolves every dependency again and asks the module for a presenter.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics;
import com.fenletra.netbank.ui.cards.carousel.presenter.DebitCreditCardPresenter;

public final class CardCarouselModule_ProvidesDebitCreditCardPresenterFactory implements Factory<DebitCreditCardPresenter> {
    /**
     * The module holds the actual presenter-building method. This factory only gathers its
     * arguments.
     */
    private final CardCarouselModule module;

    /**
     * Every dependency field below is a Provider, not a value, so resolution waits until get() and
     * can give a different instance each time.
     */
    private final Provider<CoroutineSupport> coroutineSupportProvider;

    private final Provider<CardVisualUseCase> cardVisualUseCaseProvider;

    private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

    private final Provider<CardModel> cardModelProvider;

    private final Provider<WalletSwitch> walletSwitchProvider;

    private final Provider<CardsAnalytics> analyticsProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

    private final Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider;

    /**
     * Parameter order here must match the field assignments, get(), create() and the static
     * method. Each Provider has a distinct type argument, so swapping two of them fails to compile
     * instead of wiring the wrong dependency.
     */
    public CardCarouselModule_ProvidesDebitCreditCardPresenterFactory(
        CardCarouselModule module,
        Provider<CoroutineSupport> coroutineSupportProvider,
        Provider<CardVisualUseCase> cardVisualUseCaseProvider,
        Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
        Provider<CardModel> cardModelProvider,
        Provider<WalletSwitch> walletSwitchProvider,
        Provider<CardsAnalytics> analyticsProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<AccountsModel> accountsModelProvider,
        Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
        Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider
    ) {
        // Assignment only; no provider is called during construction.
        this.module = module;
        this.coroutineSupportProvider = coroutineSupportProvider;
        this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
        this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
        this.cardModelProvider = cardModelProvider;
        this.walletSwitchProvider = walletSwitchProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
        this.getCardCredentialsUseCaseProvider = getCardCredentialsUseCaseProvider;
    }

    @Override
    public DebitCreditCardPresenter get() {
        // Arguments are evaluated left to right: coroutine support first and the card credentials
        // use case last. If any provider throws, the ones after it are not called and the module
        // method does not run.
        return providesDebitCreditCardPresenter(
            module,
            coroutineSupportProvider.get(),
            cardVisualUseCaseProvider.get(),
            legacyCardVisualUseCaseProvider.get(),
            cardModelProvider.get(),
            walletSwitchProvider.get(),
            analyticsProvider.get(),
            accountRepositoryProvider.get(),
            accountsModelProvider.get(),
            meltaTecSessionManagerProvider.get(),
            getCardCredentialsUseCaseProvider.get()
        );
    }

    /**
     * create() has the same effect as the constructor and resolves nothing. To add a dependency,
     * change this signature, the constructor, the fields, get() and the static method together.
     */
    public static CardCarouselModule_ProvidesDebitCreditCardPresenterFactory create(
        CardCarouselModule module,
        Provider<CoroutineSupport> coroutineSupportProvider,
        Provider<CardVisualUseCase> cardVisualUseCaseProvider,
        Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
        Provider<CardModel> cardModelProvider,
        Provider<WalletSwitch> walletSwitchProvider,
        Provider<CardsAnalytics> analyticsProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<AccountsModel> accountsModelProvider,
        Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
        Provider<GetCardCredentialsUseCase> getCardCredentialsUseCaseProvider
    ) {
        return new CardCarouselModule_ProvidesDebitCreditCardPresenterFactory(
            module,
            coroutineSupportProvider,
            cardVisualUseCaseProvider,
            legacyCardVisualUseCaseProvider,
            cardModelProvider,
            walletSwitchProvider,
            analyticsProvider,
            accountRepositoryProvider,
            accountsModelProvider,
            meltaTecSessionManagerProvider,
            getCardCredentialsUseCaseProvider
        );
    }

    /**
     * This method is static and takes resolved values, so a caller holding the module and all ten
     * dependencies can build a presenter without a factory instance.
     */
    public static DebitCreditCardPresenter providesDebitCreditCardPresenter(
        CardCarouselModule instance,
        CoroutineSupport coroutineSupport,
        CardVisualUseCase cardVisualUseCase,
        LegacyCardVisualUseCase legacyCardVisualUseCase,
        CardModel cardModel,
        WalletSwitch walletSwitch,
        CardsAnalytics analytics,
        AccountRepository accountRepository,
        AccountsModel accountsModel,
        MeltaTecSessionManager meltaTecSessionManager,
        GetCardCredentialsUseCase getCardCredentialsUseCase
    ) {
        // The values reach the module in the same order they arrive. A null presenter from the
        // module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(
            instance.providesDebitCreditCardPresenter(
                coroutineSupport,
                cardVisualUseCase,
                legacyCardVisualUseCase,
                cardModel,
                walletSwitch,
                analytics,
                accountRepository,
                accountsModel,
                meltaTecSessionManager,
                getCardCredentialsUseCase
            )
        );
    }
}
