/*
 * Holds the string constants and prebuilt context maps that payments screens pass to the analytics
 * layer, grouped into nested classes for interactions, pages, product ids, milestones and context
 * data. Every member is a public static final value, so there is no state or call order: callers
 * read a constant and hand its exact text onward. Many values repeat across groups or within one
 * group. Any code that matches on these strings sees those entries as the same event.
 */
package com.fenletra.netbank.feature.payments.analytics;

import com.fenletra.netbank.analytics.ContextDataKey;

import java.util.Collections;
import java.util.Map;

/**
 * Defines payments analytics constants.
 */
public class AnalyticsTags {

    /**
     * TRANSFER_SECTION and PAYMENTS_SECTION hold the same text, so transfer and payment events
     * reported with these section values cannot be told apart by section alone.
     */
    public static final String TRANSFER_SECTION = "payments";
    public static final String PAYMENTS_SECTION = "payments";
    public static final String SETTINGS_SECTION = "settings";

    public static final String SECTION_PAYMENTS_OPTION = "payment-options";

    public static final String SUB_SECTION_PROMISE_TO_PAY = "promise-to-pay";

    /**
     * FORM_TYPE is a key name. The two values below it share an npp- prefix and differ only in
     * their suffix.
     */
    public static final String FORM_TYPE = "formtype";
    public static final String FORM_TYPE_NPP_DP = "npp-dp";
    public static final String FORM_TYPE_NPP_HELIX = "npp-helix";

    /**
     * Defines interactions analytics constants.
     */
    public static class Interactions {
        /**
         * Interaction names are mostly lower-case kebab-case. Some carry a colon-separated prefix
         * that groups related actions. Values are compared as exact strings, so case and
         * punctuation must be kept when editing.
         */
        public static final String PAY_NOW = "pay-now";
        public static final String PAY_LATER = "pay-later";

        public static final String COLLECTIONS_PAYMENT_COMPLETE = "collections-payment-complete";

        /**
         * The mobile-number-imt: prefix is repeated by hand in each of these constants rather than
         * built from a shared value, so renaming the prefix means editing every line that uses it.
         */
        public static final String MOB_IMT_PAYMENT_LIMIT_REACHED_CANCELED = "mobile-number-imt:cancel-dwl-mid-payment";
        public static final String MOB_IMT_PAYMENT_LIMIT_REACHED_UPGRADED = "mobile-number-imt:increase-dwl-mid-payment";
        public static final String MOB_IMT_PAYMENT_CONFIRMATION_CANCELED = "mobile-number-imt:cancel-payment-on-confirm";
        public static final String MOB_IMT_SUMMARY_PAY_BUTTON_CLICKED = "mobile-number-imt:confirm-payment";
        /**
         * Extends the MOB_IMT_SUMMARY_PAY_BUTTON_CLICKED text with a :save-to-addressbook suffix,
         * so a prefix match on the plain confirm-payment value also matches this one.
         */
        public static final String MOB_IMT_SUMMARY_PAY_BUTTON_CLICKED_STRAIGHT_THROUGH =
            "mobile-number-imt:confirm-payment:save-to-addressbook";
        public static final String MOB_IMT_ENABLE_STRAIGHT_THROUGH = "mobile-number-imt:enable-straight-through";
        public static final String MOB_IMT_DISABLE_STRAIGHT_THROUGH = "mobile-number-imt:disable-straight-through";

        public static final String PAY_ID_DWL_AMOUNT_EXCEEDED = "npp-dwl-exceeded";
        public static final String PAY_ID_DWL_AMOUNT_EXCEEDED_CANCEL = "npp-dwl-exceeded-cancel";
        public static final String PAY_ID_DWL_AMOUNT_EXCEEDED_UPDATE = "npp-dwl-exceeded-update";
        public static final String PAY_ID_PAY_AMOUNT_EXCEEDED = "npp-limit-exceeded";
        public static final String PAY_ID_INSUFFICIENT_FUNDS = "npp-insufficient-funds";
        public static final String PAY_ID_PAYMENT_DETAILS_SHARE = "npp-share-receipt";
        public static final String PAY_ID_IN_DOUBT_ERROR = "npp-in-doubt-error";

