package com.fenletra.netbank.feature.cardlesscash.inject

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn
import dagger.Module
import dagger.Provides

/**
  * Module for injecting CardlessCashOnboarding
 */
@Module
class CardlessCashOnboardingModule {

    /**
     * Provide the `cardlessCashOnboardingPresenter` object
     */
    @SingleInstanceIn(CardlessCashOnboardingComponent::class)
    @Provides
    fun provideCardlessCashOnboardingPresenter(analytics: Analytics) =
        CardlessCashOnboardingPresenter(analytics)
}
