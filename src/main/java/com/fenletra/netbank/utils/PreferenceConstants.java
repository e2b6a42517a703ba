/*
 * Holds the names of shared preference files and the keys stored in them, plus one cache size.
 * Each string value is what lands on disk, so renaming a constant is harmless, but changing its
 * value makes previously saved data unreachable. Values follow no single casing style and often
 * differ from their constant names, so callers should use the constants rather than retype the
 * text. Nothing here checks that values are distinct, and two equal strings would share one stored
 * entry.
 */
package com.fenletra.netbank.utils;

/**
 * Collection of preferences constants used across the app.
 */
public final class PreferenceConstants {
    /*
     * Shared preference name strings
    */
    public static final String SHARED_PREFERENCE_STORAGE_V2 = "SharedPreferenceStorageV2";
    /**
     * The stored file name contains "Cache" although the constant name does not, so search by the
     * value when tracing data on disk.
     */
    public static final String APP_PROFILES_SHARED_PREFERENCES = "AppProfilesCachePreferences";
    public static final String RX_SHARED_PREFERENCE_JSON_STORAGE = "RxSharedPreferenceJsonStorage";
    /**
     * The constant name and its value "GCM" differ, and existing installs keep using this file
     * name, so aligning them would require moving stored data.
     */
    public static final String FCM_PREFERENCE_NAME = "GCM";
    public static final String PUSH_STORE_PREFERENCE_NAME = "PushStore";
    public static final String TOKENISATION_STORAGE_NAME = "TokenisationStorage";
    public static final String GEN_AI_SHARED_PREFERENCES = "GenAIChat";
    public static final String IMAGE_DISK_CACHE = "imgCache";
    /**
     * 50000L * 1000 evaluates to 50,000,000 in long arithmetic. The field is a boxed Long, so
     * comparing it with == against another Long tests identity rather than value.
     */
    public static final Long IMAGE_DISK_CACHE_SIZE = 50000L * 1000;

    /*
     * Shared preference keys
     */
    // App theme
    public static final String APP_THEME = "AppTheme";
    //Location Services
    public static final String GEO_LOCATION_ENABLED = "geoLocationEnabled";
    public static final String IMT_P2P_ENABLED = "ImtP2pEnabled";
    public static final String FEATURE_GEO_TAGGING_TNC_ACCEPTED_VERSION = "FeatureGeoTaggingTNCAcceptedVersion";

    /**
     * The value reads CardlessCashCodePin, not CardlessCashPin, so searching stored data by the
     * constant name alone will not find it.
     */
    public static final String CARDLESS_CASH_PIN="CardlessCashCodePin";
    public static final String CARDLESS_CASH_CODE_TOKEN= "CardlessCashCodeToken";


    public static final String CARDLESS_CASH_AMOUNT = "CardlessCashAmount";


    // Others
    public final static String CURRENT_LOGIN_TIME = "CurrentLoginTime";

    public static final String ACCOUNT_INFO = "AccountInfo";

    public static final String LAST_LOGIN_TIME = "LastLoginTime";

    public static final String ISO_LOGIN_TIME = "IsoLoginTime";

    /**
     * Stored as investingHubVisitCount in lower camel case, unlike the neighbouring upper camel
     * case visit counters.
     */
    public static final String INVESTING_HUB_NUMBER_OF_VISIT = "investingHubVisitCount";

    /**
     * The value names a loyalty hub, not the constant's own prefix. Keep both as they are so that
     * existing counts stay readable.
     */
    public static final String YELLO_HUB_NUMBER_OF_VISITS = "LoyaltyHubNumberOfVisits";

    public static final String LOYALTY_CARDS_CACHED_FLAG = "LoyaltyCardsCachedFlag";

    public final static String ECV_REMINDER_ALARM_TIME = "EcvReminderSetTime";

    public final static String TRAVEL_ALERT_SET_TIME = "TravelAlertSetTime";

    public final static String CUSTOMER_FIRST_NAME = "CustomerFirstName";

    public final static String CUSTOMER_LAST_NAME = "CustomerLastName";

    public final static String CUSTOMER_FULL_NAME = "CustomerFullName";

    public final static String CUSTOMER_MOBILE_NUMBER = "CustomerMobileNumber";

    public final static String CUSTOMER_HAS_NO_CARDS = "CustomerHasNoCards";

    public static final String ATMS_LAST_UPDATE = "ATMsLastUpdate";

    public static final String BRANCHES_LAST_UPDATE = "BranchesLastUpdate";

    public static final String ATMS_STATUS_ARRAY = "ATMsStatusArray";

    public static final String ATMS_STATUS_LAST_UPDATE = "ATMsStatusLastUpdate";

    public static final String ENABLE_ECV = "EnableEcv";

    public static final String ECV_STARTED = "ecvStarted";

    /**
     * Uses snake_case, as do CORPORATE_CARDS_ACCOUNTS_ORDER and MALWARE_SYNC_TIMETAG, and keys are
     * sensitive to case and separators.
     */
    public final static String ACCOUNTS_ORDER = "accounts_order";

    public static final String CORPORATE_CARDS_ACCOUNTS_ORDER = "corporate_cards_accounts_order";

    public static final String PAYMENTS_NUMBER_OF_VISITS = "PaymentsNumberOfVisits";
    public static final String CHAT_ONBOARDING_SHOWN = "chatOnboardingShown";
    public static final String CHAT_ONBOARDING_COUNTER = "chatOnboardingCounter";

    public static final String INTELLIGENT_FRICTION_PAYMENTS_VISITS = "IntelligentFrictionPaymentsVisits";

