/*
 * Lets Hilt build a SetPinPresenterImpl, taking its analytics at call time and injecting its other
 * dependencies.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinPresenterImpl
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SetPinFactory {

    fun create(
        analytics: BuyNowPayLaterAnalytics,
    ): SetPinPresenterImpl
}