        public static final String CHANGE_ACCOUNT = "change-account";
        /**
         * Uses the same text as Pages.MOB_IMT_PAYMENT_DETAILS as its prefix, followed by
         * :change-target-currency, rather than the mobile-number-imt: prefix used by the other IMT
         * interactions.
         */
        public static final String MOB_IMT_CHANGE_TARGET_CURRENCY = "mob-imt-payment-details:change-target-currency";
        public static final String DONE = "done";
        public static final String MOB_IMT_OVERSEAS_CONTINUE_COLLECTION = "mobile-number-imt:os-continue-collection";
        public static final String MOB_IMT_OVERSEAS_BANK_TRANSFER_INSTEAD = "mobile-number-imt:os-bank-transfer-instead";

        public static final String NEW_MOBILE = "new-mobile";
        public static final String MOB_IMT_TRY_ANOTHER_MOBILE_NUMBER = "mobile-number-imt:try-another-mobile-number";
        public static final String EXISTING_MOBILE = "existing-mobile";
        public static final String NEW_IMT = "new-imt";
        public static final String EXISTING_IMT = "existing-imt";
        public static final String CONTINUE = "continue";
        public static final String OVERSEAS_NEW_MOBILE = "os-new-mobile";
        public static final String OVERSEAS_EXISTING_MOBILE = "os-existing-mobile";
        public static final String OVERSEAS_NEW_IMT = "os-new-imt";
        public static final String NEW_BANK_ACCOUNT = "new-bank-account";
        public static final String EXISTING_ACCOUNT = "existing-account";

        public static final String CACHE_NOTIFICATION_MASKED_ACCOUNT_NUMBER =
                "cache-notification-masked-account-number";

        public static final String CACHE_NOTIFICATION_OK = "cache-notification-ok";
        public static final String CACHE_NOTIFICATION = "cache-notification";
        public static final String ACCOUNTS_REFRESHED = "accounts-refreshed";
        public static final String CONTACT_CANCEL_DELETE = "contact-cancel-delete";
        public static final String CONTACT_CONFIRM_DELETE = "contact-confirm-delete";
        public static final String CONTACT_DELETE = "contact-delete";

        public static final String CONTACT_DELETED = "contact-deleted";
        public static final String PAY_RECURRING = "pay-recurring";
        public static final String PAY_INDEFINITELY = "pay-indefinitely";
        public static final String CHOOSE_DATE = "choose-date";
        public static final String CONFIRM_FUTURE_PAYMENT = "confirm-future-payment";
        public static final String NUMBER_OF_RECURRING_PAYMENT = "number-of-recurring-payment";
        public static final String SHARE = "share";
        public static final String PAY_ID_MORE_OPTION = "pay-someone-more";
        public static final String PAY_ID_PAY_RECEIPT = "npp-payment-receipt";
        public static final String PAYID = "payid";
        public static final String PAYID_TAB = "payid-tab";
        public static final String PAY_ID_PAY_OPTIONS_CANCEL = "npp-cancel-pay-someone";
        /**
         * These four option values are identical to the matching PAY_ID_PAY_* entries in Pages, so
         * the same string identifies both the tap on an option and the page it leads to.
         */
        public static final String PAY_ID_PAY_EMAIL_OPTION = "npp-pay-to-email";
        public static final String PAY_ID_PAY_LAND_PHONE_OPTION = "npp-pay-to-landline";
        public static final String PAY_ID_PAY_ORG_ID_OPTION = "npp-pay-to-orgID";
        public static final String PAY_ID_PAY_ABN_ACN_OPTION = "npp-pay-to-ABN-ACN";

