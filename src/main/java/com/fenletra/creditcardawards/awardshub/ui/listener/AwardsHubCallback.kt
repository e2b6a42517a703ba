/*
 * Contract through which hub screen logic drives progress, error dialogs and deep-link navigation
 * on its host.
 */
package com.fenletra.creditcardawards.awardshub.ui.listener

/**
 * Interface for AwardsHub screen events.
 */
interface AwardsHubCallback {
    fun showProgress()

    fun hideProgress()

    fun showLoadingError()

    fun showGenericError()

    fun openDeepLink(url: String)
}
