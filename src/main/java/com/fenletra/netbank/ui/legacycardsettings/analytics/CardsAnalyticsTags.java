/*
 * Holds the fixed strings that label analytics pages, sections, interactions and milestones for
 * card screens, grouped into nested classes by screen area. A few static helpers build tag
 * suffixes from a Card and compose with each other. getCardTypeTag gives a dash-prefixed card
 * type, getCardHolderTag gives a holder-role suffix, and the page and subsection helpers
 * concatenate these onto a base name. All fields are static final.
 */
package com.fenletra.netbank.ui.legacycardsettings.analytics;

import com.fenletra.netbank.analytics.ContextDataKey;
import com.fenletra.netbank.domain.Card;
import com.fenletra.netbank.domain.DomainCardExtensionKt;

public class CardsAnalyticsTags {

    public static final String SECTION = "cards-accounts";

    public static final String PAGE_DEBIT_CARD = "card-settings-debitcard";

    public static final String SUBSECTION_CARD_SETTINGS = "card-settings";

    public static final String TAG_INTERACTION_ENTRY_POINT_CARD_SETTINGS = "recurring-payments-card-settings";

    /**
     * Unlike the other members, this is a ContextDataKey object rather than a String, built once
     * when the class loads, with the name "cardstate". The meaning of its boolean flag belongs to
     * ContextDataKey.
     */
    public static final ContextDataKey TILE_STATE_FIELD = new ContextDataKey("cardstate", false);

    public static final String MILESTONE_LIMIT_CHANGE_START = "card-limit-change-start";

    public static final String MILESTONE_LIMIT_CHANGE_END = "card-limit-change-complete";

    /**
     * Checks the roles in a fixed order and returns the first match, so a card that passes more
     * than one check gets the earlier suffix: single holder, then secondary, then primary. A card
     * that passes none yields the empty string, which leaves a concatenated tag unchanged.
     */
    public static String getCardHolderTag(Card card) {
        if (DomainCardExtensionKt.isSingleCardHolder(card)) {
            return "-SCH";
        } else if (DomainCardExtensionKt.isSecondaryCreditCardHolder(card)) {
            return "-ACH";
        } else if (DomainCardExtensionKt.isPrimaryCreditCardHolder(card)) {
            return "-PCH";
        }
        return "";
    }

    public static String getCardReplacementPageTag(Card card) {
        // Appends the type suffix to the base settings page name. For a card whose getType()
        // renders as DEBIT, this gives "card-settings-DEBIT". Unlike the subsection helper, it
        // adds no holder suffix.
        return CardsAnalyticsTags.CardSettings.PAGE_NAME_SETTINGS + getCardTypeTag(card);
    }

    /**
     * Joins the caller's prefix, the type suffix and the holder suffix in that order. For prefix
     * "pending", type DEBIT and a single-holder card, the result is "pending-DEBIT-SCH". A null
     * prefix becomes the text "null", and a card with no matching role ends at the type suffix.
     */
    public static String getCardReplacementSubSectionTag(Card card, String pendingReplacement) {
        return pendingReplacement + getCardTypeTag(card) + getCardHolderTag(card);
    }

    public static String getCardTypeTag(Card card) {
        // The leading dash lets the result be appended straight to a base tag. String
        // concatenation turns a null type into "-null", and a null card throws
        // NullPointerException at getType().
        return "-" + card.getType();
    }

    public static class TileState {
        public static final String ACTIVE = "active";
        public static final String INACTIVE = "inactive";
    }

    /**
     * SUCCESS here holds the same text as CardSettings.SUCCESS, so a recorded "success" value does
     * not show which of the two constants produced it.
     */
    public static class CardTracking {
        public static final String PAGE_NAME_TRACK_CARD_DETAILS = "detailsinfo";
        public static final String PAGE_NAME_CARDS_VIEW = "fenletra-view";

        public static final String SUCCESS_CARDLESS_CASH = "cardless-cash";

        public static final String CARDLESS_CASH_LINK = "getcardlesscash";

        public static final String TRACK_YOUR_CARD = "trackYourCard";
        public static final String SUCCESS = "success";
        public static final String INTERACTION_CARD_SETTING = "card-settings";
    }


    public static class CardSettings {
        public static final String PAGE_NAME_SETTINGS = "card-settings";
        public static final String I_UNDERSTAND = "i-understand-button";
        public static final String SUCCESS = "success";
        public static final String ERROR = "error";
        public static final String DOWN_TIME = "downtime";
        public static final String UNABLE_TO_UPDATE = "unable-to-update";
        public static final String MIGRATION = "migration";
        public static final String OK = "ok";
        public static final String PAGE_NAME_OVERSEAS_FEE = "card-address-overseas-fee";
        public static final String PAGE_NAME_CONFIRMATION = "confirmation";
        public static final String ADDRESS_CONFIRM = "confirm-card-address";

        public static final String PAGE_LOST_STOLEN = "report-lost-stolen-damaged-action-sheet";
        public static final String PAGE_LOST_STOLEN_ACH = "report-lost-stolen-damaged-action-sheet_ach";

