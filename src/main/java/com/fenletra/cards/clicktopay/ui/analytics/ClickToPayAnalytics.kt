/*
 * Turns Click To Pay screen views and taps into analytics events. Each named track method fixes a
 * page constant and, for taps, an action constant, then forwards to a generic trackPage or
 * trackInteraction, which builds a TrackPageV2Dto or TrackInteractionV2Dto and hands it to the
 * injected Analytics. Every event carries the same section. Pre-enrolment and onboarding events
 * add a subsection, and error events add an error milestone plus errortype and errormessage
 * context data. The class holds no state of its own, so the methods need no particular call order
 * and each call forwards exactly one DTO.
 */
package com.fenletra.cards.clicktopay.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class ClickToPayAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * This is the simple page-view overload, chosen when callers name the argument pageName.
     * Section and product id are fixed, and milestone and contextData are left to the DTO's own
     * defaults. The longer trackPage overload, by contrast, always sends a non-null context map.
     */
    fun trackPage(
        pageName: String,
        subsection: String? = null,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                subSection = subsection,
                productId = PRODUCT_ID,
            )
        )
    }

    /**
     * This is the tap counterpart of the simple trackPage. The interaction is the action
     * constant's string, so passing ACTION_OK sends "ok". No milestone or context data is set
     * here.
     */
    fun trackInteraction(
        pageName: String,
        interaction: String,
        subsection: String? = null,
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = subsection,
                interaction = interaction,
                productId = PRODUCT_ID,
            ),
        )
    }

    /**
     * The named arguments page and section exist only on the longer trackPage overload, so this
     * call resolves there, and its null contextData default becomes an empty map. For example,
     * trackOnboardingPage(PAGE_ONBOARDING) sends page "cvp" with subsection "onboarding".
     */
    fun trackOnboardingPage(pageName: String) {
        trackPage(page = pageName, section = SECTION, subsection = SUBSECTION_ONBOARDING)
    }

    /**
     * Uses the same subsection as trackOnboardingPage, but goes through trackInteraction, so no
     * context map is attached.
     */
    fun trackOnboardingInteraction(
        pageName: String,
        interaction: String,
    ) {
        trackInteraction(
            pageName = pageName,
            interaction = interaction,
            subsection = SUBSECTION_ONBOARDING,
        )
    }

    /**
     * Both hub methods share PAGE_PROFILE and differ only in the action string, "add-cards" or
     * "manage-cards".
     */
    fun trackHubAddCardsClick() {
        trackInteraction(
            pageName = PAGE_PROFILE,
            interaction = ACTION_ADD_CARDS,
        )
    }

    fun trackHubManageCardsClick() {
        trackInteraction(
            pageName = PAGE_PROFILE,
            interaction = ACTION_MANAGE_CARDS,
        )
    }

    /**
     * The add-cards screen's view and its taps (add, back, select) all use PAGE_ADD_CARDS, so they
     * differ only in event type and action.
     */
    fun trackAddCardsAddClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARDS,
            interaction = ACTION_ADD,
        )
    }

    fun trackAddCardsPage() {
        trackPage(pageName = PAGE_ADD_CARDS)
    }

    fun trackAddCardsPageCloseClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARDS,
            interaction = ACTION_BACK,
        )
    }

    fun trackAddCardCardSelect() {
        trackInteraction(
            pageName = PAGE_ADD_CARDS,
            interaction = ACTION_SELECT,
        )
    }

    /**
     * The delete flow uses a separate page string at each stage: the confirm dialog (delete or
     * cancel), then the pending and success pages (ok or close each).
     */
    fun trackConfirmDeleteCardDeleteClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_CONFIRM,
            interaction = ACTION_DELETE,
        )
    }

    fun trackConfirmDeleteCardCancelClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_CONFIRM,
            interaction = ACTION_CANCEL,
        )
    }

    fun trackPendingDeleteOKClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_PENDING,
            interaction = ACTION_OK,
        )
    }

    fun trackPendingDeleteCloseClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_PENDING,
            interaction = ACTION_CLOSE,
        )
    }

    fun trackDeleteCardPendingPage() {
        trackPage(pageName = PAGE_DELETE_CARD_PENDING)
    }

    fun trackSuccessDeleteCloseClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_SUCCESS,
            interaction = ACTION_CLOSE,
        )
    }

    fun trackSuccessDeleteOKClick() {
        trackInteraction(
            pageName = PAGE_DELETE_CARD_SUCCESS,
            interaction = ACTION_OK,
        )
    }

    fun trackDeleteCardSuccessfulPage() {
        trackPage(pageName = PAGE_DELETE_CARD_SUCCESS)
    }

    /**
     * The add-card outcome pages mirror the delete ones. Success and pending each get a page view
     * plus ok and close taps.
     */
    fun trackAddCardSuccessOKClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARD_SUCCESS,
            interaction = ACTION_OK,
        )
    }

    fun trackAddCardSuccessCloseClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARD_SUCCESS,
            interaction = ACTION_CLOSE,
        )
    }

    fun trackAddCardSuccessfulPage() {
        trackPage(pageName = PAGE_ADD_CARD_SUCCESS)
    }

    fun trackAddCardPendingOKClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARD_PENDING,
            interaction = ACTION_OK,
        )
    }

    fun trackAddCardPendingCloseClick() {
        trackInteraction(
            pageName = PAGE_ADD_CARD_PENDING,
            interaction = ACTION_CLOSE,
        )
    }

    fun trackAddCardPendingPage() {
        trackPage(pageName = PAGE_ADD_CARD_PENDING)
    }

    /**
     * All manage-cards events share PAGE_MANAGE_CARDS. Closing the screen is recorded with
     * ACTION_BACK, not ACTION_CLOSE.
     */
    fun trackManageCardsDeleteCardClick() {
        trackInteraction(
            pageName = PAGE_MANAGE_CARDS,
            interaction = ACTION_DELETE_CARD,
        )
    }

    fun trackManageCardsAddMoreCardsClick() {
        trackInteraction(
            pageName = PAGE_MANAGE_CARDS,
            interaction = ACTION_ADD_MORE_CARDS,
        )
    }

    fun trackManageCardsCloseClick() {
        trackInteraction(
            pageName = PAGE_MANAGE_CARDS,
            interaction = ACTION_BACK,
        )
    }

    fun trackManageCardsPage() {
        trackPage(pageName = PAGE_MANAGE_CARDS)
    }

    /**
     * These no-eligible-cards events use PAGE_NO_ELIGIBLE_CARDS, whose string differs from
     * PAGE_GET_ELIGIBLE_CARDS_ERROR, the page used when fetching eligible cards fails.
     */
    fun trackNoEligibleCardsOKClick() {
        trackInteraction(
            pageName = PAGE_NO_ELIGIBLE_CARDS,
            interaction = ACTION_OK,
        )
    }

    fun trackNoEligibleCardsCloseClick() {
        trackInteraction(
            pageName = PAGE_NO_ELIGIBLE_CARDS,
            interaction = ACTION_CLOSE,
        )
    }

    fun trackNoEligibleCardsPage() {
        trackPage(pageName = PAGE_NO_ELIGIBLE_CARDS)
    }

    /**
     * Every pre-enrolment method passes SUBSECTION_PRE_ENROLMENT. That matters because
     * PAGE_PRE_ENROLMENT_MAIN equals PAGE_HOW_TO ("how-to") and PAGE_PRE_ENROLMENT_MAIN_ERROR
     * equals PROFILE_ERROR_PAGE ("error"), so only the subsection separates those events.
     */
    fun trackPreEnrolmentOptedInPage() {
        trackPage(
            pageName = PAGE_PRE_ENROLMENT_OPTED_IN,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentOKOnOptInSuccess() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_OPTED_IN,
            interaction = ACTION_OK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentBackOnOptInSuccess() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_OPTED_IN,
            interaction = ACTION_BACK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackPreEnrolmentOptedOutPage() {
        trackPage(
            pageName = PAGE_PRE_ENROLMENT_OPTED_OUT,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentOKOnOptOutSuccess() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_OPTED_OUT,
            interaction = ACTION_OK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentBackOnOptOutSuccess() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_OPTED_OUT,
            interaction = ACTION_BACK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackPreEnrolmentHowToPage() {
        trackPage(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    /**
     * Opting in is recorded as the generic ACTION_OK on the main page, since there is no dedicated
     * opt-in action string.
     */
    fun trackActionPreEnrolmentOptIn() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = ACTION_OK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentOptOut() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = ACTION_OPT_OUT,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentLearnMore() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = ACTION_LEARN_MORE,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentSeeTermsAndCon() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = TERMS_AND_CONDITIONS_PRIVACY,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentCloseMainPage() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = ACTION_CLOSE,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    /**
     * Sends exactly the same page, interaction and subsection as trackActionPreEnrolmentOptOut, so
     * the recorded event does not show which of the two methods produced it.
     */
    fun trackActionPreEnrolmentVoidOptOut() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN,
            interaction = ACTION_OPT_OUT,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    /**
     * Taps on the extended-notification dialog are recorded against PAGE_PRE_ENROLMENT_MAIN_VOID
     * with the pre-enrolment subsection. No error milestone or context data is added, unlike the
     * error-dialog helpers further down.
     */
    fun trackActionPreEnrolmentOKOnErrorOnVoid() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN_VOID,
            interaction = ACTION_OK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentCloseErrorOnVoid() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN_VOID,
            interaction = ACTION_CLOSE,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentOKOnError() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN_ERROR,
            interaction = ACTION_OK,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    fun trackActionPreEnrolmentCloseError() {
        trackInteraction(
            pageName = PAGE_PRE_ENROLMENT_MAIN_ERROR,
            interaction = ACTION_CLOSE,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    /**
     * Goes through the simple overload, so no error milestone is attached. trackProfileErrorPage,
     * in contrast, does set one for the same page string "error".
     */
    fun trackPreEnrolmentErrorPage() {
        trackPage(
            pageName = PAGE_PRE_ENROLMENT_MAIN_ERROR,
            subsection = SUBSECTION_PRE_ENROLMENT,
        )
    }

    /**
     * These taps go through trackErrorDialogInteraction, which always records ACTION_OK together
     * with the generic error context.
     */
    fun trackAddCardErrorOKClick() {
        trackErrorDialogInteraction(PAGE_ADD_CARD_ERROR)
    }

    /**
     * The no-card variant sends errortype "user-input-error" instead of "generic-error", setting a
     * missing card selection apart from a failed request.
     */
    fun trackNoCardSelectedErrorOKClick() {
        trackNoCardErrorDialogInteraction(PAGE_NO_CARD_SELECTED_ERROR)
    }

    fun trackGetEligibleCardsErrorOKClick() {
        trackErrorDialogInteraction(PAGE_GET_ELIGIBLE_CARDS_ERROR)
    }

    fun trackDeleteCardErrorOKClick() {
        trackErrorDialogInteraction(PAGE_DELETE_CARD_ERROR)
    }

    /**
     * This error dialog's page view uses the simple overload, so it carries no milestone and no
     * context data, while the matching tap from trackDeleteCardErrorOKClick carries both.
     */
    fun trackDeleteCardErrorDialog() {
        trackPage(pageName = PAGE_DELETE_CARD_ERROR)
    }

    /**
     * The profile error taps are plain interactions, with no milestone or context data, even
     * though the profile error page view sets both.
     */
    fun trackProfileErrorOK() {
        trackInteraction(
            pageName = PROFILE_ERROR_PAGE,
            interaction = ACTION_OK,
        )
    }

    fun trackProfileErrorClose() {
        trackInteraction(
            pageName = PROFILE_ERROR_PAGE,
            interaction = ACTION_CLOSE,
        )
    }

    /**
     * Builds the DTO directly, with the same fields the longer trackPage overload would produce
     * given this milestone and context map. subSection is left unset, and the context pair is the
     * same generic one that trackErrorDialogInteraction sends.
     */
    fun trackProfileErrorPage() {
        val errorContextData =
            mapOf(
                ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_ERROR_TYPE,
                ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_ERROR_MESSAGE,
            )

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PROFILE_ERROR_PAGE,
                milestone = CLICK_TO_PAY_ERROR_MILESTONE,
                productId = PRODUCT_ID,
                contextData = errorContextData,
            ),
        )
    }

    /**
     * This is the full-control page overload, reached by naming the arguments page and section.
     * salesProductId defaults to PRODUCT_ID, but a caller can pass null or another id, which is
     * forwarded as is. A null contextData is replaced with an empty map before the DTO is built.
     */
    fun trackPage(
        page: String,
        section: String,
        subsection: String? = null,
        salesProductId: String? = PRODUCT_ID,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = null,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section,
                page = page,
                subSection = subsection,
                productId = salesProductId,
                milestone = milestone,
                contextData = contextData ?: mapOf(),
            ),
        )
    }

    /**
     * Records a tap on an error dialog. Whatever the page, the interaction is always ACTION_OK and
     * the milestone is the error milestone. The context carries errortype "generic-error" and
     * errormessage "something-went-wrong". For example, trackAddCardErrorOKClick sends page
     * "add-card-error" with interaction "ok".
     */
    fun trackErrorDialogInteraction(page: String) {
        val errorContextData =
            mapOf(
                ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_ERROR_TYPE,
                ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_ERROR_MESSAGE,
            )

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                milestone = CLICK_TO_PAY_ERROR_MILESTONE,
                interaction = ACTION_OK,
                productId = PRODUCT_ID,
                contextData = errorContextData,
            ),
        )
    }

    /**
     * Has the same shape as trackErrorDialogInteraction and differs only in the context values:
     * errortype "user-input-error" and errormessage "add-card-error". That message has the same
     * text as PAGE_ADD_CARD_ERROR but comes from a separate constant.
     */
    fun trackNoCardErrorDialogInteraction(page: String) {
        val errorContextData =
            mapOf(
                ContextDataKey(CONTEXT_KEY_ERROR_TYPE) to CONTEXT_VALUE_NO_CARD_ERROR_TYPE,
                ContextDataKey(CONTEXT_KEY_ERROR_MESSAGE) to CONTEXT_VALUE_NO_CARD_ERROR_MESSAGE,
            )

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                milestone = CLICK_TO_PAY_ERROR_MILESTONE,
                interaction = ACTION_OK,
                productId = PRODUCT_ID,
                contextData = errorContextData,
            ),
        )
    }
}

