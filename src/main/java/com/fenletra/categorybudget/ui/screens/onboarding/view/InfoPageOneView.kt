/*
 * Lets InfoPageOnePresenter ask its screen to navigate to page two.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * View for InfoPageOneView
 */
interface InfoPageOneView: BaseMvpView {

    fun showInfoPageTwo()
}
