/*
 * Builds and sends page-view and interaction reports for the registration screens, and holds the
 * tag strings those reports use. Callers pass a page name, an interaction or milestone, and the
 * alias type. The alias type becomes a formtype context entry through getContextDataMap. Both
 * tracking methods fix the section to "npp-registration" and hand a built DTO to the injected
 * Analytics.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.data.services.payments.dto.AliasType

/**
 * Holds no state besides the injected Analytics, so one instance can serve every presenter of the
 * flow.
 */
class PayIdRegistrationAnalytics(private val analytics: Analytics) {
    /**
     * The companion is named AnalyticsTags, but callers here reach the constants through the class
     * name, as in PayIdRegistrationAnalytics.PRODUCT_ID_ENTRY_POINT.
     */
    companion object AnalyticsTags {

        /**
         * Every report built by this class carries this section.
         */
        const val SECTION_NAME = "npp-registration"
        /**
         * PRODUCT_ID_REGISTRATION appears with the entry-point id only in the success page view;
         * PRODUCT_ID_ENTRY_POINT is the default for page views and fixed for interactions.
         */
        const val PRODUCT_ID_REGISTRATION = "SS995"
        const val PRODUCT_ID_ENTRY_POINT = "FE007"
        /**
         * Milestones go only into page views, through the milestone parameter of trackPage.
         */
        const val MILESTONE_COMPLETE_REGISTRATION = "complete-selfservice"
        const val MILESTONE_FEATURE_ENGAGEMENT = "featureeng"

        /**
         * These are generic interaction names. Some presenters keep private copies with the same
         * values, for example "next" and "cancel".
         */
        const val ACTION_NEXT = "next"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_OK = "ok"
        const val ACTION_RESEND = "resend"
        const val ACTION_DISPLAYED = "displayed"
        const val ACTION_CALL =
            "call"

        /**
         * These are the values written under the FORM_TYPE key by getContextDataMap.
         */
        const val CONTEXT_MOBILE = "mobile"
        const val CONTEXT_EMAIL = "email"
        const val FORM_TYPE = "formtype"

        /**
         * These page names are passed as pageName. Some, such as CONFIRM_PAYID_PAGE_NAME and
         * MOBILE_DETAILS_PAGE_NAME, share one string, so they report as the same page.
         */
        const val CONFIRM_REGISTRATION_PAGE_NAME = "confirm-registration"
        const val CONFIRM_PAYID_PAGE_NAME = "confirm-payid"
        const val NETCODE_STEPUP_PAGE = "netcode-stepup"
        const val NO_ELIGIBLE_ACCOUNT_PAGE = "no-eligible-account"
        const val SUCCESS_PAGE_NAME = "registration-complete"

        const val EMAIL_EDIT_SAVE_CLICKED = "save"
        const val CALL_MOBILE_CLICKED = "call-to-update-mobile-number"
        const val VIEW_TERMS_AND_CONDITIONS = "view-terms-conditions"
        const val REGISTRATION_DONE_CLICKED = "done"
        const val STEPUP_INT_CLOSE = "close"
        const val MOBILE_DETAILS_PAGE_NAME = "confirm-payid"
        const val MOBILE_DETAILS_CALL_MOBILE_CLICKED = "call-to-change-mobile-number"
        const val MOBILE_DETAILS_HELP_REQUESTED = "not-the-right-number"
        const val NO_ELIGIBLE_MOBILE_PAGE = "no-eligible-mobile"
        /**
         * Each alert has its own page name plus "-call" and "-cancel" interaction names for its
         * two buttons.
         */
        const val ALERT_MOBILE_NUMBER_MISMATCH =
            "alert-mobile-number-mismatch"
        const val ALERT_MOBILE_NUMBER_MISMATCH_CALL_CLICKED = "alert-mobile-number-mismatch-call"
        const val ALERT_MOBILE_NUMBER_MISMATCH_CANCEL_CLICKED =
            "alert-mobile-number-mismatch-cancel"

        const val ALERT_NO_ELIGIBLE_MOBILE = "alert-no-eligible-mobile"
        const val ALERT_NO_ELIGIBLE_MOBILE_CALL_CLICKED = "alert-no-eligible-mobile-call"
        const val ALERT_NO_ELIGIBLE_MOBILE_CANCEL_CLICKED = "alert-no-eligible-mobile-cancel"

        /**
         * These are the NetCode alert and error tags, grouped like the mobile alerts above.
         */
        const val ALERT_NETCODE_ERROR = "alert-netcode-error"
        const val ALERT_NETCODE_ERROR_CALL_CLICKED = "alert-netcode-error-call-call"
        const val ALERT_NETCODE_ERROR_CANCEL_CLICKED = "alert-netcode-error-cancel"
        const val ALERT_NETCODE_LOCKED = "alert-netcode-locked"
        const val ALERT_NETCODE_LOCKED_CALL_CLICKED = "alert-netcode-locked-call"
        const val ALERT_NETCODE_LOCKED_CANCEL_CLICKED = "alert-netcode-locked-cancel"
        const val ALERT_NETCODE_NON_OPERATIONAL = "netcode-not-operational"
        const val ALERT_NETCODE_INCORRECT = "netcode-incorrect"

        const val ALERT_NETCODE_NOT_SENT = "alert-netcode-not-sent"
        const val ALERT_NETCODE_NOT_SENT_RESEND_CLICKED = "alert-netcode-not-sent-resend-netcode"
        const val ALERT_NETCODE_NOT_SENT_CANCEL_CLICKED = "alert-netcode-not-sent-cancel"

        /**
         * These are page and interaction names for the hidden-accounts, account, NetCode and name
         * confirmation steps.
         */
        const val HIDDEN_ACCOUNTS_PAGE = "hidden-accounts"
        const val HIDDEN_ACCOUNTS_UNHIDE_CLICKED = "unhide"
        const val ACCOUNT_DETAILS_PAGE_NAME = "confirm-account"
        const val ACCOUNT_DETAILS_EDIT_ACCOUNT = "edit-account"
        const val ENTER_NETCODE_PAGE_NAME = "enter-netcode"
        const val PAY_NAME_PAGE_NAME = "confirm-name"

        /**
         * These are the tags for the unavailable, locked and help alerts and the final submit.
         */
        const val ALERT_REGISTRATION_UNAVAILABLE = "registration-unavailable"
        const val ALERT_REGISTRATION_UNAVAILABLE_FATAL = "registration-unavailable-fatal"
        const val ALERT_REGISTRATION_NETCODE_UNAVAILABLE = "netcode-unavailable"
        const val ALERT_REGISTRATION_NETCODE_LOCKED = "netcode-locked"
        const val CONFIRM_ALL_DETAILS = "confirm-all-details"
        const val NETCODE_HELP_CLICKED = "didnt-receive-netcode"
        const val CANCEL_HELP_CLICKED = "cancel-need-help"
        const val SUBMIT_CLICKED = "submit-registration"
        const val NETCODE_RESEND_CLICKED = "resend-netcode"

        const val NO_ELIGIBLE_ACCOUNT_OPEN_CLICKED = "open"

        // PayId Alias Onboarding
        const val PAYID_INELIGIBLE_PAGE_NAME = "payid-ineligible"
        const val PAYID_SELECT_TYPE_PAGE_NAME = "select-payid-type"
        const val PAYID_SELECT_TYPE_EMAIL_CLICKED = "email-payid"
        const val PAYID_SELECT_TYPE_MOBILE_CLICKED = "mobile-payid"
        const val PAYID_ALREADY_REGISTERED_PAGE_NAME = "payid-already-registered"
        const val PAYID_ALREADY_REGISTERD_CALL_BUTTON = "call-button"
        const val PAYID_ALREADY_REGISTERD_CALL_LINK = "call-link"

        // PayId Alias Onboarding for Email
        const val ALERT_EMAIL_SELECTION = "email-selection"
        const val ALERT_EMAIL_SELECTION_USE_EXISTING_EMAIL = "use-existing-email"
        const val ALERT_EMAIL_SELECTION_ADD_DIFFERENT_EMAIL = "add-different-email"
        const val ALERT_EMAIL_SELECTION_CANCEL = "cancel-payid-email"
        const val EDIT_EMAIL_CLICKED = "edit-email"
        const val ENTER_PAYID_EMAIL_PAGE = "enter-payid-email"

        // PayId Hub
        const val HUB_PAGE_NAME = "payid-hub"
        const val HUB_HOW_IT_WORKS_CLICKED = "how-it-works"
        const val HUB_MANAGE_PAYID_CLICKED = "manage-payid"

        // Cannot Support
        const val INELIGIBLE_CUSTOMER_PAGE = "customer-ineligible"
        const val PAYID_MAX_REACHED = "max-payid-reached"

        // PayId Hub - Manage PayId menu options
        const val PAYID_SETTINGS_PAGE_NAME = "payid-settings"
        const val PAYID_UNAVAILABLE_PAGE_NAME = "payid-unavailable"
        const val SETTINGS_HOW_IT_WORKS = "how-it-works"
        const val SETTINGS_SHARE_PAYID = "share-payid"
        const val SETTINGS_CALL_ACTION = "call-us"
        const val SETTINGS_MANAGE_PAYID = "manage-payid"

        // OnBoarding Experience
        const val ONBOARDING_1_PAGE_NAME = "onboarding-1"
        const val ONBOARDING_2_PAGE_NAME = "onboarding-2"
        const val ONBOARDING_3_PAGE_NAME = "onboarding-3"
        const val PAYID_ADD_PAYID = "add-payid"

        // OffBoarding Experience
        const val OFFBOARDING_1_PAGE_NAME = "offboarding-1"
        const val OFFBOARDING_2_PAGE_NAME = "offboarding-2"
        const val INCORECT_NETCODE_DIALOG_DISMISSED = "incorrect-netcode-entered"
    }