// Sections
private const val SECTION = "click-to-pay"

// Sub sections
private const val SUBSECTION_PRE_ENROLMENT = "pre-auto-enrolment"
/**
 * Only the two onboarding methods pass this subsection; pre-enrolment events use
 * SUBSECTION_PRE_ENROLMENT instead.
 */
private const val SUBSECTION_ONBOARDING = "onboarding"

/**
 * This value is public and also equals PAGE_PRE_ENROLMENT_MAIN_ERROR. Profile error events are
 * told apart from pre-enrolment ones only because the pre-enrolment events carry a subsection.
 */
const val PROFILE_ERROR_PAGE = "error"

// Pages
const val PAGE_PROFILE_DELETED = "profile-deleted"

const val PAGE_PROFILE_DELETED_ERROR = "profile-deleted-error"

const val PAGE_OPT_OUT_DIALOG = "profile-confirm-delete"

const val PAGE_PROFILE = "profile"

const val PAGE_ONBOARDING = "cvp"

const val PAGE_PENDING = "pending-enrolment"

const val PAGE_ADD_CARDS = "add-cards"

const val PAGE_INELIGIBLE = "ineligible"

const val PAGE_EDIT_EMAIL = "edit-email"

const val PAGE_EDIT_EMAIL_PENDING = "edit-email-pending"

