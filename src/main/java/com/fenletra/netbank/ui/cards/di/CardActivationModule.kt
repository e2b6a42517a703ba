/*
 * Hilt module in the application-wide component that tells Dagger how to build the mappers, rules,
 * content providers and analytics strategy used by the card activation screens. None of its
 * provider methods has a scope annotation, so Dagger calls the method again for every injection
 * point instead of sharing one instance. Some providers need other bindings, such as the rules
 * object or the analytics wrapper, and Dagger builds those first and passes them in.
 */
package com.fenletra.netbank.ui.cards.di

import android.app.Application
import android.content.Context

import com.fenletra.netbank.business.cardsettings.card.mapper.CardActivationMapper
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper.CardlessFailureContentMapper
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.mapper.OfferScreenContentMapper
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.mapper.CardlessResultContentMapper
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.CardlessResultsAnalyticsBehaviour
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.NewOriginationResultsStrategy
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.mapper.LostStolenContentMapper
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper.ConfirmationScreenContentMapper
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper.CardlessLostStolenResultContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.mapper.ProductSwitchBenefitsContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.ProductSwitchBenefitsLocalContentProvider
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.impl.ProductSwitchBenefitsLocalContentProviderImpl
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.mapper.ProductSwitchConsentContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.impl.ProductSwitchConsentLocalContentProviderImpl
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.mapper.ProductSwitchDocumentContentMapper
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.impl.ProductSwitchDocumentLocalContentProviderImpl
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationResultMapper
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationSuccessResultMapper
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules
import com.fenletra.netbank.ui.cards.activatecard.setnumber.rules.SetNumberRules
import com.fenletra.netbank.ui.cards.activatecard.setpin.rules.SetPinRules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module providing dependencies associated with the card activation flow.
 *
 * New dependencies should be qualified, either with [Named] or a bespoke qualifier annotation, if they use classes
 * from Netbank.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
class CardActivationModule {

    /**
     * No return type is declared, so Dagger binds the type inferred from the constructor call. The
     * rules argument comes from providesActivationResultRules below.
     */
    @Provides
    fun providesCardActivationResultMapper(
        context: Context,
        rules: ActivationResultRules
    ) = CardActivationResultMapper(context, rules)

    /**
     * This mapper takes the same inputs as the one above. Because the rules provider is unscoped,
     * each mapper gets its own ActivationResultRules, so injecting both mappers builds two
     * separate rules objects.
     */
    @Provides
    fun providesCardSuccessActivationResultMapper(
        context: Context,
        rules: ActivationResultRules
    ) = CardActivationSuccessResultMapper(context, rules)

    @Provides
    fun providesActivationResultRules(): ActivationResultRules {
        return ActivationResultRules()
    }

    @Provides
    fun provideCardActivationMapper(): CardActivationMapper {
        return CardActivationMapper()
    }

    /**
     * SetPinRules receives the whole CardActivationSwitch object rather than single flag values.
     * The graph needs a binding for that interface for this provider to compile.
     */
    @Provides
    fun provideSetPinRules(cardActivationSwitch: CardActivationSwitch): SetPinRules {
        return SetPinRules(cardActivationSwitch)
    }

    @Provides
    fun provideSetNumberRules(): SetNumberRules {
        return SetNumberRules()
    }

    @Provides
    fun provideProductSwitchConsentContentMapper(): ProductSwitchConsentContentMapper {
        return ProductSwitchConsentContentMapper()
    }

    /**
     * The declared return type is the interface, so anything that injects
     * ProductSwitchConsentLocalContentProvider receives the Impl. This method does not bind the
     * Impl class itself.
     */
    @Provides
    fun provideProductSwitchConsentLocalContentProvider(context: Context): ProductSwitchConsentLocalContentProvider {
        return ProductSwitchConsentLocalContentProviderImpl(context)
    }

    /**
     * Takes Application rather than the Context used by the content providers, so this mapper and
     * the lost/stolen, offer and result mappers below are built with the Application that Hilt
     * supplies in SingletonComponent.
     */
    @Provides
    fun provideCardlessFailureContentMapper(application: Application): CardlessFailureContentMapper {
        return CardlessFailureContentMapper(application)
    }

    @Provides
    fun provideProductSwitchBenefitsContentMapper(): ProductSwitchBenefitsContentMapper {
        return ProductSwitchBenefitsContentMapper()
    }

    /**
     * Binds the interface to its Impl, in the same way as the consent content provider.
     */
    @Provides
    fun provideProductSwitchBenefitsLocalContentProvider(context: Context): ProductSwitchBenefitsLocalContentProvider {
        return ProductSwitchBenefitsLocalContentProviderImpl(context)
    }

    @Provides
    fun provideProductSwitchDocumentContentMapper(): ProductSwitchDocumentContentMapper {
        return ProductSwitchDocumentContentMapper()
    }

    /**
     * Binds the interface to its Impl, in the same way as the consent content provider.
     */
    @Provides
    fun provideProductSwitchDocumentLocalContentProvider(
        context: Context
    ): ProductSwitchDocumentLocalContentProvider {
        return ProductSwitchDocumentLocalContentProviderImpl(context)
    }

    @Provides
    fun provideLostStolenResultContentMapper(
        application: Application
    ): CardlessLostStolenResultContentMapper {
        return CardlessLostStolenResultContentMapper(application)
    }

    @Provides
    fun provideLostStolenConfirmationContentMapper(
        application: Application
    ): ConfirmationScreenContentMapper {
        return ConfirmationScreenContentMapper(application)
    }

    @Provides
    fun provideLostStolenActivationContentMapper(application: Application): LostStolenContentMapper {
        return LostStolenContentMapper(application)
    }

    @Provides
    fun provideCardlessOfferContentMapper(application: Application): OfferScreenContentMapper {
        return OfferScreenContentMapper(application)
    }

    @Provides
    fun provideCardlessResultContentMapper(application: Application): CardlessResultContentMapper {
        return CardlessResultContentMapper(application)
    }

    /**
     * Consumers inject the CardlessResultsAnalyticsBehaviour interface, so changing which strategy
     * they get only takes a change here. The CardActivationAnalytics argument is built by
     * CardsSingletonModule.providesCardActivationAnalytics.
     */
    @Provides
    fun provideCardActivationStrategy(cardActivationAnalytics: CardActivationAnalytics):
        CardlessResultsAnalyticsBehaviour {
        return NewOriginationResultsStrategy(cardActivationAnalytics)
    }
}
