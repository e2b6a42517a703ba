package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * View for the page where a new to digital user accepts the terms and conditions before
 * registering the device.
 */
interface AcceptTermsAndConditionsView : BaseMvpView {

    /**
     * Display the extra terms and conditions.
     */
    fun showExtraTnc()

    /**
     * Display the FenleTra Terms and Conditions.
     */
    fun showFenleTraTnc()

    /**
     * Show the FenleTra App section of the terms and conditions.
     */
    fun showFenleTraAppSectionTnc()

    /**
     * Open the Electronic Banking terms and conditions.
     */
    fun showElectronicBankingTnc()

    /**
     * Open the Financial Services Guide.
     */
    fun showFinancialServicesTnc()

    /**
     * Show the dashboard once registration is complete.
     */
    fun showRegisteredDashboard(broadcastMessages: List<String>?)

    /**
     * Show an error message.
     */
    fun showError(errorMessage: String)

    /**
     * Show the error for the terms and conditions, using the tnc_error string.
     */
    fun showTncError()

    /**
     * Show the ECV dashboard once registration is complete.
     */
    fun showEcvDashboard()
}