        public static final String PAGE_LOST_STOLEN_ADDRESS_ACH = "ls-confirm-address-action-sheet-ach";
        public static final String PAGE_LOST_STOLEN_CONFIRM_ACH = "ls-report-lost-stolen-confirmation-action-sheet-ach";
        public static final String PAGE_CONFIRM_ADDRESS = "d-confirm-address-action-sheet-pch";
        public static final String PAGE_DAMAGED_ADDRESS_ACH = "d-confirm-address-action-sheet-pch";
        public static final String PAGE_LOST_STOLEN_CANCEL_ACH = "ls-cancel-pch-confirmation-action-sheet-ach";

        public static final String PAGE_CVC_MESSAGE = "cvc-security-message";

        public static final String LOST = "lost-stolen-button";
        public static final String DAMAGED = "damaged-button";
        public static final String CARD_CANCEL = "cancel-card";
        public static final String CARD_REPLACE = "replace-card";
        public static final String CANCEL_CONFIRMATION = "cancelcard";
        public static final String REPLACE_CONFIRMATION = "replacecard";

        public static final String WITHDRAWAL_LIMIT = "withdrawal-limit";

        /**
         * The three limit-change values share the prefix "wthdrw-limit-update-", so one prefix
         * match covers all of them.
         */
        public static final String LIMIT_CHANGE_BEGIN = "wthdrw-limit-update-begin";
        public static final String LIMIT_CHANGE_LIST_DIALOG_DONE = "wthdrw-limit-update-done";
        public static final String LIMIT_CHANGE_CONFIRM_DIALOG_DONE = "wthdrw-limit-update-confirm";

        public static final String UPDATE_WITHDRAWAL_LIMIT_DONE = "update-withdrawal-limit";

        public static final String EXCEED = "exceed";

        /**
         * The "final-" values never equal the plain CONTACT_ values further down, for example
         * "final-call" against "call", so the two sets of contact choices stay distinct.
         */
        public static final String NOTIFY_CALL = "final-call";
        public static final String NOTIFY_SMS = "final-sms";
        public static final String NOTIFY_LATER = "final-notify-later";

        public static final String CALL = "call";
        public static final String CANCEL = "cancel";
        public static final String CONTACT_CALL = "call";
        public static final String CONTACT_SMS = "sms";
        public static final String CONTACT_LATER = "contact-later";

        public static final String FINAL_DONE = "done";
        public static final String FINAL_CONFIRM_YES = "final-confirmation-yes";
        public static final String FINAL_CONFIRM_NO = "final-confirmation-no";

        public static final String SPENDING_CAP_UNABLE_CHANGE = "cannot-change-spending-cap-ach";
        public static final String SPENDING_CAP_NOT_SUPPORTED = "spending-cap-not-supported-ach";

        public static final String NAV_RECURRING_PAYMENTS_LOST_AND_STOLEN = "recurring-payments-lost-and-stolen";
        public static final String ENTER_PIN = "enter-pin";

        public static final String ADD_TO_TAP_AND_PAY = "add-to-tap-and-pay";

        public static final String TRANSACTION_LIMIT_ACH = "cannot-change-limit-per-transaction-ach";

        /**
         * Lock and unlock each have a short action value, a "-start" value and a joined
         * "lockcard"/"unlockcard" value. These differ from the hyphenated "lock-card" and
         * "unlock-card" in CardSettingsRedesign.
         */
        public static final String CARD_LOCK = "lock";
        public static final String CARD_LOCK_UNDERSTAND = "understand";
        public static final String CARD_LOCK_START = "lockcard-start";
        public static final String LOCK_CARD = "lockcard";

        public static final String CARD_UNLOCK = "unlock";
        public static final String CARD_UNLOCK_START = "unlockcard-start";
        public static final String UNLOCK_CARD = "unlockcard";

        public static final String CARD_LSD_REPORT = "lost-stolen-damaged-button";
        public static final String CARD_LSD_CANCEL = "lost-stolen-damaged-cancel";

        public static final String ADDRESS_EDIT = "edit-card-address";
        public static final String ADDRESS_CONFIRM_YES = "confirm";
        public static final String ADDRESS_CONFIRM_BACK = "back";
        public static final String ADDRESS_OVERSEAS = "card-address-overseas";
        public static final String ADDRESS_INVALID = "card-address-invalid";
        /**
         * This extends ADDRESS_INVALID's text with a suffix, so a prefix match on
         * "card-address-invalid" catches both values.
         */
        public static final String ADDRESS_INVALID_CARD_LESS_CASH = "card-address-invalid-cardless-cash";
        public static final String ADDRESS_PREDICTIVE_SELECT = "edit-card-address-predictive-selected";
        public static final String ADDRESS_UPDATE_SUCCESS = "card-address-update-success";
        public static final String ADDRESS_UPDATE_FAIL = "card-address-update-fail";
        public static final String FULL_SCREEN_ERROR = "card-settings-full-error";
    }

