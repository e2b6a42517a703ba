/*
 * Lets InfoPageTwoPresenter ask its screen to open limit-frequency setup.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * View for InfoPageTwoView
 */
interface InfoPageTwoView: BaseMvpView {

    fun showSetLimitFrequencyView()
}
