/*
 * Hilt module in the application component that provides card provisioning, analytics wrappers,
 * card visual content and card list action handling. Provisioning is a two-step chain: the mapper
 * provider feeds the provision model provider. Nothing here is scoped, so even in
 * SingletonComponent each injection builds new objects.
 */
package com.fenletra.netbank.ui.cards.di

import android.content.Context

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardProvisionModel
import com.fenletra.netbank.business.cardsettings.card.CardProvisionModelImpl
import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics
import com.fenletra.netbank.ui.cards.carousel.provider.CardVisualLocalContentProviderImpl
import com.fenletra.netbank.ui.cards.navigation.ExperienceCardListActionHandler
import com.fenletra.netbank.ui.cards.navigation.ExperienceCardListActionHandlerImpl
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module providing singleton dependencies.
 *
 * New dependencies should be qualified, either with [Named] or a bespoke qualifier annotation, if they use classes
 * from Netbank.
 */
@Module
@InstallIn(SingletonComponent::class)
class CardsSingletonModule {
    @Provides
    fun provideCardsProvisioningMapper(): CardsProvisioningMapper {
        return CardsProvisioningMapper()
    }


    /**
     * Binds the interface to CardProvisionModelImpl. The mapper provider is unscoped, so each
     * CardProvisionModel that is injected gets its own newly built CardsProvisioningMapper.
     */
    @Provides
    fun provideProvisionModel(provisioningMapper: CardsProvisioningMapper): CardProvisionModel {
        return CardProvisionModelImpl(provisioningMapper)
    }

    /**
     * Consumed by CardActivationModule.provideCardActivationStrategy, which passes this wrapper
     * into NewOriginationResultsStrategy.
     */
    @Provides
    fun providesCardActivationAnalytics(analytics: Analytics): CardActivationAnalytics {
        return CardActivationAnalytics(analytics)
    }

    @Provides
    fun providesCardVisualLocalContentProvider(
        context: Context,
        dispatcherProvider: CoroutinesDispatcherProvider
    ): CardVisualLocalContentProvider {
        return CardVisualLocalContentProviderImpl(
            context = context,
            dispatcherProvider = dispatcherProvider
        )
    }

    /**
     * Also injected into DebitCreditCardPresenter through CardCarouselModule.
     */
    @Provides
    fun providesCardsAnalytics(analytics: Analytics): CardsAnalytics {
        return CardsAnalytics(analytics)
    }

    @Provides
    fun providesExperienceCardListActionHandler(
        cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag,
        tmcCardSettingsUpliftFlag: TMCCardSettingsUpliftFlag
    ): ExperienceCardListActionHandler {
        // The flags are passed by position, so the Impl constructor must list the modernisation
        // flag first. The two flags have different types, so swapping them would fail to compile
        // rather than silently mix them up.
        return ExperienceCardListActionHandlerImpl(cardsModernisationApiEnabledFlag, tmcCardSettingsUpliftFlag)
    }
}
