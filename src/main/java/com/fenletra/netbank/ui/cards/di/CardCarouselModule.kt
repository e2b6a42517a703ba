/*
 * Hilt module in FragmentComponent that builds DebitCreditCardPresenter from ten collaborators, so
 * the presenter can only be injected where a fragment component exists. The provider is unscoped,
 * so each injection point gets a new presenter.
 */
package com.fenletra.netbank.ui.cards.di

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics
import com.fenletra.netbank.ui.cards.carousel.presenter.DebitCreditCardPresenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Dagger [Module] for card carousel features.
 *
 * New dependencies should be qualified, either with [Named] or a bespoke qualifier annotation, if they use classes
 * from Netbank.
 */
@Module
@InstallIn(FragmentComponent::class)
internal class CardCarouselModule {
    /**
     * Collaborators can come from SingletonComponent because it is an ancestor of
     * FragmentComponent. For example, CardsAnalytics is built by
     * CardsSingletonModule.providesCardsAnalytics.
     */
    @Provides
    fun providesDebitCreditCardPresenter(
        coroutineSupport: CoroutineSupport,
        cardVisualUseCase: CardVisualUseCase,
        legacyCardVisualUseCase: LegacyCardVisualUseCase,
        cardModel: CardModel,
        walletSwitch: WalletSwitch,
        analytics: CardsAnalytics,
        accountRepository: AccountRepository,
        accountsModel: AccountsModel,
        meltaTecSessionManager: MeltaTecSessionManager,
        getCardCredentialsUseCase: GetCardCredentialsUseCase
    ): DebitCreditCardPresenter {
        // The call passes the legacy visual use case before the current one, the reverse of this
        // method's parameter order. Named arguments tie each value to its constructor parameter,
        // so the order does not matter.
        return DebitCreditCardPresenter(
            coroutineSupport = coroutineSupport,
            legacyCardVisualUseCase = legacyCardVisualUseCase,
            cardVisualUseCase = cardVisualUseCase,
            cardModel = cardModel,
            walletSwitch = walletSwitch,
            analytics = analytics,
            accountRepository = accountRepository,
            accountsModel = accountsModel,
            meltaTecSessionManager = meltaTecSessionManager,
            getCardCredentialsUseCase = getCardCredentialsUseCase
        )
    }
}