        /**
         * PAY_ID_ALIAS_CANCEL has the same value as CANCEL further down, so an alias-dialog cancel
         * is indistinguishable by name from the generic cancel.
         */
        public static final String PAY_ID_ALIAS_CONFIRM = "proceed";
        public static final String PAY_ID_ALIAS_CANCEL = "cancel";

        public static final String STORE_AND_FORWARD_TRANSFER_CACHED = "transfer-cached";
        public static final String STORE_AND_FORWARD_PAYMENT_CACHED = "payment-cached";
        public static final String STORE_AND_FORWARD_SHOW_CACHED_TRANSFER = "show-cached-transfer";
        public static final String STORE_AND_FORWARD_SHOW_CACHED_PAYMENT = "show-cached-payment";

        /**
         * REDRAW_WARNING_CANCEL and CANCEL_TRANSFER both hold cancel-transfer. The value is shared
         * across these constants, so changing one without the other splits what was a single
         * reported action.
         */
        public static final String REDRAW_WARNING_CANCEL = "cancel-transfer";
        public static final String REDRAW_WARNING_CONFIRM = "confirm-transfer";
        public static final String REDRAW_WARNING_CHECKBOX = "redraw-warning-checkbox";

        public static final String SKIP = "skip";

        public static final String SMS_CODE = "sms-code";
        public static final String EMAIL_CODE = "email-code";

        public static final String FIRST_PAYMENT_DATE_SELECTED = "first-payment-date-selected";
        public static final String SELECT_COUNTRY = "select-country";

        public static final String NEXT = "next";
        public static final String SEARCH = "search";

        /**
         * A String.format template rather than a finished name. For example,
         * String.format(IMT_TARGET_COUNTRY, "fr") yields imt-fr. Sending it unformatted reports
         * the literal %s.
         */
        public static final String IMT_TARGET_COUNTRY = "imt-%s";

        public static final String CANCEL = "cancel";
        public static final String TOP_UP_NOW = "top-up-now";

        public static final String CANCEL_TRANSFER = "cancel-transfer";
        public static final String TRANSFER = "transfer";

        public static final String BACK = "back";
        public static final String RECURRING_TRANSFER = "recurring-transfer";

        /**
         * The on and off variants differ only in their final segment, so a toggle is reported as
         * one of two distinct names rather than a name plus a boolean.
         */
        public static final String IMTP2P_OPTION_ON = "accept-os-mobile-payments-on";
        public static final String IMTP2P_OPTION_OFF = "accept-os-mobile-payments-off";

        public static final String PAYMENT_DATE = "payment-date";
        public static final String SAVINGS_GOAL_EXPERIMENT = "savings-goal-experiment";

    }

    /**
     * Defines pages analytics constants.
     */
    public static class Pages {
        /**
         * Page names are sent as exact strings, and several equal values elsewhere in this class.
         * SHARE and PAY_ID_PAY_RECEIPT repeat Interactions entries, and
         * PAY_SOMEONE_NEW_ACTION_SHEET repeats PAY_SOMEONE_NEW.
         */
        public static final String MOB_IMT_COLLECTIONS_ONBOARDING = "mob-imt-payment-collection-onboarding";

        public static final String MOB_IMT_COLLECTIONS_RECEIPT = "mob-imt-pending-payment-receipt";
        public static final String PAGE_SCHEDULE_TRANSFER_RECEIPT = "schedule-transfer-receipt";
        public static final String BSB_IN_DOUBT_ERROR = "bsb-in-doubt-error";

        public static final String PAY_SOMEONE_NEW = "pay-someone-new";

        public static final String PAYMENT_ERROR = "payment-error";
        public static final String PAY_SOMEONE = "pay-someone";
        public static final String MULTIPLE_ACCOUNTS_FOUND = "multiple-accounts-found";
        public static final String PAY_SOMEONE_NEW_MOBILE = "pay-to-mobile";

        public static final String SHARE = "share";

