/*
 * Hilt module in the singleton component that builds the card replacement flow: its repository,
 * model, mapper, content provider, analytics and presenters. The bindings chain together.
 * providesCardLostStolenDamageRespository wraps three services into a
 * CardLostStolenDamageRepository. providesCardReplaceModle combines that repository with
 * CardSettingsRepository, CardReplaceMapper and CardLifetime into a CardReplaceModeImpl. That
 * model and the ContentProvider then feed the replace, damaged and lost/stolen presenters. No
 * provider here carries a scope annotation, so Dagger calls it again for each injection and each
 * call returns a new instance.
 */
package com.fenletra.netbank.ui.cardsettings.di

import android.content.Context

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService
import com.fenletra.helix.services.cardsettings.CardMaintenanceService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModeImpl
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cardreplace.mapper.CardReplaceMapper
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.ui.cardsettings.analytics.CardLostStolenAnalytics
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardDamagedPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardLostStolenPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.CardReplacePresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.presenter.StaticCardUpdateResultPresenter
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.ContentProvider
import com.fenletra.netbank.ui.cardsettings.replacecard.provider.impl.ContentProviderImpl
import com.fenletra.repository.cards.CardLostStolenDamageRepository
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.storage.cache.CardLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class CardReplaceModule {

    /**
     * Wraps the shared Analytics, so lost/stolen events reach the same sink as every other card
     * settings tracker.
     */
    @Provides
    public fun providesCreditLostStolenAnalytics(analytics: Analytics): CardLostStolenAnalytics {
        return CardLostStolenAnalytics(analytics)
    }

    /**
     * CardSettingAnalytics is not provided in this module; Dagger resolves it from
     * providesCardSettingsAnalytics in CardSettingsModule, which is installed in the same
     * component.
     */
    @Provides
    public fun providesCardReplacePresenter(
        coroutineSupport: CoroutineSupport,
        model: CardReplaceModel,
        cardSettingAnalytics: CardSettingAnalytics,
        tokenisationManager: TokenisationManager
    ) : CardReplacePresenter {
        // Arguments are positional, so this call must follow the constructor's parameter order.
        return CardReplacePresenter(coroutineSupport,
            model,
            cardSettingAnalytics,
            tokenisationManager)
    }

    @Provides
    public fun providesCardDamagedPresenter(
        coroutineSupport: CoroutineSupport,
        model: CardReplaceModel,
        cardSettingAnalytics: CardSettingAnalytics,
        webTrackerRepository: WebTrackerRepository,
        contentProvider: ContentProvider
    ) : CardDamagedPresenter {
        // Receives the same ContentProvider binding as the lost/stolen presenter, built by
        // provideContentProvider.
        return CardDamagedPresenter(coroutineSupport,
            model,
            cardSettingAnalytics,
            webTrackerRepository,
            contentProvider)
    }

    /**
     * The three services are bound outside this module; the repository is rebuilt whenever a new
     * CardReplaceModel is requested.
     */
    @Provides
    public fun providesCardLostStolenDamageRespository(
        cardSettingsService: CardSettingsService,
        cardMaintenanceService: CardMaintenanceService,
        cardSettingsContentService: CardSettingsContentService
    ): CardLostStolenDamageRepository {
        return CardLostStolenDamageRepository(
            cardSettingsService,
            cardMaintenanceService,
            cardSettingsContentService
        )
    }

    /**
     * The declared return type is the CardReplaceModel interface, so every injection of
     * CardReplaceModel, here and in CardSettingsModule's presenter, receives a new
     * CardReplaceModeImpl.
     */
    @Provides
    public fun providesCardReplaceModle(
        cardSettingsRepository: CardSettingsRepository,
        cardLostStolenDamageRepository: CardLostStolenDamageRepository,
        mapper: CardReplaceMapper,
        cardLifetime: CardLifetime,
    ): CardReplaceModel {
        return CardReplaceModeImpl(
            cardSettingsRepository,
            cardLostStolenDamageRepository,
            mapper,
            cardLifetime
        )
    }

    /**
     * CardModel and AccountsBalanceChangeLifetime come from bindings outside this module.
     */
    @Provides
    public fun providesCardLostStolenPresenter(
        coroutineSupport: CoroutineSupport,
        cardReplaceModel: CardReplaceModel,
        cardModel: CardModel,
        cardSettingAnalytics: CardSettingAnalytics,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        webTrackerRepository: WebTrackerRepository,
        contentProvider: ContentProvider
    ) : CardLostStolenPresenter {
        return CardLostStolenPresenter(coroutineSupport,
            cardReplaceModel,
            cardModel,
            cardSettingAnalytics,
            accountsBalanceChangeLifetime,
            webTrackerRepository,
            contentProvider
            )
    }

    @Provides
    public fun providesStaticCardUpdateResultPresenter(
        cardSettingAnalytics: CardSettingAnalytics,
        coroutineSupport: CoroutineSupport
    ) : StaticCardUpdateResultPresenter {
        // The method declares cardSettingAnalytics first but passes coroutineSupport first. Dagger
        // matches provider parameters by type, so only the call's order has to agree with the
        // constructor.
        return StaticCardUpdateResultPresenter(
            coroutineSupport, cardSettingAnalytics
        )
    }

    /**
     * Context is unqualified here, so an unqualified Context binding must exist in the singleton
     * component for this to resolve.
     */
    @Provides
    public fun provideContentProvider(
        context: Context,): ContentProvider {
        return ContentProviderImpl(context)
    }

    /**
     * Has no dependencies; a fresh mapper is built each time the model provider runs.
     */
    @Provides
    public fun provideCardReplaceMapper() : CardReplaceMapper {
        return CardReplaceMapper()
    }

}
