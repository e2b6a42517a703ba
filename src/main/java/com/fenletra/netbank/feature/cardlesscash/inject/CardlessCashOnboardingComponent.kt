package com.fenletra.netbank.feature.cardlesscash.inject

import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashOnboardingActivity
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn

/**
 * Component interface used for CardlessCashOnboardingActivity, providing a single instance
 * of CardlessCashOnboardingPresenter that will be used when the screen is in place.
 */
@SingleInstanceIn(CardlessCashOnboardingComponent::class)
interface CardlessCashOnboardingComponent {

    /**
     * Provides an instance of CardlessCashOnboardingPresenter used by CardlessCashOnboardingActivity
     * for a temporary instance of these components.
     */
    fun getPresenter(): CardlessCashOnboardingPresenter

    /**
     * Inject the relevant CardlessCashOnboardingActivity, providing a presenter of type
     * CardlessCashOnboardingPresenter automatically.
     */
    fun inject(activityModule: CardlessCashOnboardingActivity)
}