        public static final String PAYMENT_DETAILS = "payment-details";
        public static final String MOB_IMT_PAYMENT_DETAILS = "mob-imt-payment-details";
        public static final String PAY_ID_PAY_ORG_ID = "npp-pay-to-orgID";
        public static final String PAY_ID_PAY_EMAIL = "npp-pay-to-email";
        public static final String PAY_ID_PAY_ABN_ACN = "npp-pay-to-ABN-ACN";
        public static final String PAY_ID_PAY_LAND_LINE = "npp-pay-to-landline";
        public static final String PAY_ID_PAY_RECEIPT = "npp-payment-receipt";

        public static final String RECEIPT = "receipt";
        public static final String MOB_IMT_RECEIPT = "mob-imt-payment-receipt";
        public static final String PERSONAL_LOAN_RECEIPT = "pl-receipt";

        /**
         * Holds the same text as PAY_SOMEONE_NEW, so an action-sheet view and the page view report
         * under one name.
         */
        public static final String PAY_SOMEONE_NEW_ACTION_SHEET = "pay-someone-new";

        public static final String ADDRESS_BOOK_NAME_CHECK_ALERT = "address-book-ftp-namecheck-alert";
        public static final String LOOKUP_LIMIT_REACHED = "lookup-limit-reached";
        public static final String USER_NOT_FOUND = "invalid-pingit-number";
        /**
         * Despite the generic name, the value is specific to the mobile IMT confirmation page and
         * uses the mob-imt- prefix shared with REASONS and MOB_IMT_RECEIPT.
         */
        public static final String CONFIRMATION = "mob-imt-payment-confirmation";
        public static final String GET_NETCODE = "get-netcode";
        public static final String PAY_ID_RESOLVED = "payid-resolved";
        public static final String LIMIT_REACHED = "limit-reached";

        public static final String REDRAW_WARNING = "redraw-warning";
        public static final String NEXT_TRANSFER_DONE = "next-transfer-done";

        public static final String REASONS = "mob-imt-payment-reason";

        public static final String PAYMENT_WARNING = "payment-warning";

        public static final String TOP_UP = "top-up";
        public static final String CONFIRM_TRANSFER_FROM_TMC = "confirm-transfer-from-tmc";
        public static final String CONFIRM_TRANSFER_TO_TMC = "confirm-transfer-to-tmc";
        public static final String CONFIRM_TRANSFER_BETWEEN_CURRENCY = "confirm-transfer-between-currency";

        public static final String TRANSFER_LATER = "transfer-later";
        public static final String TRANSFER_DETAILS = "transfer-details";

        public static final String OVERSEAS_TRANSFER_ACTION_SHEET = "pay-someone-pay-overseas-transfer";
        public static final String TMC_TRANSFER = "tmc-transfer";
        public static final String TMC_SHARE = "tmc-share";
        public static final String TMC_DONE = "tmc-done";
        public static final String TMC_TRANSFER_CANCEL = "tmc-transfer-cancel";
        public static final String TMC_TRANSFER_CONFIRM = "tmc-transfer-confirm";

    }

    /**
     * Defines product ids analytics constants.
     */
    public static class ProductId {
        /**
         * Product ids are kept as strings, not numbers, so codes with letter prefixes fit the same
         * type and the digits-only one keeps its exact text.
         */
        public static final String IMT_PAYMENT = "471";
        public static final String BSB_ACCOUNT_PAYMENT = "SS941";
        public static final String DOMESTIC_MOBILE_PAYMENT = "SS942";
        public static final String DELETE_CONTACT = "SS1005";
        public static final String PAY_ID_ALIAS_CONFIRMATION = "FE007";
        public static final String PAY_ID_PAY_RECEIPT = "SS112";
        public static final String PAYMENT_LIMIT_CHANGE_START = "SS909";
    }