const val PAGE_EDIT_EMAIL_SUCCESS = "edit-email-success"

const val PAGE_HOW_TO = "how-to"

const val PAGE_HOW_TO_ERROR = "how-to-error"

const val TERMS_AND_CONDITIONS = "terms-conditions"

private const val PAGE_MANAGE_CARDS = "manage-cards"

private const val PAGE_DELETE_CARD_CONFIRM = "confirm-delete-card"

private const val PAGE_DELETE_CARD_ERROR = "delete-card-error"

private const val PAGE_DELETE_CARD_PENDING = "delete-pending"

private const val PAGE_DELETE_CARD_SUCCESS = "delete-success"

private const val PAGE_NO_ELIGIBLE_CARDS = "no-eligible-cards"

private const val PAGE_ADD_CARD_ERROR = "add-card-error"

private const val PAGE_NO_CARD_SELECTED_ERROR = "add-card-unselected-error"

private const val PAGE_GET_ELIGIBLE_CARDS_ERROR = "no-eligible-cards-error"

private const val PAGE_ADD_CARD_PENDING = "add-pending"

private const val PAGE_ADD_CARD_SUCCESS = "add-success"

private const val PAGE_PRE_ENROLMENT_MAIN_VOID = "pre-enrolment-extended-notification"

/**
 * Has the same string as PAGE_HOW_TO, so the pre-enrolment subsection is what separates events
 * that use it.
 */