    /**
     * Both dashboard keys end in Refresh in their stored values, though not in their constant
     * names.
     */
    public static final String DASHBOARD_SESSION_COUNT = "dashboardSessionCountRefresh";
    public static final String DASHBOARD_FEEDBACK_PAUSE_TIME = "dashboardFeedbackPauseTimeRefresh";

    // saved transfers
    public static final String SCHEDULED_PAYMENTS_CACHE = "ScheduledPaymentsCache";

    public static final String BACKGROUND_TIMEOUT_MS = "BackgroundTimeoutMs";

    public static final String TAP_AND_PAY_PERSONALISATION_STATUS = "TapAndPayPersonalisationStatus";

    public static final String CARDS_ONBOARDING = "CardsOnboarding";


    /*
     * Goals feature
     */
    public final static String GOAL_CREATED_FLAG = "goalCreatedFlag";
    public final static String CREATE_GOAL_DIALOG_SHOWN_TIMES = "createGoalDialogShownTimes";
    public final static String GOAL_EMPTY_VIEW_SHOWN = "goalEmptyViewShown";

    public final static String PERSONAL_LOAN_REDRAW_DONE = "personalLoanRedrawDone";
    public final static String PERSONAL_LOAN_REDRAW_ACCOUNT = "personalLoanRedrawAccount";
    public final static String PERSONAL_LOAN_REDRAW_AVAILABLE_FUNDS = "personalLoanRedrawAvailableFunds";

    /**
     * Stored under the short value imtMobile, which shares no words with the constant name.
     */
    public final static String INTERNATIONAL_MOBILE_PAYMENTS_HORIZON_1_SWITCH = "imtMobile";

    // Alert settings
    public final static String ALERT_SETTINGS_PILOTING_STATUS = "AlertSettingsPilotingStatus";
    public final static String ALERT_SETTINGS_PILOTING_LAST_CACHED_TIME = "AlertSettingsPilotingLastCachedTime";

    // STP
    public final static String STP_STEP_UP_FEATURE_ENABLED = "STPStepUpFeatureEnabled";

    public static final String BILL_HUB_NUMBER_OF_VISITS = "BillHubNumberOfVisits";

    public static final String ORIGINATION_REGISTRATION="OriginationRegistration";

    // Mandate Hub

    public static final String MANDATE_HUB_NUMBER_OF_VISITS = "MandateHubNumberOfVisits";

    public static final String BUSINESS_CASH_FLOW_ONBOARDING_COMPLETED = "BusinessCashFlowOnboardingCompleted";

    public static final String BUSINESS_CASH_FLOW_COACH_DISCLOSURE_TERM_ACCEPTED = "BusinessCashFlowCoachDisclosureTermAccepted";

    public static final String LAUNCH_OFFERS_HUB = "LaunchOffersHub";

    /**
     * Unlike the other bill hub keys, this value has no BillHub prefix, so a new generic key could
     * clash with it.
     */
    public static final String BILL_HUB_IS_REVIEW_LATER_CLICKED = "IsReviewLaterClicked";

    public static final String TMC_MULTI_ACCOUNT_NOTIFICATION = "TmcMultiAccountNotificationDisplayed";

    public static final String MALWARE_SYNC_TIMETAG = "malware_sync_timetag";

    public static final String STATEMENT_PREFERENCE_SSO_SWITCH = "StatementPreferenceSsoSwitch";


    public final static String EXTERNAL_PARTY_SERVICE_LINKED = "ExternalPartyServiceLinked";

    public static final String ORIGINATION_AUTOMATION_TESTING_MODE = "OriginationAutomationTestingMode";

    public static final String ALLOW_BIOMETRIC_SWITCH = "AllowBiometricLoginSwitch";

    public static final String BIOMETRICS_CHANGE_DETECTED = "BiometricsChangeDetected";

    /**
     * This value is upper case with underscores and matches its constant name exactly, unlike the
     * camel-case keys around it.
     */
    public static final String ESSENTIAL_SUPER_NOTIFICATION_ONBOARDING = "ESSENTIAL_SUPER_PUSH_NOTIFICATION_ONBOARDING";

    public static final String TRANSFER_REDRAW_MESSAGE_DO_NOT_SHOW = "transferRedrawMessageDoNotShow";

    public static final String FORCED_CHANGE_PASSWORD_ENABLED = "ForcedChangePasswordEnabled";

    public static final String DEVICE_SECURITY = "deviceSecurity";

    public static final String ORIGINATION_APPLICATION_ID_MAP = "OriginationApplicationIdMap";

    public static final String ORIGINATION_HAS_WARNING = "OriginationHasWarning";

    public static final String ASYNC_HAS_UNREAD_MESSAGE = "AsyncHasUnreadMessage";

    public static final String SHOPPING_HUB_NUMBER_OF_VISITS = "shoppingHubVisitCount";

    public static final String INSTANT_RECEIPT_NOTIFICATION_RECIEVED_FIRST_TIME = "InstantReceiptNotificationReceivedFirstTime";

    public static final String BILL_HUB_NUMBER_OF_SAVE_NBC_PREFERENCES_CALLS_FAILURES = "numberOfSaveNbcCallsFailures";

    public static final String ACCOUNT_ARREARS_PAYMENT = "accountArrearsPayment";

    public static final String ACCOUNT_ARREARS_PAYMENT_AMOUNT = "accountArrearsPaymentAmount";

    public static final String ACCOUNT_ARREARS_OPTIONS_MAP = "accountArrearsOptionsMap";

    public static final String ACCOUNTS_HERO_ONBOARDING_NUMBER_OF_VIEWS = "AccountsHeroNumberOfViews";

    /**
     * The private constructor stops instantiation, so the class serves only as a holder of static
     * constants.
     */
    private PreferenceConstants() {
    }
}
