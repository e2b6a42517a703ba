/*
 * Dagger assisted factory that builds ActivatedPresenterImpl with the analytics supplied at call
 * time and its other dependencies injected.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.di

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedPresenterImpl
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ActivatedFactory {
    fun create(analytics: BuyNowPayLaterAnalytics): ActivatedPresenterImpl
}
