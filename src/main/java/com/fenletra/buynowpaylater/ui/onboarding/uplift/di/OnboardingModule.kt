/*
 * Hilt module that tells Dagger which concrete class to supply whenever onboarding code asks for
 * one of these interfaces. Each abstract @Binds method maps one implementation to one interface
 * without any factory code. Dagger builds the implementation itself, so each Impl type must be
 * constructible from the graph, for example through an @Inject constructor. Because the module is
 * installed in ViewModelComponent, these bindings can be resolved only by view models and the
 * objects they inject, such as the error screen's content provider.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.di

import com.fenletra.buynowpaylater.shared.ui.api.utils.NavArgumentDecoder
import com.fenletra.buynowpaylater.shared.ui.api.utils.NavArgumentDecoderImpl
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactoryImpl
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.ActivatedAnalyticsFactory
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.ActivatedAnalyticsFactoryImpl
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.RepaymentAccountAnalyticsFactory
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.RepaymentAccountAnalyticsFactoryImpl
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainerImpl
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewcontainer.SetPinViewContainerImpl
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProviderImpl
import com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper.OnboardingUiMapper
import com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper.OnboardingUiMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installing in ViewModelComponent gives each view model its own component, so unscoped bindings
 * here produce a new instance per injection request.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class OnboardingModule {
    /**
     * Binds an interface from the legacy set-PIN package, so uplift view models can share that
     * container.
     */
    @Binds
    abstract fun bindSetUpPinViewContainer(value: SetPinViewContainerImpl): SetPinViewContainer

    /**
     * Dagger reports a duplicate binding at compile time if another module in the same component
     * also binds NavArgumentDecoder.
     */
    @Binds
    abstract fun bindNavArgumentDecoder(value: NavArgumentDecoderImpl): NavArgumentDecoder

    @Binds
    abstract fun bindActivatedLocalContentProvider(
        value: ActivationLocalContentProviderImpl
    ): ActivationLocalContentProvider

    @Binds
    abstract fun bindActivatedAnalyticsFactory(value: ActivatedAnalyticsFactoryImpl):
            ActivatedAnalyticsFactory

    @Binds
    abstract fun bindBuyNowPayLaterAnalyticsFactory(value: BuyNowPayLaterAnalyticsFactoryImpl):
            BuyNowPayLaterAnalyticsFactory

    /**
     * Binds the legacy repayment container into the same ViewModelComponent graph as the uplift
     * bindings.
     */
    @Binds
    abstract fun bindRepaymentViewContainer(value: RepaymentViewContainerImpl):
            RepaymentViewContainer

    @Binds
    abstract fun bindRepaymentAccountAnalyticsFactory(value: RepaymentAccountAnalyticsFactoryImpl):
            RepaymentAccountAnalyticsFactory

    @Binds
    abstract fun bindOnboardingUiMapper(value: OnboardingUiMapperImpl): OnboardingUiMapper
}
