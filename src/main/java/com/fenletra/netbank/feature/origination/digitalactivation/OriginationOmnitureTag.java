/*
 * Holds the fixed strings used as analytics page names, section names, interaction names,
 * milestones and product ids across the origination screens. It has only public constants and a
 * constructor that throws, so it is never instantiated. The values, not the constant names, are
 * what get reported, and several constants share a value, so editing a string changes every report
 * that uses any constant carrying it.
 */
package com.fenletra.netbank.feature.origination.digitalactivation;

public final class OriginationOmnitureTag
{
    /**
     * Button tags here use the -button suffix, while later ones such as NEXT_BUTTON_TAG use -btn;
     * the two forms are distinct values and can't be swapped without changing the reported names.
     */
    public static final String CONFIRM_BUTTON = "confirm-button";
    public static final String CHANGE_BUTTON = "change-button";
    public static final String ONBOARDING_DASHBOARD = "onboarding-dashboard";
    public static final String RUNTIME_PERMISSIONS = "run-time-permission-info";
    public static final String FIRST_NAME = "first-name";
    public static final String MIDDLE_NAME = "middle-name";
    public static final String LAST_NAME = "last-name";
    public static final String MOBILE_NO = "mobile-no";
    public static final String NO_RETRY_REGO_ERROR = "no-retry-rego-error";
    public static final String RETRY_BUTTON_TAG = "retry-btn";
    public static final String OK_BUTTON_TAG = "ok-btn";
    public static final String POSTCODE_MISMATCH = "postcode-mismatch";
    public static final String HOME_ADDRESS = "home-address";
    /**
     * These three values equal the page tags given to the STREET, SUBURB and POSTCODE pages of
     * AddressPageDetails, so renaming one side without the other leaves them out of step.
     */
    public static final String STREET = "street";
    public static final String SUBURB = "suburb";
    public static final String POSTCODE = "postcode";
    public static final String OPEN_ACCOUNT = "open-account";
    public static final String PAGE_NEXT_BUTTON = "next-button";
    public static final String PAGE_NEXT2_BUTTON = "next2-button";
    /**
     * Both retry tags end with a hyphen, so any text concatenated onto them is joined by that
     * separator rather than forming a separate word.
     */
    public static final String LOGIN_RETRY_SUCCESS = "login-retry-success-";
    public static final String LOGIN_RETRY_FAIL = "login-retry-fail-";
    public static final String REGO_INCOMPLETE = "rego-incomplete";
    public static final String CONNECTION_ERROR = "connection-error";
    /**
     * AccountSelectionActivity reports this page name with SECTION when it opens, and uses it as
     * the page for its two product button interactions.
     */
    public static final String PRODUCT_PAGE = "product-page";
    /**
     * The 1 and 2 suffixes make these distinct values; the duplicate profile pair joins the digit
     * directly, while the no-retry pair puts a hyphen before it.
     */
    public static final String ERROR_DUPLICATE_PROFILE_1 = "error-duplicate-profile1";
    public static final String ERROR_DUPLICATE_PROFILE_2 = "error-duplicate-profile2";
    public static final String ERROR_NO_RETRY_1 = "error-no-retry-1";
    public static final String ERROR_NO_RETRY_2 = "error-no-retry-2";
    public static final String NEXT_BUTTON_TAG = "next-btn";
    public static final String INSTRUCTION = "instruction-page";
    public static final String EMAIL_ADDRESS = "email-address";
    public static final String CONFIRM_EMAIL_ADDRESS = "confirm-email-address";
    public static final String BIRTHDAY = "birthdate";
    public static final String BIRTHDAY_UNDER_16 = "birthdate-under16";
    public static final String CONFIRM_ADDRESS = "confirm-address";
    public static final String ACCOUNT_DETAILS = "account-details";
    public static final String SECTION_DA_ACCOUNT_ONBOARDING = "da-account-onboarding";
    public static final String READ_TERMS = "read-terms";
    /**
     * FENLETRA_APP_TERMS and INTERACTION_TNC_PAGE_ACTION_FENLETRA_APP_TERMS below hold the same
     * string, so a page name and an interaction built from them read identically.
     */
    public static final String FENLETRA_APP_TERMS = "fenletra-app-terms";
    public static final String SCROLLING_TERMS_AND_CONDITIONS = "terms-and-conditions";
    public static final String PAGENAME_FUNDING_OPTIONS = "funding-options";
    public static final String PAGENAME_ACCOUNTS_VIEW = "accounts-view";
    public static final String PAGENAME_NICK_NAME = "nickname-account";
    public static final String PAGENAME_SMART_ACCESS = "smart-access";
    public static final String PAGENAME_NICK_NAME_NETBANK_SAVER = "nickname-nbsaver";
    public static final String PAGENAME_NICK_NAME_SMART_ACCESS = "nickname-smartaccess";
    public static final String PAGENAME_XSELL_SUCCESS = "xsell-success";
    public static final String ECV_NOTIFICATION = "ecv-push-notification";
    public static final String ECV_COMPLETE_SUCCESS = "ecv-complete-success";
    public static final String ECV_REMINDER_PICK_DATE = "ecv-reminder-pick-date";
    public static final String SET_REMINDER = "ecv-set-reminder";
    /**
     * The two account product ids begin with a semicolon and keep leading zeros, while the super
     * id has neither; each must be sent exactly as written.
     */
    public static final String PRODUCT_ID_SMART_ACCESS = ";000684";
    public static final String PRODUCT_ID_NETBANK_SAVER = ";000016";
    public static final String PRODUCT_ID_ESSENTIAL_SUPER = "510";
    /**
     * AccountSelectionActivity passes this as the section for both its page view and its button
     * interactions.
     */
    public static final String SECTION = "origination";
    public static final String SET_PIN = "set-pin";
    public static final String CONFIRM_PIN = "confirm-pin";
    public static final String SECTION_ORIGINATION_EVERYDAY_ACCOUNTS =
        "origination-everyday-accounts";
    /**
     * Cross-sell milestones follow the same start, fail and complete stages as
     * SALE_START_MILESTONE and its partners below, with an xsell- prefix.
     */
    public static final String XSELL_COMPLETE_MILESTONE = "xsell-sale-complete";
    public static final String XSELL_FAIL = "xsell-sale-fail";
    public static final String XSELL_SALE_START = "xsell-sale-start";
    public static final String SECTION_SMART_ACCESS_ORIGINATION = "smart-access-origination";
    public static final String SECTION_PRODUCT_DETAILS = "product-details";
    public static final String SALE_START_MILESTONE = "sale-start";
    public static final String SALE_FAIL_MILESTONE = "sale-fail";
    public static final String SALE_COMPLETE_MILESTONE = "sale-complete";
    public static final String CLOSE_BUTTON = "close-button";
    public static final String PASSWORD = "password";
    public static final String INTERACTION_JUST_ME = "just-me";
    public static final String INTERACTION_WITH_SOMEONE_ELSE = "with-someone-else";
    public static final String INTERACTION_CHANGE_ADDRESS = "change-address";
    public static final String INTERACTION_BUTTON_TRANSFER = "account-transfer";
    /**
     * Only a fragment, "no-", ending in a hyphen, so it yields a full name only when joined with
     * further text.
     */
    public static final String INTERACTION_NO_PREFIX = "no-";
    public static final String INTERACTION_FIELD_NICKNAME = "nickname-field";
    //TNC related actions
    public static final String INTERACTION_TNC_PAGE_ACTION_FENLETRA_APP_TERMS =
        "fenletra-app-terms";
    public static final String INTERACTION_TNC_DECLINE_YES = "decline-dialog-yes";
    public static final String INTERACTION_TNC_DECLINE_NO = "decline-dialog-no";
    public static final String INTERACTION_TNC_ACCEPT_AGREE = "accept-dialog-agree";
    public static final String INTERACTION_TNC_ACCEPT_CANCEL = "accept-dialog-cancel";

