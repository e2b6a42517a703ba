package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.helpandsupport.help.ui.analytics.HelpAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import javax.inject.Inject

/**
 * Presenter of the accessibility support screen, with the dependency its factory passes. Its
 * screen stands nowhere in the tree, so no view contract or calls are known.
 */
class AccessibilitySupportFragmentPresenter @Inject constructor(
    private val helpAnalytics: HelpAnalytics
) : BaseMvpPresenter<BaseMvpView>()
