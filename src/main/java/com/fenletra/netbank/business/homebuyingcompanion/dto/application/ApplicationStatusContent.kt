/*
 * Defines a closed set of status content variants, so a when over them can be exhaustive.
 * InEligibleContent is a single object with no data. ConditionalEligibleContent and
 * PreApprovedContent require ExpiryContent, while ConditionalApprovalContent allows it to be null
 * and holds chlStatus as a Boolean.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

sealed class ApplicationStatusContent {

    class ApprovedContent(
        val title: String,
        val description: String
    ) : ApplicationStatusContent()

    object InEligibleContent : ApplicationStatusContent()

    class ConditionalEligibleContent(
        val title: String,
        val description: String,
        val expiryContent: ExpiryContent
    ) : ApplicationStatusContent()

    class PreApprovedContent(
        val title: String,
        val description: String,
        val expiryContent: ExpiryContent
    ) : ApplicationStatusContent()

    class ConditionalApprovalContent(
        val title: String,
        val description: String,
        val loanTermDescription: String,
        val chlStatus: Boolean,
        val expiryContent: ExpiryContent?
    ) : ApplicationStatusContent()
}