    /**
     * The four scrolling terms constants repeat the values of the dialog constants above: positive
     * accept and decline match agree and yes, and negative accept and decline match cancel and no.
     * Both flows therefore report identical interaction names.
     */
    public static final String INTERACTION_SCROLLING_TNC_ACCEPT_POSITIVE = "accept-dialog-agree";
    public static final String INTERACTION_SCROLLING_TNC_ACCEPT_NEGATIVE = "accept-dialog-cancel";
    public static final String INTERACTION_SCROLLING_TNC_DECLINE_POSITIVE = "decline-dialog-yes";
    public static final String INTERACTION_SCROLLING_TNC_DECLINE_NEGATIVE = "decline-dialog-no";

    //TNC Actions
    public static final String INTERACTION_ACCEPT = "accept";
    public static final String INTERACTION_DECLINE = "decline";

    public static final String INTERACTION_BUTTON_SHARE = "share-details-btn";
    public static final String INTERACTION_BUTTON_DONE = "done-btn";
    public static final String INTERACTION_BUTTON_BACK = "back-btn";

    /**
     * This value, confirm-btn, differs from CONFIRM_BUTTON's confirm-button, so the two are
     * separate interaction names.
     */
    public static final String INTERACTION_CRS_DISCLAIMER_CONFIRM = "confirm-btn";

