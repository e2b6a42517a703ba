/*
 * String constants for analytics about transaction notifications, grouped as screen names,
 * progression milestones, outcome clicks, one action, and data values. The class holds no logic or
 * state; callers read these fields directly.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.analytics;

/**
 * The class is final and has only static final String fields, so every key is a compile-time
 * constant. Java inlines such constants into the classes that use them, so changing a literal also
 * means recompiling those callers.
 */
public final class TransactionNotificationAnalytics {
    // Screens
    public static final String ONBOARDING_PAGE = "transaction-notification-onboarding";
    public static final String ONBOARDING_SETTINGS_PAGE = "transaction-notification-onboarding-settings";
    public static final String ELIGIBLE_ACCOUNT_PAGE = "eligible-accounts";
    public static final String NO_ELIGIBLE_ACCOUNT_PAGE = "no-eligible-accounts";
    public static final String SETTINGS_PAGE = "transaction-notifications-settings";
    public static final String OUTGOING_TAB = "outgoing-tab";
    public static final String INCOMING_TAB = "incoming-tab";
    public static final String NOTIFICATION_DISABLE_PAGE = "notifications-disabled";
    public static final String ONBOARDING_OPT_OUT_PAGE = "opt-out-notification";
    public static final String ONBOARDING_OPT_IN_CONFIRMATION_PAGE = "opt-in-confirmation";
    public static final String ONBOARDING_ERROR_PAGE = "onboarding-error";
    // Progression
    public static final String SETTINGS_MILESTONE = "start-selfservice";
    public static final String PUSH_MILESTONE = "push-impression";
    public static final String COMPLETE_SETTINGS_MILESTONE = "complete-selfservice";
    // Outcomes
    public static final String GO_TO_SETTINGS = "go-to-settings";
    /**
     * The two "ok" outcomes are distinct: the error screen's button reports "ok" and the
     * onboarding confirmation reports "ok-got-it", so a key cannot be reused across the two
     * screens.
     */
    public static final String BACK_CLICK = "back";
    public static final String CLOSE_SETTINGS_CLICK = "close";
    public static final String ONBOARDING_NOTIFICATION_DISABLED = "phone-notifications-disabled";
    public static final String ONBOARDING_ERROR_OK_CLICK = "ok";
    public static final String ONBOARDING_OK_CLICK = "ok-got-it";
    public static final String ONBOARDING_NEXT_CLICK = "next";
    // Actions
    public static final String ERROR_RESPONSE = "error-response-message";
    // Data
    public static final String SECTION = "transaction-notifications";
    public static final String PRODUCT_ID = "SS1009";
    public static final String SAP_IP = "sap-ip";
    public static final String SAP_IR = "sap-ir";
    /**
     * Toggle keys come in on/off pairs, first per direction and then per local or international
     * scope. Only the outgoing direction has international variants, both for toggles and for
     * amount changes.
     */
    public static final String OUTGOING_PAYMENT_ON = "outgoing-payments-on";
    public static final String OUTGOING_PAYMENT_OFF = "outgoing-payments-off";
    public static final String INCOMING_PAYMENT_ON = "incoming-payments-on";
    public static final String INCOMING_PAYMENT_OFF = "incoming-payments-off";
    public static final String OUTGOING_LOCAL_PAYMENT_ON = "outgoing-payment-domestic-on";
    public static final String OUTGOING_LOCAL_PAYMENT_OFF = "outgoing-payment-domestic-off";
    public static final String INCOMING_LOCAL_PAYMENT_ON = "incoming-payment-domestic-on";
    public static final String INCOMING_LOCAL_PAYMENT_OFF = "incoming-payment-domestic-off";
    public static final String OUTGOING_INT_PAYMENT_ON = "outgoing-payment-international-on";
    public static final String OUTGOING_INT_PAYMENT_OFF = "outgoing-payment-international-off";
    /**
     * Amount-change keys are single values with no on/off pair, one per direction and scope that
     * has an amount.
     */
    public static final String OUTGOING_LOCAL_AMOUNT_CHANGE = "local-outgoing-amount-change";
    public static final String INCOMING_LOCAL_AMOUNT_CHANGE = "local-incoming-amount-change";
    public static final String OUTGOING_INT_AMOUNT_CHANGE = "international-outgoing-amount";
    public static final String ELIGIBLE_ACCOUNT_SELECTED = "account-selected";
}
