/*
 * Assisted factory for RepaymentPresenterImpl. BuyNowPayLaterAnalytics is passed at call time, and
 * Dagger injects any other constructor arguments.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentPresenterImpl
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RepaymentFactory {

    fun create(analytics: BuyNowPayLaterAnalytics): RepaymentPresenterImpl
}
