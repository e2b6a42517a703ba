/*
 * Holds the fixed strings used as page, section, interaction and state values in card-settings
 * analytics events, plus three context-data keys, and builds per-card tags from a Card. The two
 * public builders join a base name with a suffix from the card's type. The subsection builder also
 * adds a holder-role suffix, so one screen yields a distinct tag per card type and role. Nothing
 * here holds mutable state, so the builders may be called in any order and give the same result
 * for the same card.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.domain.isSingleCardHolder

object CardsAnalyticsTags {

    const val MIGRATION = "migration"
    const val SECTION = "cards-accounts"
    /**
     * Same text as PAGE_NAME_SETTINGS, but the two are separate constants, so editing one leaves
     * the other unchanged.
     */
    const val SUBSECTION_CARD_SETTINGS = "card-settings"
    const val CLOSE = "close"
    const val OK_TAG = "ok"
    const val CANCEL_REPORT_SCAM = "cancel-report-scam"
    const val REPORT_SCAM = "report-scam"
    const val CANCEL = "cancel"
    const val CANCEL_OVERSEAS_FEE = "cancel-overseas-fee"
    const val CONFIRM_OVERSEAS_FEE = "confirm-overseas-fee"
    /**
     * CALL and CONTACT_CALL both hold "call", so events built from either constant carry the same
     * value.
     */
    const val CALL = "call"
    const val OK_NOTIFY = "ok-notify"
    const val CONTACT_LATER = "contact-later"
    const val CONTACT_SMS = "sms"
    const val CONTACT_CALL = "call"
    const val NOTIFY_SMS = "final-sms"
    const val NOTIFY_CALL = "final-call"
    const val NOTIFY_LATER = "final-notify-later"
    const val ERROR = "error"
    const val SUCCESS = "success"
    const val CARD_LSD_REPORT = "lost-stolen-damaged-button"
    const val CARD_COPY_NUMBER = "copy-card-number"
    const val CARD_CREDENTIALS_SHOW = "show-details"
    const val CARD_CREDENTIALS_HIDE = "hide-details"
    const val CARD_REGULAR_PAYMENTS = "regular-payments-button"
    const val CARD_SPENDING_CAP = "spending-cap-button"
    const val CARD_TRANSACTION_LIMIT = "limit-per-transaction-button"
    const val CARD_CREDIT_LIMIT = "credit-limit-button"
    const val CARD_LOCK = "lock"
    const val CARD_LOCK_UNDERSTAND = "understand"
    const val UNLOCK_CARD_CONFIRM = "unlock-card"
    const val GAMBLING_LOCK = "gambling-lock"
    const val ALLOW = "allow"
    const val LOCK = "disable-card-access"
    const val UNLOCK = "allow-card-access"
    const val LOCK_CARD_CONFIRM = "lock-card"
    /**
     * Same value as CANCEL. Likewise, LOCK_CARD_DONE and FINAL_DONE share "done", and CARD_LOCK
     * and ERROR_LOCK share "lock".
     */
    const val LOCK_CARD_CANCEL = "cancel"
    const val LOCK_CARD_DONE = "done"
    const val INFO = "info"
    const val I_UNDERSTAND = "i-understand-button"
    const val CONFIRM = "confirm"
    const val LIMIT_CHANGE_LIST_DIALOG_DONE = "wthdrw-limit-update-done"
    const val CARD_REPLACE = "replace-card"
    const val REPLACE_CONFIRMATION = "replacecard"
    const val CLOSED = "closed"
    const val ACTIVE = "active"
    const val INACTIVE = "inactive"
    const val EXCEED = "exceed"
    const val PAGE_CARD_CREDENTIALS_ERROR = "card-credentials-error"
    const val PAGE_LOST_STOLEN = "report-lost-stolen-damaged-action-sheet"
    /**
     * The variant page tags end in either "-ach" or "_ach" as written here, and each spelling is
     * part of the value sent, so keep it exactly.
     */
    const val PAGE_LOST_STOLEN_ACH = "report-lost-stolen-damaged-action-sheet_ach"
    const val PAGE_LOST_STOLEN_ADDRESS_ACH = "ls-confirm-address-action-sheet-ach"
    const val PAGE_DAMAGED_ADDRESS_ACH = "d-confirm-address-action-sheet-pch"
    const val PAGE_LOST_STOLEN_CONFIRM_ACH = "ls-report-lost-stolen-confirmation-action-sheet-ach"
    const val PAGE_LOST_STOLEN_CANCEL_ACH = "ls-cancel-pch-confirmation-action-sheet-ach"
    const val DAMAGED = "damaged-button"
    const val LOST = "lost-stolen-button"
    /**
     * Holds the bare role code. getCardHolderTag writes its own "-SCH" literal rather than using
     * this constant, so changing one does not change the other.
     */
    const val SINGLE_CARD_HOLDER = "SCH"
    const val BACKEND_ERROR = "backend-error"
    const val LOCK_CARD_TOGGLE = "lock-card-toggle"
    const val PAGE_CARD_LOCK_SUCCESS = "lock-card-success"
    const val PAGE_CARD_LOCK_CONFIRM = "lock-action-sheet"
    const val PAGE_CARD_LOCK_ERROR = "lock-card-error"
    const val PAGE_CARD_LOCK_SUCCESS_ACH = "lock-card-success-ach"
    const val PAGE_CARD_LOCK_CONFIRM_ACH = "lock-action-sheet-ach"
    const val PAGE_CARD_UNLOCK_SUCCESS = "unlock-card-success"
    const val PAGE_CARD_UNLOCK_SUCCESS_ACH = "unlock-card-success_ach"
    const val PAGE_DECLINE_VIEW_CARD_DETAILS = "decline-view-card-details"
    const val DECLINE_CARD_CANCELLATION = "decline-card-cancellation"
    const val CONFIRM_CARD_CANCELLATION = "confirm-card-cancellation"
    const val CANCEL_CONFIRMATION = "cancelcard"
    const val CARD_CANCEL = "cancel-card"
    /**
     * Unlike the other tags, this value starts with a semicolon, the same form SetPinAnalytics
     * produces when it prefixes a bare product id such as "SS973".
     */
    const val LOST_STOLE_FEATURE_ID = ";SS979"
    const val CARD_CANCEL_UNSUCCESSFUL = "card-cancellation-unsuccessful"
    const val CARD_CANCEL_UNAVAILABLE = "card-cancellation-unavailable"
    const val DEBIT_CARD = "DebitCard"
    const val PAGE_CVC_MESSAGE = "cvc-security-message"
    const val PAGE_NAME_SETTINGS = "card-settings"
    const val PAGE_NAME_PARENTAL_CONTROLS = "parental-controls"
    const val FULL_SCREEN_ERROR = "card-settings-full-error"
    const val NAV_RECURRING_PAYMENTS_LOST_AND_STOLEN = "recurring-payments-lost-and-stolen"
    const val PAGE_NAME_OVERSEAS_FEE = "card-address-overseas-fee"
    const val PAGE_NAME_CONFIRMATION = "confirmation"
    const val CONTINUE = "continue"
    const val ADDRESS_UPDATE_SUCCESS = "card-address-update-success"
    const val ADDRESS_UPDATE_FAIL = "card-address-update-fail"
    const val FINAL_CONFIRM_NO = "final-confirmation-no"
    const val FINAL_CONFIRM_YES = "final-confirmation-yes"
    const val FINAL_DONE = "done"
    const val ADDRESS_OVERSEAS = "card-address-overseas"
    const val ADDRESS_CONFIRM = "confirm-card-address"
    const val ADDRESS_CONFIRM_YES = "confirm"
    const val ADDRESS_CONFIRM_BACK = "back"
    const val ADDRESS_EDIT = "edit-card-address"
    const val ADDRESS_PREDICTIVE_SELECT = "edit-card-address-predictive-selected"
    const val ADDRESS_INVALID = "card-address-invalid"
    const val CONTACTLESS_PAYMENTS = "contactless-card-payments"
    const val CONTACTLESS_PAYMENTS_ACH = "cannot-change-contactless-payments-ach"
    const val ONLINE_PAYMENTS = "online-payments"
    const val LIMIT_PER_TRANSACTION = "limit-per-transaction"
    const val ATM_CASH_ADVANCES = "atm-cash-advances"
    const val INTERNATION_INSTORE_PAYMENTS = "instore-international-payments"
    const val INTERNATIONAL_ONLINE_PAYMENTS = "online-international-payments"
    const val REGULAR_PAYMENTS = "regular-payments"
    const val WITHDRAWAL_LIMIT = "withdrawal-limit"
    const val ATM_CASH_ADVANCES_ACH = "cannot-change-atm-cash-advances-ach"
    const val INTERNATION_INSTORE_PAYMENTS_ACH = "cannot-change-instore-international-payments-ach"
    const val INTERNATIONAL_ONLINE_PAYMENTS_ACH = "cannot-change-online-international-payments-ach"
    const val UPDATE_WITHDRAWAL_LIMIT_DONE = "update-withdrawal-limit"
    const val CHECK_REGULAR_PAYMENTS = "check-regular-payments"
    const val TRANSACTION_LIMIT_ACH = "cannot-change-limit-per-transaction-ach"
    const val SPENDING_CAP_NOT_SUPPORTED = "spending-cap-not-supported-ach"
    const val SPENDING_CAP_UNABLE_CHANGE = "cannot-change-spending-cap-ach"
    /**
     * A format pattern with two %s slots, filled by String.format-style formatting with two
     * arguments; for example, "a" and "b" give "allow-a-b".
     */
    const val UNLOCK_VALUE_PERIOD = "allow-%s-%s"
    const val UNLOCK_VALUE_ALWAYS = "allow-always"
    const val ENTER_PIN = "enter-pin"
    const val SHOW_TOOLTIP = "show-tooltip"
    const val CARD_CHOOSE_PIN = "choose-card-pin-button"
    const val MILESTONE_START = "selfservice-start"
    const val MILESTONE_COMPLETE = "selfservice-complete"
    const val ERROR_LOCK = "lock"
    const val MILESTONE_ERROR = "error-occurred"
    const val ADD_TO_TAP_AND_PAY = "add-to-tap-and-pay"
    const val ADD_ADDITIONAL_CARDHOLDER = "add-additional-card-holder"

    /**
     * These keys are created once, when the object is initialised, and the same instances are
     * shared by every caller.
     */
    val TILE_STATE_FIELD: ContextDataKey =
        ContextDataKey("cardstate", false)
    val ERROR_TYPE_KEY: ContextDataKey =
        ContextDataKey("errortype", false)
    val ERRYR_MESSAGE_KEY: ContextDataKey =
        ContextDataKey("errormessage", false)

    /**
     * Checks roles in the order single, secondary, then primary, and returns the first match, so a
     * card that passes more than one test gets the earlier suffix. A card matching none gets an
     * empty string, so no dangling dash is added.
     */
    private fun getCardHolderTag(card: Card): String = when {
        card.isSingleCardHolder() -> "-SCH"
        card.isSecondaryCreditCardHolder() -> "-ACH"
        card.isPrimaryCreditCardHolder() -> "-PCH"
        else -> ""
    }

    private fun getCardTypeTag(card: Card): String {
        // Interpolation uses the string form of card.type, so the suffix follows however that type
        // renders; a type rendering as "Credit" gives "-Credit".
        return "-${card.type}"
    }

    /**
     * Builds the page tag from the settings page name and the card type only, with no holder role.
     * For example, a type rendering as "Credit" gives "card-settings-Credit".
     */
    fun getCardReplacementPageTag(card: Card): String {
        return PAGE_NAME_SETTINGS + getCardTypeTag(card)
    }

    /**
     * Joins the caller's base tag, the type suffix and the holder suffix in that order. For
     * example, base "replace-card", a type rendering as "Credit" and a primary holder give
     * "replace-card-Credit-PCH", while a card matching no role gives "replace-card-Credit".
     */
    fun getCardReplacementSubSectionTag(card: Card, type: String): String {
        return type + getCardTypeTag(card) + getCardHolderTag(card)
    }

}
