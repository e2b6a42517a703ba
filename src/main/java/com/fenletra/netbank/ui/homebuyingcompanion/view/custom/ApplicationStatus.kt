/*
 * Maps four application status constants to the string values that each exposes as value.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

enum class ApplicationStatus(val value: String) {
    CONDITIONAL_ELIGIBLE_STATUS("ConditionalEligible"),
    CONDITIONAL_PREAPPROVAL_STATUS("ConditionalPreApproval"),
    APPROVED_STATUS("Approved"),
    CONDITIONAL_APPROVAL_STATUS("ConditionalApproval")
}
