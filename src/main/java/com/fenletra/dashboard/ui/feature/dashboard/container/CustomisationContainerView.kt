/*
 * Callbacks the presenter uses to drive the customisation tile: navigation, log-off dialog,
 * progress indicator.
 */
package com.fenletra.dashboard.ui.feature.dashboard.container

interface CustomisationContainerView {

    fun showCustomisationScreen()

    fun showLogoffDialog()

    fun showLoggedOffScreen()

    fun dismissProgressDialog()

    fun showProgressDialog()

    fun dismissLogOffDialog()
}
