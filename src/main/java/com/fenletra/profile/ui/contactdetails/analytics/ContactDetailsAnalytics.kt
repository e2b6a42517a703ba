/*
 * Declares the contact-details analytics calls for page views, errors and interactions. Each comes
 * in an enum-typed form and a String-based template form that takes raw page, title or interaction
 * names.
 */
package com.fenletra.profile.ui.contactdetails.analytics

interface ContactDetailsAnalytics {
    fun trackPage(
        page: ContactDetailsAnalyticsPage,
        hasJointAccountWarning: Boolean = false,
        isServiceCompleteMilestone: Boolean = false
    )

    fun trackPageTemplate(
        page: String
    )

    /**
     * The default message is the technical one, so callers name it only for a specific address
     * failure.
     */
    fun trackError(
        page: ContactDetailsAnalyticsErrorPage,
        errorMessage: ContactDetailsAnalyticsErrorMessage = ContactDetailsAnalyticsErrorMessage.ERROR_TECHNICAL
    )

    fun trackTemplateError(
        title: String
    )

    fun trackInteraction(
        page: ContactDetailsAnalyticsPage,
        interaction: ContactDetailsAnalyticsInteraction,
        isServiceStartMilestone: Boolean = false
    )

    fun trackTemplateInteraction(
        page: String,
        interaction: String
    )
}
