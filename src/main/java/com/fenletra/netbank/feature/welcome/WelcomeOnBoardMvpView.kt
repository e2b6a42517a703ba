package com.fenletra.netbank.feature.welcome

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.welcome.model.WelcomeCopy

/**
 * View contract driven by [WelcomeOnBoardPresenter].
 */
interface WelcomeOnBoardMvpView : BaseMvpView {
    /**
     * Decides whether the instant banking switch is loaded before the copy.
     */
    val isOverseasCustomer: Boolean

    fun animateToNextSlide()
    fun startErrorViewActivity()
    /**
     * Called only with copy that loaded without an error.
     */
    fun updateCopy(welcomeContent: WelcomeCopy)
    /**
     * Opens the product info screen with the loaded copy, if any
     */
    fun startProductInfoActivity(welcomeContent: WelcomeCopy?)
}
