/*
 * Defines what a presenter can ask the onboarding specs screen to do: set up its views, set its
 * title, or navigate.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.netbank.base.BaseMvpView

interface HomeBuyingOnBoardingSpecsView : BaseMvpView {

    fun setUpViews()

    fun setTitle()

    fun navigateToOnBoardingSuccessFragment()

    fun navigateToOnBoardingLandingFragment()
}
