package com.fenletra.netbank.feature.cardlesscash.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashAnalyticsTags

/**
 * Drives the cardless cash onboarding pages: the page is tracked when the pages are shown, each
 * page selected is tracked as an interaction named after its position, and Continue is tracked
 * before the flow finishes.
 */
class CardlessCashOnboardingPresenter(private val analytics: Analytics) :
    BaseMvpPresenter<CardlessCashOnboardingView>() {

    fun onCreateView() {
        analytics.queueTrackPageByName(
            CardlessCashAnalyticsTags.CARDLESS_CASH_ONBOARDING_PAGE,
            CardlessCashAnalyticsTags.SECTION_NAME
        )
        view.showOnboardingPageData()
    }

    fun showOnboardingPageAtPosition(position: Int) {
        analytics.queueTrackInteraction(
            CardlessCashAnalyticsTags.CARDLESS_CASH_ONBOARDING_PAGE,
            CardlessCashAnalyticsTags.CARDLESS_CASH_ONBOARDING_SCREEN_SELECTED + position
        )
        view.showOnboardingPageAtPosition(position)
    }

    fun showNextOnboardingPage() {
        view.showNextOnboardingPage()
    }

    fun completeOnboardingFlow() {
        analytics.queueTrackInteraction(
            CardlessCashAnalyticsTags.CARDLESS_CASH_ONBOARDING_PAGE,
            CardlessCashAnalyticsTags.CARDLESS_CASH_ONBOARDING_OK
        )
        view.finishOnboarding()
    }
}
