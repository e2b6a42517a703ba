/*
 * Lists the clicks an insurance screen can report, each event carrying its own analyticsTag
 * string.
 */
package com.fenletra.netbank.ui.insurance.contract

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Subclasses override analyticsTag and pass it up, so code holding the base type reads the tag the
 * same way.
 */
sealed class InsuranceUiEvent(
    open val analyticsTag: String
) : BaseUiEvent {
    data class QuickLinkOrAdditionalHelpClick(override val analyticsTag: String) : InsuranceUiEvent(analyticsTag)
    data class ManagePolicyClick(override val analyticsTag: String) : InsuranceUiEvent(analyticsTag)
    data class MakeAClaimClick(override val analyticsTag: String) : InsuranceUiEvent(analyticsTag)
    data class ErrorPageClick(override val analyticsTag: String) : InsuranceUiEvent(analyticsTag)
}
