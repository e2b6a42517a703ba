/*
 * Records page views and interactions for the Essential Super account screens through the injected
 * Analytics, all under the accounts-view section and one product id. Each page-view method sends a
 * fixed page, and the manage-account and form pages also carry the account-details subsection.
 * trackEssentialSuperInteraction maps a page name back to the same section and subsection pairing
 * before delegating to the internal builder. As a result, an interaction is reported with the same
 * grouping as its page view.
 */
package com.fenletra.essentialsuper.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class EssentialSuperAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * The dashboard page and the manage-account subsection share the value "account-details".
     * Because the when branch matches on the page constant, passing that string is read as the
     * dashboard page, with no subsection.
     */
    companion object {
        internal const val ESSENTIAL_SUPER_ERROR_PAGE = "error"
        internal const val ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID = "931507"
        internal const val ESSENTIAL_SUPER_DETAILS_SECTION = "accounts-view"
        internal const val ESSENTIAL_SUPER_DASHBOARD_DETAILS_PAGE = "account-details"
        internal const val ESSENTIAL_SUPER_MANAGE_ACCOUNT_PAGE = "manage-account"
        internal const val ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION = "account-details"
        internal const val ESSENTIAL_SUPER_MEMBER_DETAILS_PAGE = "member-details"
        internal const val ESSENTIAL_SUPER_FORM_SEND_MYSELF_DETAILS_PAGE = "email-details-self"
        internal const val ESSENTIAL_SUPER_FORM_EMAIL_MEMBER_DETAILS_PAGE = "email-member-details"
        internal const val ESSENTIAL_SUPER_FORM_EMAIL_SUCCESS_PAGE = "email-success-self"
    }

    /**
     * Error views carry no subsection, whichever screen failed.
     */
    fun trackErrorPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION, page = ESSENTIAL_SUPER_ERROR_PAGE, productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    /**
     * The page must equal one of the six page constants. Any other value, including "error",
     * matches the empty else branch and no event is sent.
     */
    fun trackEssentialSuperInteraction(interaction: String, page: String) {
        when(page) {
            // The dashboard page is the only branch that leaves subSection at its null default.
            ESSENTIAL_SUPER_DASHBOARD_DETAILS_PAGE -> {
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_DASHBOARD_DETAILS_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION)
            }
            ESSENTIAL_SUPER_MANAGE_ACCOUNT_PAGE -> {
                // For example, ("tap", "manage-account") sends section accounts-view, page
                // manage-account, subSection account-details and the fixed product id.
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_MANAGE_ACCOUNT_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION, ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION)
            }
            ESSENTIAL_SUPER_MEMBER_DETAILS_PAGE -> {
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_MEMBER_DETAILS_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION, ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION)
            }
            ESSENTIAL_SUPER_FORM_SEND_MYSELF_DETAILS_PAGE -> {
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_FORM_SEND_MYSELF_DETAILS_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION, ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION)
            }
            ESSENTIAL_SUPER_FORM_EMAIL_MEMBER_DETAILS_PAGE -> {
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_FORM_EMAIL_MEMBER_DETAILS_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION, ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION)
            }
            ESSENTIAL_SUPER_FORM_EMAIL_SUCCESS_PAGE -> {
                trackEssentialSuperAccountDetailsInteraction(ESSENTIAL_SUPER_FORM_EMAIL_SUCCESS_PAGE, interaction, ESSENTIAL_SUPER_DETAILS_SECTION, ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION)
            }
            else -> {}
        }
    }

    /**
     * Like its interaction branch, the dashboard page view sends no subsection.
     */
    fun trackEssentialSuperPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION, page = ESSENTIAL_SUPER_DASHBOARD_DETAILS_PAGE, productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    /**
     * This and the page views below all add the account-details subsection, matching their
     * branches in trackEssentialSuperInteraction.
     */
    fun trackManageAccountPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION,
            page = ESSENTIAL_SUPER_MANAGE_ACCOUNT_PAGE,
            subSection = ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION,
            productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    fun trackManageAccountDetailsPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION,
            page = ESSENTIAL_SUPER_MEMBER_DETAILS_PAGE,
            subSection = ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION,
            productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    /**
     * The page constant here is shared with its interaction branch, so changing its value changes
     * both this view event and the matching interaction event.
     */
    fun trackSgFormSendToMyselfDetailsPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION,
            page = ESSENTIAL_SUPER_FORM_SEND_MYSELF_DETAILS_PAGE,
            subSection = ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION,
            productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    fun trackSgFormMemberDetailsPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION,
            page = ESSENTIAL_SUPER_FORM_EMAIL_MEMBER_DETAILS_PAGE,
            subSection = ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION,
            productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    fun trackSgFormEmailSuccessPageView() {
        analytics.trackPageV2(TrackPageV2Dto(section = ESSENTIAL_SUPER_DETAILS_SECTION,
            page = ESSENTIAL_SUPER_FORM_EMAIL_SUCCESS_PAGE,
            subSection = ESSENTIAL_SUPER_MANAGE_ACCOUNT_SUBSECTION,
            productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID))
    }

    /**
     * Shared builder for interaction events. The product id is fixed, and subSection defaults to
     * null so dashboard callers can omit it.
     */
    internal fun trackEssentialSuperAccountDetailsInteraction(
        page: String,
        interaction: String,
        section: String,
        subSection: String? = null
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = page,
                subSection = subSection,
                interaction = interaction,
                productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }
}