    /**
     * Contains only the nested Interactions class, so its values are reached as
     * CardLocks.Interactions.NAME.
     */
    public static class CardLocks {
        public static class Interactions{
            public static final String ALLOW = "allow";
            public static final String UNLOCK_VALUE_ALWAYS = "allow-always";
            /**
             * Format pattern with two %s slots for String.format. A call with fewer than two
             * arguments throws MissingFormatArgumentException, and any extra arguments are
             * ignored.
             */
            public static final String UNLOCK_VALUE_PERIOD = "allow-%s-%s";
            public static final String CLOSE = "close";
            public static final String CONFIRM = "confirm";
            /**
             * One-slot pattern. Formatting it with ONLINE_PAYMENTS, for example, gives
             * "lock-online-payments".
             */
            public static final String LOCK_CARD_LOCK_TYPE = "lock-%s";
            public static final String CONTACTLESS_PAYMENTS = "contactless-card-payments";
            public static final String INTERNATION_INSTORE_PAYMENTS = "instore-international-payments";
            public static final String INTERNATIONAL_ONLINE_PAYMENTS = "online-international-payments";
            public static final String ONLINE_PAYMENTS = "online-payments";
            public static final String ATM_CASH_ADVANCES = "atm-cash-advances";
            public static final String LIMIT_PER_TRANSACTION = "limit-per-transaction";
            public static final String GAMBLING_LOCK = "gambling-lock";

            public static final String LOCK_CARD = "lock";
            public static final String SHOW_TOOLTIP = "show-tooltip";
            public static final String LOST_STOLEN = "lost-stolen";

            /**
             * These values put "cannot-change-" in front of and "-ach" after names like those
             * above. For example, ATM_CASH_ADVANCES becomes "cannot-change-atm-cash-advances-ach".
             */
            public static final String ATM_CASH_ADVANCES_ACH = "cannot-change-atm-cash-advances-ach";
            public static final String INTERNATION_INSTORE_PAYMENTS_ACH = "cannot-change-instore-international-payments-ach";
            public static final String INTERNATIONAL_ONLINE_PAYMENTS_ACH = "cannot-change-online-international-payments-ach";
            public static final String CONTACTLESS_PAYMENTS_ACH = "cannot-change-contactless-payments-ach";
        }
    }

    /**
     * LOCK_CARD_CANCEL and LOCK_CARD_DONE reuse the generic words "cancel" and "done", the same
     * text as CardSettings.CANCEL and CardSettings.FINAL_DONE.
     */
    public static class CardSettingsRedesign {
        public static final String MILESTONE_START = "selfservice-start";
        public static final String MILESTONE_COMPLETE = "selfservice-complete";

        public static final String CARD_CREDENTIALS_SHOW = "show-details";
        public static final String CARD_CREDENTIALS_HIDE = "hide-details";
        public static final String LOCK_CARD_TOGGLE = "lock-card-toggle";
        public static final String CARD_COPY_NUMBER = "copy-card-number";
        public static final String CARD_CHOOSE_PIN = "choose-card-pin-button";
        public static final String LOCK_CARD_CANCEL = "cancel";
        public static final String LOCK_CARD_CONFIRM = "lock-card";
        public static final String LOCK_CARD_DONE = "done";
        public static final String UNLOCK_CARD_CONFIRM = "unlock-card";
        public static final String CARD_CREDIT_LIMIT = "credit-limit-button";
        public static final String CARD_SPENDING_CAP = "spending-cap-button";
        public static final String CARD_TRANSACTION_LIMIT = "limit-per-transaction-button";
        public static final String CARD_REGULAR_PAYMENTS = "regular-payments-button";

        public static final String PAGE_CARD_CREDENTIALS_ERROR = "card-credentials-error";
        public static final String PAGE_CARD_LOCK_CONFIRM = "lock-action-sheet";
        public static final String PAGE_CARD_LOCK_CONFIRM_ACH = "lock-action-sheet-ach";
        public static final String PAGE_CARD_LOCK_ERROR = "lock-card-error";
        public static final String PAGE_CARD_UNLOCK_SUCCESS = "unlock-card-success";
        public static final String PAGE_CARD_UNLOCK_SUCCESS_ACH = "unlock-card-success_ach";
        public static final String PAGE_CARD_LOCK_SUCCESS = "lock-card-success";
        public static final String PAGE_CARD_LOCK_SUCCESS_ACH = "lock-card-success-ach";

        public static final String REGULAR_PAYMENTS = "regular-payments";
    }


    /**
     * LOCK and UNLOCK here hold access wording rather than "lock" and "unlock", so they never
     * match CardSettings.CARD_LOCK or CardSettings.CARD_UNLOCK.
     */
    public static class YouthInteractions {

        public static final String PAGE_NAME_PARENTAL_CONTROLS = "parental-controls";
        public final static String EDIT_WEEKLY_LIMIT = "edit-weekly-limit";
        public final static String LOCK = "disable-card-access";
        public final static String UNLOCK = "allow-card-access";
        public final static String SET_WEEKLY_LIMIT = "set-weekly-limit";
        public final static String LOCK_CONFIRM = "confirm-lock";
        public final static String UNLOCK_CONFIRM = "confirm-unlock";
    }

}