private const val PAGE_PRE_ENROLMENT_MAIN = "how-to"

private const val PAGE_PRE_ENROLMENT_MAIN_ERROR = "error"

private const val PAGE_PRE_ENROLMENT_OPTED_OUT = "opt-out-success"

private const val PAGE_PRE_ENROLMENT_OPTED_IN = "opt-in-success"

// Milestones
private const val CLICK_TO_PAY_ERROR_MILESTONE = "error-occurred"

// Actions
const val ACTION_CBA_TERMS = "electronic-banking-terms"

const val ACTION_MASTER_TERMS = "MCD-C2P-terms"

const val ACTION_FAQ = "faq"

const val ACTION_HOW_IT_WORKS = "how-it-works"

const val ACTION_FIND_OUT_MORE = "find-out-more"

const val ACTION_GET_STARTED = "get-started"

private const val ACTION_MANAGE_CARDS = "manage-cards"

private const val ACTION_ADD_CARDS = "add-cards"

private const val ACTION_ADD = "add"

/**
 * Public action strings like this one can be passed by code outside the class to the public
 * trackInteraction.
 */
const val ACTION_CLOSE = "close"

const val ACTION_OK = "ok"

const val ACTION_BACK = "back"

private const val ACTION_ADD_MORE_CARDS = "add-more-cards"

