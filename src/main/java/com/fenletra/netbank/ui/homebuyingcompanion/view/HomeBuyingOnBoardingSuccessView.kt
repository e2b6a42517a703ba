/*
 * Defines how a presenter drives the onboarding success screen: set up its views, set its title,
 * or go back to the landing fragment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.netbank.base.BaseMvpView

interface HomeBuyingOnBoardingSuccessView : BaseMvpView {

    fun navigateToOnBoardingLandingFragment()

    fun setUpViews()

    fun setTitle()
}
