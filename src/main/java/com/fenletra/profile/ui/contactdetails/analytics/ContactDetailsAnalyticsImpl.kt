/*
 * Forwards contact-details analytics events to the shared Analytics tracker. Every call builds a
 * TrackPageV2Dto or TrackInteractionV2Dto stamped with the same section, subsection and product id
 * from the companion, so only the page, interaction, context data and milestone vary. Page views
 * and errors both go through trackPageV2, and errors are told apart by the error-occurred
 * milestone and two context entries. The template methods take raw strings and set no warning or
 * optional milestone; the enum methods add one only when a flag asks for it.
 */
package com.fenletra.profile.ui.contactdetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * The class holds no state besides the injected Analytics, which is exposed as a public val.
 */
class ContactDetailsAnalyticsImpl @Inject constructor(val analytics: Analytics) : ContactDetailsAnalytics {

    companion object {
        private const val SECTION = "profile"
        private const val SUBSECTION = "contact-details"
        private const val PRODUCT_ID_CONTACT_DETAILS = "FE160"

        /**
         * Sent under the pagedetailvalue key when a joint-account warning is shown; the account
         * address selector page gets its own value.
         */
        private const val JOINT_SELECTOR_WARNING_VALUE = "joint-account-selector-warning-message"
        private const val JOINT_WARNING_VALUE = "joint-account-warning-message"
        private const val JOINT_WARNING = "pagedetailvalue"

        /**
         * Every error event reports this error type, whatever message it carries.
         */
        private const val ERROR_TYPE_VALUE = "backend-error"
        private const val ERROR_MESSAGE = "errormessage"
        private const val ERROR_TYPE = "errortype"

        private const val MILESTONE_SELF_SERVICE_COMPLETE = "selfservice-complete"
        private const val MILESTONE_SELF_SERVICE_START = "selfservice-start"
        private const val MILESTONE_ERROR = "error-occurred"
    }

    override fun trackPage(
        page: ContactDetailsAnalyticsPage,
        hasJointAccountWarning: Boolean,
        isServiceCompleteMilestone: Boolean
    ) {

        // Both start null, so the flags alone decide what is sent; for example,
        // trackPage(ACCOUNT_ADDRESS_SELECTOR, true, false) ends with the selector warning map and
        // no milestone.
        var additionalData: Map<ContextDataKey, String>? = null
        var milestones: String? = null

        if (hasJointAccountWarning) {
            val warning = if(page == ContactDetailsAnalyticsPage.ACCOUNT_ADDRESS_SELECTOR)
                JOINT_SELECTOR_WARNING_VALUE else  JOINT_WARNING_VALUE

            additionalData = mapOf(ContextDataKey(JOINT_WARNING, false) to warning)
        }

        if(isServiceCompleteMilestone)
            milestones = MILESTONE_SELF_SERVICE_COMPLETE

        // With a warning, contextData is the one-entry map; without one, contextData is left out
        // so the DTO's own default applies.
        if(additionalData != null)
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION,
                    page = page.page,
                    subSection = SUBSECTION,
                    productId = PRODUCT_ID_CONTACT_DETAILS,
                    contextData = additionalData,
                    milestone = milestones
                )
            )
        else
            analytics.trackPageV2(TrackPageV2Dto(
                section = SECTION,
                page = page.page,
                subSection = SUBSECTION,
                productId = PRODUCT_ID_CONTACT_DETAILS,
                milestone = milestones
            ))
    }

    override fun trackPageTemplate(
        page: String
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                subSection = SUBSECTION,
                productId = PRODUCT_ID_CONTACT_DETAILS
            )
        )
    }

    override fun trackError(
        page: ContactDetailsAnalyticsErrorPage,
        errorMessage: ContactDetailsAnalyticsErrorMessage
    ) {

        // The type is fixed to backend-error and only the message varies; for example,
        // ERROR_UNABLE_TO_SAVE_ADDRESS sends unable-to-save-address.
        val additionalData = mapOf(
            ContextDataKey(ERROR_TYPE, false) to ERROR_TYPE_VALUE,
            ContextDataKey(ERROR_MESSAGE, false) to errorMessage.value
        )

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page.page,
                subSection = SUBSECTION,
                milestone = MILESTONE_ERROR,
                productId = PRODUCT_ID_CONTACT_DETAILS,
                contextData = additionalData
            )
        )
    }

    override fun trackTemplateError(
        title: String
    ) {

        // A template error always reports technical-issues, because the String form takes no
        // message argument.
        val additionalData = mapOf(
            ContextDataKey(ERROR_TYPE, false) to ERROR_TYPE_VALUE,
            ContextDataKey(ERROR_MESSAGE, false) to ContactDetailsAnalyticsErrorMessage.ERROR_TECHNICAL.value
        )

        // The title is used directly as the page name, and the same fixed section, subsection and
        // product id are added.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = title,
                subSection = SUBSECTION,
                milestone = MILESTONE_ERROR,
                productId = PRODUCT_ID_CONTACT_DETAILS,
                contextData = additionalData
            )
        )
    }

    override fun trackInteraction(
        page: ContactDetailsAnalyticsPage,
        interaction: ContactDetailsAnalyticsInteraction,
        isServiceStartMilestone: Boolean
    ) {

        // Only interactions can carry selfservice-start; trackPage carries selfservice-complete
        // instead.
        val milestones: String? = if(isServiceStartMilestone)
            MILESTONE_SELF_SERVICE_START else null

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page.page,
                subSection = SUBSECTION,
                interaction = interaction.interaction,
                milestone = milestones,
                productId = PRODUCT_ID_CONTACT_DETAILS
            )
        )
    }

    override fun trackTemplateInteraction(
        page: String,
        interaction: String
    ) {

        // No milestone is passed here, so the DTO's default is used.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = SUBSECTION,
                interaction = interaction,
                productId = PRODUCT_ID_CONTACT_DETAILS
            )
        )
    }
}
