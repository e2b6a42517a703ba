/*
 * Hilt module in the singleton component that answers requests for BuyNowPayLaterViewContainer
 * with BuyNowPayLaterViewContainerImpl, which Hilt builds through its injectable no-argument
 * constructor.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.di

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer.BuyNowPayLaterViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewcontainer.BuyNowPayLaterViewContainerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module()
@InstallIn(SingletonComponent::class)
internal abstract class BuyNowPayLaterOnboardingModule {
    @Binds
    abstract fun bindBuyNowPayLaterViewContainer(
        impl: BuyNowPayLaterViewContainerImpl
    ): BuyNowPayLaterViewContainer
}
