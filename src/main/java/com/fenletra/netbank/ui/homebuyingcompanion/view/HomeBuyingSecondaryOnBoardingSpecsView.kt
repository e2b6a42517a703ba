/*
 * Callbacks the presenter uses to prepare the onboarding specs screen and move away from it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.netbank.base.BaseMvpView

interface HomeBuyingSecondaryOnBoardingSpecsView : BaseMvpView {

    fun setUpViews()
    fun setTitle()

    fun navigateToOnBoardingLandingFragment()
    fun navigateToOnSecondaryBoardingSuccessFragment()
}