const val ACTION_DELETE_CARD = "delete-card"

const val ACTION_DELETE = "delete"

const val ACTION_CANCEL = "cancel"

private const val ACTION_SELECT = "select"

const val ACTION_OPT_OUT = "opt-out"

const val ACTION_GO_TO_C2P_SETTINGS = "go-to-C2P-settings"

private const val ACTION_LEARN_MORE = "learn-more"

private const val TERMS_AND_CONDITIONS_PRIVACY = "terms-conditions-privacy"

// Product ID
private const val PRODUCT_ID = ";FE147"

/**
 * Both error context maps always pair this key with CONTEXT_KEY_ERROR_MESSAGE, each wrapped in a
 * ContextDataKey.
 */
private const val CONTEXT_KEY_ERROR_TYPE = "errortype"

private const val CONTEXT_KEY_ERROR_MESSAGE = "errormessage"

private const val CONTEXT_VALUE_ERROR_TYPE = "generic-error"

private const val CONTEXT_VALUE_ERROR_MESSAGE = "something-went-wrong"

/**
 * Used only by trackNoCardErrorDialogInteraction. Every other error event uses the generic type
 * and message values.
 */
private const val CONTEXT_VALUE_NO_CARD_ERROR_TYPE = "user-input-error"

private const val CONTEXT_VALUE_NO_CARD_ERROR_MESSAGE = "add-card-error"
