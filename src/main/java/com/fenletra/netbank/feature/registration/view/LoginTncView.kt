/*
 * Lets the terms presenter show the terms, with or without the decision layout, open the full
 * terms, and report errors.
 */
package com.fenletra.netbank.feature.registration.view

import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.netbank.base.BaseMvpView

interface LoginTncView : BaseMvpView {
    fun showTermsAndConditions(termsAndConditions: TermsAndConditions.Update, showDecisionLayout: Boolean)
    fun showTermsAndConditionsFullView(htmlContent: String)
    fun showErrorDialog(title: String?, error: String?)
}