    /**
     * Defines common milestones analytics constants.
     */
    public static class Milestones {
        /**
         * Milestone values mix kebab-case with spaced title-case entries, and two others start
         * with a capital letter. They are sent exactly as written, so normalising case here
         * changes the reported value.
         */
        public static final String SALE_START_MILESTONE = "sale-start";
        public static final String APP_START_MILESTONE = "app-start";
        public static final String APP_SUBMIT_MILESTONE = "app-submit";
        /**
         * The three IMT submit milestones differ only in their middle word, Standard, Collection
         * or Alias.
         */
        public static final String MOB_IMT_STANDARD_SUBMIT_MILESTONE = "IMT Standard Submit";
        public static final String MOB_IMT_COLLECTION_SUBMIT_MILESTONE = "IMT Collection Submit";
        public static final String MOB_IMT_ALIAS_SUBMIT_MILESTONE = "IMT Alias Submit";

        public static final String SHARE_RECEIPT = "share-receipt";
        public static final String ADD_NEW_PAYEE = "add-new-payee";
        public static final String PAY_TO_NEW_MOBILE = "pay-to-new-mobile";

        /**
         * PINGIT_USER_FOUND and ADDRESSBOOK_USER_FOUND capitalise the first letter, unlike the
         * neighbouring milestones.
         */
        public static final String PINGIT_USER_FOUND = "Pingit-user-found";

        public static final String ADDRESSBOOK_USER_FOUND = "Addressbook-user-found";

        public static final String FIRST_PAYMENT_DATE = "first-payment-date";
        public static final String CREATE_RECURRING_PAYMENT = "create-recurring-payment";
        public static final String RECURRING_BY_DATE = "recurring-by-date";
        public static final String RECURRING_BY_NUMBER_OF_PAYMENTS = "recurring-by-num-payments";
        public static final String RECURRING_INDEFINITELY = "recurring-indefinitely";
        public static final String FUTURE_PAYMENT_DATE = "future-payment-date";
        public static final String FUTURE_PAYMENT_FREQUENCY = "future-payment-frequency";
        public static final String SMS_PAYMENT_CODE = "sms-payment-code";
        public static final String SKIP_PAYMENT_CODE = "skip-payment-code";

        public static final String CANCEL_PAYMENT = "cancel-payment";

    }

    /**
     * Supplies ready-made context-data maps so callers attach a page detail without building a map
     * each time.
     */
    public static class ContextData {

        /**
         * One private key instance is shared by all five maps below, so every map carries the same
         * key and differs only in the value stored under it.
         */
        private static final ContextDataKey PAGE_DETAIL_KEY = new ContextDataKey("pagedetail", true);

        /**
         * Collections.singletonMap returns an immutable one-entry map, so callers cannot add to
         * it; put throws UnsupportedOperationException. To send extra context, copy it into a new
         * map first. Merging two of these maps with putAll keeps only the last one's value,
         * because their keys are the same.
         */
        public static final Map<ContextDataKey, String> PAGE_DETAIL_MOBILE_MAP =
                Collections.singletonMap(PAGE_DETAIL_KEY, "mobile");

        /**
         * Holds email as its single value under the shared page-detail key.
         */
        public static final Map<ContextDataKey, String> PAGE_DETAIL_EMAIL_MAP =
                Collections.singletonMap(PAGE_DETAIL_KEY, "email");

        /**
         * Holds landline as its single value under the shared page-detail key.
         */
        public static final Map<ContextDataKey, String> PAGE_DETAIL_LANDLINE_MAP =
                Collections.singletonMap(PAGE_DETAIL_KEY, "landline");

        /**
         * Holds abn-acn as its single value under the shared page-detail key.
         */
        public static final Map<ContextDataKey, String> PAGE_DETAIL_ABN_ACN_MAP =
                Collections.singletonMap(PAGE_DETAIL_KEY, "abn-acn");

        /**
         * Holds org-id as its single value under the shared page-detail key. As with the other
         * four maps, it is built once when the class loads and reused by every caller.
         */
        public static final Map<ContextDataKey, String> PAGE_DETAIL_ORG_ID_MAP =
                Collections.singletonMap(PAGE_DETAIL_KEY, "org-id");
    }
}
