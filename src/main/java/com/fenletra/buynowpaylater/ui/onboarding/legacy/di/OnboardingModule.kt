/*
 * Hilt binding so that any request for BuyNowPayLaterAnalyticsFactory within an activity's
 * component, including its fragments, receives BuyNowPayLaterAnalyticsFactoryImpl.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.di

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
abstract class OnboardingModule {

    @Binds
    abstract fun bindAnalyticsFactory(
        impl: BuyNowPayLaterAnalyticsFactoryImpl
    ): BuyNowPayLaterAnalyticsFactory
}
