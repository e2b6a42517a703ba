/*
 * Hilt module in the singleton component that wires the main card settings screens: the standard
 * and buy-now-pay-later settings presenters, the lock, limit, youth control, success and outcome
 * presenters, and their helpers. Most presenters share CardSettingAnalytics built from the app's
 * Analytics, plus models such as CardModel, CardLockModel and AccountsModel. Those models come
 * from other modules, except CardReplaceModel, which CardReplaceModule binds.
 * CardLockResultAnalytics is bound here to CardLockResultAnalyticsImpl. None of the providers is
 * scoped, so each injection constructs new objects, including the view container and content
 * provider.
 */
package com.fenletra.netbank.ui.cardsettings.di

import android.content.Context

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.featureflagging.CardSettingsSwitch
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.checker.CardResponseValidityChecker
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.TokenisationModel
import com.fenletra.netbank.ui.cardsettings.analytics.CardLockResultAnalytics
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.analytics.impl.CardLockResultAnalyticsImpl
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag
import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSecurityLockPresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsOutcomePresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsViewContainer
import com.fenletra.netbank.ui.cardsettings.settings.presenter.TransactionLimitPresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.YouthCardControlPresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsPresenter
import com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater.CardSettingsSuccessPresenter
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider
import com.fenletra.netbank.ui.cardsettings.settings.provider.impl.CardSettingsContentProviderImpl
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class CardSettingsModule {

    /**
     * The return type is written fully qualified because the simple name CardSettingsPresenter is
     * imported from the buynowpaylater package for provideBuyNowPayLaterCardSettingsPresenter
     * below; the two are different classes.
     */
    @Provides
    public fun providesCardSettingsPresenter(
        coroutineSupport: CoroutineSupport,
        cardModel: CardModel,
        legacyCardVisualUseCase: LegacyCardVisualUseCase,
        cardVisualUseCase: CardVisualUseCase,
        walletSwitch: WalletSwitch,
        cardLimitModel: CardLimitModel,
        cardLockModel: CardLockModel,
        accountRepository: AccountRepository,
        accountsModel: AccountsModel,
        authTools: UiAuthTools,
        analytics: CardSettingAnalytics,
        viewContainer: CardSettingsViewContainer,
        cardReplaceModel: CardReplaceModel,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        cardSettingsSwitch: CardSettingsSwitch,
        @AppPreferencesStorage dataStorage: DataStorage,
        tokenisationManager: TokenisationManager,
        tokenisationModel: TokenisationModel,
        dateProvider: DateProvider,
        cardSettingsContentProvider: CardSettingsContentProvider,
        meltaTecSessionManager: MeltaTecSessionManager,
        neoCreditCardInLifeUpliftFlag: NeoCreditCardInLifeUpliftFlag,
        cardSettingsAdditionalCardHolderEntryPointFlag: CardSettingsAdditionalCardHolderEntryPointFlag
    ) : com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsPresenter {
        // Arguments are positional. The call passes accountsBalanceChangeLifetime before
        // cardReplaceModel, the reverse of the parameter list, and the constructor's order is what
        // governs. The AppPreferencesStorage qualifier on dataStorage picks which DataStorage
        // binding is injected.
        return com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsPresenter(
            coroutineSupport,
            cardModel,
            legacyCardVisualUseCase,
            cardVisualUseCase,
            walletSwitch,
            cardLimitModel,
            cardLockModel,
            accountRepository,
            accountsModel,
            authTools,
            analytics,
            viewContainer,
            accountsBalanceChangeLifetime,
            cardReplaceModel,
            cardSettingsSwitch,
            dataStorage,
            tokenisationManager,
            tokenisationModel,
            dateProvider,
            cardSettingsContentProvider,
            meltaTecSessionManager,
            neoCreditCardInLifeUpliftFlag,
            cardSettingsAdditionalCardHolderEntryPointFlag
        )
    }

    /**
     * Needs only the analytics wrapper; as an unscoped binding it yields a new presenter per
     * injection.
     */
    @Provides
    public fun providesCardSettingsSuccessPresenter(
        analytics: CardSettingAnalytics,
    ): CardSettingsSuccessPresenter {
        return CardSettingsSuccessPresenter(analytics)
    }

    /**
     * Built the same way as the success presenter, from CardSettingAnalytics alone.
     */
    @Provides
    public fun providesCardSettingsOutcomePresenter(analytics: CardSettingAnalytics): CardSettingsOutcomePresenter {
        return CardSettingsOutcomePresenter(analytics)
    }

    /**
     * coroutineSupport is declared before cardLocksUseCase but passed last. Dagger matches
     * provider parameters by type, so only the call's order must agree with the constructor.
     */
    @Provides
    public fun providesCardSecurityLockPresenter(
        cardLockModel: CardLockModel,
        cardCopyMapper: CardCopyMapper,
        accountsModel: AccountsModel,
        analytics: CardSettingAnalytics,
        cardSettingsSwitch: CardSettingsSwitch,
        coroutineSupport: CoroutineSupport,
        cardLocksUseCase: CardLocksUseCase,
    ): CardSecurityLockPresenter {
        return CardSecurityLockPresenter(
            cardLockModel,
            cardCopyMapper,
            accountsModel,
            analytics,
            cardSettingsSwitch,
            cardLocksUseCase,
            coroutineSupport
        )
    }

    /**
     * As with the security lock presenter, coroutineSupport goes last in the call regardless of
     * its place in the parameter list.
     */
    @Provides
    public fun providesTransactionLimitPresenter(
        cardModel: CardModel,
        cardLockModel: CardLockModel,
        accountsModel: AccountsModel,
        analytics: CardSettingAnalytics,
        coroutineSupport: CoroutineSupport,
        cardLocksUseCase: CardLocksUseCase,
    ): TransactionLimitPresenter {
        return TransactionLimitPresenter(
            cardModel,
            cardLockModel,
            accountsModel,
            analytics,
            cardLocksUseCase,
            coroutineSupport
        )
    }

    /**
     * This single binding serves the presenters in this module and in CardReplaceModule, since
     * both modules are installed in the singleton component.
     */
    @Provides
    public fun providesCardSettingsAnalytics(analytics: Analytics): CardSettingAnalytics {
        return CardSettingAnalytics(analytics)
    }

    /**
     * Binds the CardLockResultAnalytics interface to CardLockResultAnalyticsImpl, so injecting the
     * interface yields a tracker that tags events with the lock success page constants.
     */
    @Provides
    public fun providesCardLockResultAnalytics(analytics: Analytics): CardLockResultAnalytics {
        return CardLockResultAnalyticsImpl(analytics)
    }

    /**
     * Takes CardLimitModel rather than CardLockModel, and passes its arguments in declared order.
     */
    @Provides
    public fun providesYouthCardControlPresenter(
        cardModel: CardModel,
        cardLimitModel: CardLimitModel,
        accountsModel: AccountsModel,
        analytics: CardSettingAnalytics,
        coroutineSupport: CoroutineSupport
    ): YouthCardControlPresenter {
        return YouthCardControlPresenter(
            cardModel, cardLimitModel, accountsModel, analytics, coroutineSupport
        )
    }

    /**
     * Uses an unqualified Context binding from the component; both CardSettingsPresenter variants
     * receive an instance from this provider.
     */
    @Provides
    public fun providesCardSettingsContentProvider(
        context: Context,
    ): CardSettingsContentProvider {
        return CardSettingsContentProviderImpl(context)
    }

    /**
     * The return type here is the buynowpaylater CardSettingsPresenter, resolved through the
     * import. Named arguments make the call independent of the constructor's parameter order. Note
     * that buyNowPayLaterPCMCardSettingsEntryPointFlag is passed under the name
     * pcmCardSettingsEntryPointSwitch.
     */
    @Provides
    public fun provideBuyNowPayLaterCardSettingsPresenter(
        legacyCardVisualUseCase: LegacyCardVisualUseCase,
        cardVisualUseCase: CardVisualUseCase,
        walletSwitch: WalletSwitch,
        accountRepository: AccountRepository,
        cardModel: CardModel,
        accountsModel: AccountsModel,
        cardLockModel: CardLockModel,
        analytics: CardSettingAnalytics,
        buyNowPayLaterSwitches: BuyNowPayLaterSwitches,
        meltaTecSessionManager: MeltaTecSessionManager,
        buyNowPayLaterPCMCardSettingsEntryPointFlag: BuyNowPayLaterPCMCardSettingsEntryPointFlag,
        cardSettingsContentProvider: CardSettingsContentProvider,
        coroutineSupport: CoroutineSupport,
    ): CardSettingsPresenter {
        return CardSettingsPresenter(
            legacyCardVisualUseCase = legacyCardVisualUseCase,
            cardVisualUseCase = cardVisualUseCase,
            walletSwitch = walletSwitch,
            accountRepository = accountRepository,
            buyNowPayLaterSwitches = buyNowPayLaterSwitches,
            cardModel = cardModel,
            accountsModel = accountsModel,
            cardLockModel = cardLockModel,
            analytics = analytics,
            meltaTecSessionManager = meltaTecSessionManager,
            pcmCardSettingsEntryPointSwitch = buyNowPayLaterPCMCardSettingsEntryPointFlag,
            cardSettingsContentProvider = cardSettingsContentProvider,
            coroutineSupport = coroutineSupport,
        )
    }

    /**
     * Takes no dependencies; each request constructs a new checker.
     */
    @Provides
    public fun provideCardValidityChecker() : CardResponseValidityChecker {
        return CardResponseValidityChecker()
    }

    /**
     * Consumed by providesCardSecurityLockPresenter, which gets a new mapper each time it builds a
     * presenter.
     */
    @Provides
    public fun provideCardCopyMapper() : CardCopyMapper {
        return CardCopyMapper()
    }

    /**
     * Unscoped, so every injection creates a new container. A container injected elsewhere is
     * therefore not the instance the main CardSettingsPresenter holds.
     */
    @Provides
    public fun provideCardSettingsViewContainer() : CardSettingsViewContainer {
        return CardSettingsViewContainer()
    }

}