    /**
     * Example: EMAIL gives {"formtype": "email"}, PHONE gives {"formtype": "mobile"}, and null or
     * any other type gives an empty map.
     */
    fun getContextDataMap(type: AliasType?): Map<String, String> {
        // The when is checked for each value because type is nullable; null lands in else.
        val formType: String? = when (type) {
            AliasType.EMAIL -> CONTEXT_EMAIL
            AliasType.PHONE -> CONTEXT_MOBILE
            else -> null
        }
        // No key is added when there is no form type, so the report carries no formtype entry at
        // all rather than a null value.
        return if (formType != null) mapOf(FORM_TYPE to formType) else emptyMap()
    }

    /**
     * Interaction reports always use the entry-point product id and take no milestone, unlike
     * trackPage.
     */
    fun trackInteraction(pageName: String, interaction: String, type: AliasType?){
        val contextData = getContextDataMap(type)
        // The builder collects section, page, interaction, context and product id, and the built
        // DTO goes to Analytics in one call.
        analytics.trackInteraction(TrackInteractionDto.Builder()
            .section(SECTION_NAME)
            .pageName(pageName)
            .interaction(interaction)
            .pageContextData(contextData)
            .productId(PRODUCT_ID_ENTRY_POINT)
            .build()
        )
    }

    /**
     * The defaults let most pages pass only a page name and type. The success page overrides
     * productId and milestone.
     */
    fun trackPage(pageName: String,
                  type: AliasType?,
                  productId: String = PRODUCT_ID_ENTRY_POINT,
                  milestone: String = ""){

        // The context map is built the same way as for interactions, so page views and clicks for
        // one alias type carry the same formtype.
        val contextData = getContextDataMap(type)
        analytics.trackPage(TrackPageDto.Builder()
            .section(SECTION_NAME)
            .pageName(pageName)
            .milestone(milestone)
            .pageContextData(contextData)
            .productId(productId)
            .build())
    }

}
