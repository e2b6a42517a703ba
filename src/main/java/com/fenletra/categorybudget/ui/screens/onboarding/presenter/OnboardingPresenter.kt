/*
 * Decides where the category spend limit flow starts: at the information pages, or directly at
 * setting the limit frequency.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.presenter

import com.fenletra.categorybudget.ui.screens.onboarding.CATEGORY_SPEND_LIMIT_ONBOARDING_FEATURE_KEY
import com.fenletra.categorybudget.ui.screens.onboarding.view.OnboardingView
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import javax.inject.Inject

/**
 * represent OnboardingPresenter
 */
class OnboardingPresenter @Inject constructor(
    private val uiOnboardingManager: UIOnboardingManager
) : BaseMvpPresenter<OnboardingView>() {

    fun onViewInit(skipOnboarding: Boolean) {
        // Branches are tried in order, so the manager is asked only when skipOnboarding is false.
        // For example, false with a true answer from the manager shows the information pages, and
        // any other combination goes to frequency setup.
        when {
            skipOnboarding -> {
                view.showSetLimitFrequencyView()
            }

            uiOnboardingManager.shouldShowFeatureOnboarding(CATEGORY_SPEND_LIMIT_ONBOARDING_FEATURE_KEY) -> {
                view.showInformationPages()
            }

            else -> {
                view.showSetLimitFrequencyView()
            }
        }
    }
}