    public static final String INTERACTION_CRS_AUS_ONLY = "aus-only";
    public static final String INTERACTION_CRS_OVERSEAS_ONLY = "overseas-only";
    public static final String INTERACTION_CRS_AUS_OVERSEAS = "aus-overseas";

    public static final String INTERACTION_CRS_SUCCESS_CANCEL = "cancel-btn";
    public static final String INTERACTION_CRS_SUCCESS_CONTINUE = "continue-btn";

    public static final String INTERACTION_OPEN_NETBANK = "open-netbank-form";

    public static final String INTERACTION_SMART_ACCESS_AND_NETBANK_SAVER =
        "smart-access-and-netbank-saver";
    public static final String INTERACTION_JUST_SMART_ACCESS = "just-smart-access";
    public static final String INTERACTION_CRS_SUCCESS_CANCEL_YES = "cancel-yes-btn";
    public static final String INTERACTION_CRS_SUCCESS_CANCEL_NO = "cancel-no-btn";
    public static final String INTERACTION_CONCIERGE_FUNDED = "concierge-funded";
    public static final String INTERACTION_BUTTON_GET_STARTED = "get-started-btn";
    public static final String INTERACTION_BUTTON_NB_SAVER_GET_STARTED = "nb-saver-get-started-btn";
    public static final String INTERACTION_DONE = "done";
    public static final String INTERACTION_NOT_NOW = "not-now";
    public static final String INTERACTION_DO_IT = "lets-do-it";
    public static final String INTERACTION_CONFIRM = "confirm";

    public static final String BACK_BUTTON = "back-button";
    public static final String LOG_ON_BUTTON = "log-on-btn";
    public static final String NEAREST_BRANCH_BUTTON = "nearest-branch-btn";
    public static final String ID_CHECK_BUTTON = "id-check-btn";
    public static final String SAVE_BUTTON = "save-btn";
    public static final String TITLE = "title";

    public static final String BCOP_CONCESSION = "concession-card";
    public static final String TERMS_AND_COND = "terms-conditions";
    public static final String SECURITY_INFO = "security-info";
    /**
     * These concession card answer values are the bare words yes and no; unlike most interaction
     * names here, they carry no page-specific text.
     */
    public static final String INTERACTION_BCOP_CONCESSION_CARD_SELECTED = "yes";
    public static final String INTERACTION_BCOP_NO_CONCESSION_CARD_SELECTED = "no";
    public static final String INTERACTION_BCOP_CONCESSION_CONTINUE_OPENING_ACCOUNTS =
        "continue-opening-accounts";
    public static final String INTERACTION_BCOP_CONCESSION_CONTINUE_SMART_ACCESS =
        "continue-smart-access";
    public static final String INTERACTION_BCOP_CONCESSION_FIND_OUT_MORE = "find-out-more";
    public static final String BCOP_CONCESSION_INFO = "concession-card-info";

    public static final String INTERACTION_DEBIT_MASTER_CARD_YES = "debit-master-card-yes";
    public static final String INTERACTION_DEBIT_MASTER_CARD_NO = "debit-master-card-no";
    public static final String SET_REMINDER_SUCCESSFUL = "set-reminder-successful";
    public static final String OCR_LANDING = "ocr-intro";
    public static final String OCR_RESULT = "result-screen";
    public static final String OCR_CAPTURE = "capture-screen";

    /**
     * Throwing IllegalAccessError means even a reflective call to this private constructor fails,
     * so the class stays a pure constant holder.
     */
    private OriginationOmnitureTag()
    {
        throw new IllegalAccessError("OriginationOmnitureTag");
    }
}
