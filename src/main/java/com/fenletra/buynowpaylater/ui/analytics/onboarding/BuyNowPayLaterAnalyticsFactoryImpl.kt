/*
 * Picks the analytics subclass for an entry point and screen, building a new instance around the
 * injected Analytics on every call. Onboarding and card-view entry points share the onboarding
 * subclasses, and manage-account with the repayment screen gets the maintenance one. Every other
 * pairing, including a null entry point, falls back to EmptyAnalytics.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen
import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class BuyNowPayLaterAnalyticsFactoryImpl @Inject constructor(
    private val analytics: Analytics,
) : BuyNowPayLaterAnalyticsFactory {
    override fun create(
        entryPoint: EntryPoint?,
        screen: Screen
    ): BuyNowPayLaterAnalytics {
        // The checks test different screens or different entry points, so at most one of them
        // matches and their order does not change the result.
        return when {
            isRepaymentOnBoarding(entryPoint, screen) -> RepaymentOnBoardingAnalytics(analytics)
            isSetPinOnBoarding(entryPoint, screen) -> SetPinOnBoardingAnalytics(analytics)
            isActivatedOnBoarding(entryPoint, screen) -> ActivatedOnBoardingAnalytics(analytics)
            isActivatedButPinNotChangedOnBoarding(entryPoint, screen) -> {
                ActivatedButPinNotChangedOnBoardingAnalytics(analytics)
            }

            isRepaymentMaintenance(entryPoint, screen) -> RepaymentManageAccountAnalytics(analytics)
            else -> EmptyAnalytics(analytics)
        }
    }

    /**
     * Each onboarding check accepts ONBOARDING or CARD_VIEW and differs from the others only in
     * the screen it compares.
     */
    private fun isRepaymentOnBoarding(
        entryPoint: EntryPoint?,
        screen: Screen?
    ): Boolean {
        return (entryPoint == EntryPoint.ONBOARDING || entryPoint == EntryPoint.CARD_VIEW) && screen == Screen.REPAYMENT
    }

    private fun isSetPinOnBoarding(
        entryPoint: EntryPoint?,
        screen: Screen?
    ): Boolean {
        return (entryPoint == EntryPoint.ONBOARDING || entryPoint == EntryPoint.CARD_VIEW) && screen == Screen.SETPIN
    }

    private fun isActivatedOnBoarding(
        entryPoint: EntryPoint?,
        screen: Screen?
    ): Boolean {
        return (entryPoint == EntryPoint.ONBOARDING || entryPoint == EntryPoint.CARD_VIEW) && screen == Screen.ACTIVATED
    }

    private fun isActivatedButPinNotChangedOnBoarding(
        entryPoint: EntryPoint?,
        screen: Screen?
    ): Boolean {
        return (entryPoint == EntryPoint.ONBOARDING || entryPoint == EntryPoint.CARD_VIEW) && screen == Screen.ACTIVATED_PIN_NOT_CHANGED
    }

    /**
     * Only MANAGE_ACCOUNT qualifies here, so the REPAYMENT screen goes to onboarding or
     * maintenance tracking by entry point alone.
     */
    private fun isRepaymentMaintenance(
        entryPoint: EntryPoint?,
        screen: Screen?
    ): Boolean {
        return entryPoint == EntryPoint.MANAGE_ACCOUNT && screen == Screen.REPAYMENT
    }
}
