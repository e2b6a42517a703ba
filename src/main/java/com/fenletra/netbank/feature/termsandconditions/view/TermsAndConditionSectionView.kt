package com.fenletra.netbank.feature.termsandconditions.view

import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.netbank.base.BaseMvpView

/**
 * View contract for one terms and conditions section; the activity below finishes itself after
 * either error dialog is dismissed.
 */
interface TermsAndConditionSectionView : BaseMvpView {
    /**
     * Show the terms and conditions to the user
     *
     * @param termsAndConditionsSection returned terms and conditions
     */
    fun showTermsAndConditions(termsAndConditionsSection: TermsAndConditionsSection)

    /**
     * Show the full view of terms and conditions to user
     *
     * @param htmlContent terms and condition html content
     */
    fun showTermsAndConditionsFullView(htmlContent: String)

    /**
     * Show the generic or specific error message
     *
     * @param title error title
     * @param error error message
     */
    fun showErrorDialog(title: String?, error: String?)
}
