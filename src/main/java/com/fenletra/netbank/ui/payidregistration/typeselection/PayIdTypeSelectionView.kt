package com.fenletra.netbank.ui.payidregistration.typeselection

import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionView

/**
 * View used by [PayIdTypeSelectionPresenter].
 */
interface PayIdTypeSelectionView : PayIdGetSuggestionView {

    /**
     * Hide the mobile type selection.
     */
    fun hideMobileTypeSelection()

    /**
     * Show email registration.
     */
    fun showEmailRegistration()

    /**
     * Go to Pay Id hub screen.
     */
    fun showHub()

    /**
     * Show mobile registration.
     */
    fun showMobileRegistration()
}
