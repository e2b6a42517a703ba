package com.fenletra.netbank.utils;

/**
 * This class is used for storing all the project constants.
 */
@SuppressWarnings({
		"PMD.LongVariable", "PMD.TooManyFields", "PMD.AvoidDuplicateLiterals", "PMD.AvoidPrefixingMethodParameters"
		, "checkstyle:hideutilityclass", "checkstyle:linelength", "checkstyle:nonutilityclass"
})
public final class Constants {
	/**
	 * Max number of days for bills details.
	 */
	public static final int MAX_DAYS_OF_BILLS = 180;

	/**
	 * Number of days for bills list for first API call.
	 */
	public static final int SEVEN_DAYS_OF_BILLS = 7;

	/**
	 * Interval of days for bills.
	 */
	public static final int BILLS_INTERVAL = 10;

	/**
	 * Broadcast messages key.
	 */
	public static final String TNC_BROADCAST_MESSAGE = "broadcastMessages";

	/**
	 * Shared Preferences Identifier.
	 *
	 * @ref SharedPreferences
	 */
	public static final String PREFERENCE_IDENTIFIER = "FXApp";

	/**
	 * Base value for request codes.
	 */
	private static final int REQUEST_CODE_BASE = 750;

	/**
	 * Key corresponding to Source Currency parameter Value.
	 */
	public static final String SOURCE_CURRENCY_CODE = "source_currency_code";

	/**
	 * Key corresponding to Target Currency parameter Value.
	 */
	public static final String TARGET_CURRENCY_CODE = "target_currency_code";

	/**
	 * Logoff call identifier.
	 */
	public static final String CALL_LOGOFF = "LOGOFF";

	/**
	 * Pay schedule type: pay now.
	 */
	public static final String PAY_NOW = "Pay Now";

	/**
	 * Pay schedule type: once only.
	 */
	public static final String ONCE_ONLY = "Once Only";

	/**
	 * Pay Schedule Type Key.
	 */
	public static final String PAY_SCHEDULE_TYPE_KEY = "payScheduleType";

	/**
	 * Request code for the proximity payment widget.
	 */
	public static final int REQUEST_CODE_PROXIMITY_PAYMENT_WIDGET = REQUEST_CODE_BASE + 1;

	/**
	 * Extra corresponding to AuthenticationQuestion Parameter.
	 */
	public static final String EXTRA_AUTHENTICATION_QUESTION = "AuthenticationQuestion";

	/**
	 * Extra corresponding to AuthenticationQuestions Parameter.
	 */
	public static final String EXTRA_AUTHENTICATION_QUESTIONS = "AuthenticationQuestions";

	/**
	 * Extra corresponding to IsLastQuestion Parameter.
	 */
	public static final String EXTRA_IS_LAST_QUESTION = "IsLastQuestion";

	/**
	 * Extra corresponding to IsBusinessAccount parameter Value.
	 */
	public static final String EXTRA_IS_BUSINESS_ACCOUNT = "IsBusinessAccount";

	/**
	 * Extra corresponding to From Login Parameter.
	 */
	public static final String EXTRA_FROM_LOGIN = "FromLogin";

	/**
	 * Extra corresponding to Email Address Parameter.
	 */
	public static final String EXTRA_EMAIL_ADDRESS = "EmailAddress";

	/**
	 * Extra corresponding to Header Detail Parameter.
	 */
	public static final String EXTRA_HEADER_COPY = "HeaderCopy";

	/**
	 * Extra corresponding to Endpoint extra.
	 */
	public static final String ENDPOINT_EXTRA = "EndpointExtra";

	/**
	 * Extra corresponding to Feature extra.
	 */
	public static final String FEATURE_EXTRA = "FeatureExtra";

	/**
	 * Extra corresponding to Is popup extra.
	 */
	public static final String IS_POPUP_EXTRA = "IsPopup";

	/**
	 * Extra corresponding to display survey link.
	 */
	public static final String DISPLAY_SURVEY_LINK = "DisplaySurveyLink";

	/**
	 * Key corresponding to application build flavour.
	 */
	public static final String APP_BUILD_FLAVOUR = "buildFlavour";

	/**
	 * Key corresponding to Term and conditions.
	 */
	public static final String TERMS_AND_CONDITIONS = "termsAndConditions";

	/**
	 * Error code: error.
	 */
	public static final String ERROR_CODE_ERROR = "Error";

	/**
	 * Error code: kill switch activated.
	 */
	public static final String ERROR_CODE_KILL_SWITCH = "KillSwitchActivated";

	/**
	 * Error code: warning.
	 */
	public static final String ERROR_CODE_WARNING = "Warning";

	/**
	 * Query parameter for deep links.
	 */
	public static final String QUERY_PARAM_DEEP_LINK = "deeplink";

	/**
	 * Query parameter mbt of a deep link.
	 */
	public static final String DEEPLINK_MBT_QUERY_PARAM = "mbt";

	/**
	 * Package name of the CommSec application.
	 */
	public static final String COMMSEC_PACKAGE_NAME = "au.com.commsec.android.CommSec";

	/**
	 * Key to identify travel home page.
	 */
	public static final String TI_PAGETAG_TRAVELFORM = "travelform";

	/**
	 * Key to identify travel country page.
	 */
	public static final String TI_PAGETAG_COUNTRY = "travelcountry";

	/**
	 * Key to identify travel contact page.
	 */
	public static final String TI_PAGETAG_CONTACT = "travelcontact";

	/**
	 * Key to identify travel departure page.
	 */
	public static final String TI_PAGETAG_DEPARTURE = "traveldeparture";

	/**
	 * Key to identify travel return page.
	 */
	public static final String TI_PAGETAG_RETURN = "travelreturn";

	/**
	 * Key to identify travel summary page.
	 */
	public static final String TI_PAGETAG_SUMMARY = "travelsummary";

	/**
	 * Key to identify travel thank you page.
	 */
	public static final String TI_PAGETAG_THANKYOU = "travelthankyou";

	/**
	 * Key to identify pull/push message identifier.
	 */
	public static final String TI_PUSH_MESSAGE_ID = "MessageId";

	/**
	 * Key to identify travel initialisation method: initiated from dashboard.
	 */
	public static final String TI_INIT_METHOD_DASHBOARD = "DSH";

	/**
	 * Key to identify travel initialisation method: initiated from hamburger.
	 */
	public static final String TI_INIT_METHOD_HAMBURGER = "HAM";

	/**
	 * Key to identify travel initialisation method: initiated from travel hub.
	 */
	public static final String TI_INIT_METHOD_TRAVEL_HUB = "THU";

	/**
	 * Key to identify travel initialisation method: initiated from search.
	 */
	public static final String TI_INIT_METHOD_SEARCH = "SCH";

	/**
	 * Key to identify travel initialisation method: initiated from product catalogue.
	 */
	public static final String TI_INIT_METHOD_PRODUCT_CATALOGUE = "PCA";

	/**
	 * Key to identify travel initialisation method: initiated from push notification.
	 */
	public static final String TI_INIT_METHOD_PUSH_NOTIFICATION = "PSH";

	/**
	 * Key to identify travel initialisation method: initiated from local notification.
	 */
	public static final String TI_INIT_METHOD_PUSH_NOTIFICATION_LOCAL = "NLD";

	/**
	 * Key to identify travel initialisation method: initiated from other.
	 */
	public static final String TI_INIT_METHOD_OTHER = "OTH";

	/**
	 * Key to identify dynamically inflated views.
	 */
	public static final int TRAVEL_INPUT_NONE = 0;

	/**
	 * Key to identify dynamically inflated views.
	 */
	public static final int TRAVEL_INPUT_KEYBOARD = 1;

	/**
	 * Key to identify dynamically inflated views.
	 */
	public static final int TRAVEL_INPUT_DATEPICKER = 2;

	/**
	 * Key to identify dynamically inflated views.
	 */
	public static final int TRAVEL_INPUT_COUNTRYPICKER = 3;

	/**
	 * Tag of the travel confirm page.
	 */
	public static final String TRAVEL_PAGE_CONFIRM_TAG = "TravelConfirm";

	/**
	 * Tag of the travel contact page.
	 */
	public static final String TRAVEL_PAGE_CONTACT_TAG = "TravelContact";

	/**
	 * Tag of the travel departure date page.
	 */
	public static final String TRAVEL_PAGE_DEPARTURE_DATE_TAG = "TravelDeparture";

	/**
	 * Tag of the travel destinations page.
	 */
	public static final String TRAVEL_PAGE_DESTINATIONS_TAG = "TravelDestinations";

	/**
	 * Tag of the travel init page.
	 */
	public static final String TRAVEL_PAGE_INIT_TAG = "TravelInit";

	/**
	 * Tag of the travel return date page.
	 */
	public static final String TRAVEL_PAGE_RETURN_DATE_TAG = "TravelReturn";

	/**
	 * Tag of the travel summary page.
	 */
	public static final String TRAVEL_PAGE_SUMMARY_TAG = "TravelSummary";

	/**
	 * Key for unsuccessful payment data.
	 */
	public static final String PAYMENT_UNSUCCESSFUL_DATA_KEY = "paymentUnsuccessfulDataKey";

	/**
	 * Extra to clear the cache.
	 */
	public static final String EXTRA_CLEAR_CACHE = "clearCache";

	/**
	 * Extra indicating authentication is required.
	 */
	public static final String EXTRA_REQUIRES_AUTH = "EXTRA_REQUIRES_AUTH";

	/**
	 * Extra for registering a biller.
	 */
	public static final String EXTRA_REGISTER_BILLER = "RegisterBiller";

	/**
	 * Extra for modifying a biller.
	 */
	public static final String EXTRA_MODIFY_BILLER = "modifyBiller";

	/**
	 * Extra for the biller.
	 */
	public static final String EXTRA_BILLER = "biller";

	/**
	 * Extra for the bill.
	 */
	public static final String EXTRA_BILL = "bill";

	/**
	 * Extra for the selected to account.
	 */
	public static final String EXTRA_TO_ACCOUNT = "toBillers";

	/**
	 * Extra for the to billers.
	 */
	public static final String EXTRA_BILLERS = "toBillers";

	/**
	 * Extra for the empty state.
	 */
	public static final String EXTRA_EMPTY_STATE = "EmptyState";

	/**
	 * Extra indicating whether the biller can be edited.
	 */
	public static final String EXTRA_CAN_EDIT_BILLER = "canEditBiller";

	/**
	 * Key for the account id.
	 */
	public static final String ACCOUNT_ID_KEY = "account_id";

	/**
	 * Key for the selected from account id.
	 */
	public static final String SELECTED_FROM_ACCOUNT_ID_KEY = "from_account_id";

	/**
	 * Key corresponding to selected from account hash.
	 */
	public static final String SELECTED_FROM_ACCOUNT_HASH = "from_account_hash";

	/**
	 * Key corresponding to selected from account id.
	 */
	public static final String SELECTED_FROM_ACCOUNT_ID = "selectedFromAccountId";

	/**
	 * Key corresponding to selected card from get cards list
	 */
	public static final String SELECTED_CARD_ID = "card_id";

	/**
	 * Key for the selected to account id.
	 */
	public static final String SELECTED_TO_ACCOUNT_ID_KEY = "to_account_id";

	/**
	 * Extra for the arrear bucket.
	 */
	public static final String EXTRA_ARREAR_BUCKET = "arrearBucket";

	/**
	 * Key for the account arrear.
	 */
	public static final String ACCOUNT_ARREAR = "AccountArrear";

	/**
	 * Extra for promise to pay.
	 */
	public static final String EXTRA_PROMISE_TO_PAY = "promiseToPay";

	/**
	 * Extra for the appeal.
	 */
	public static final String EXTRA_APPEAL = "appeal";

	/**
	 * Extra for the appeal id.
	 */
	public static final String EXTRA_APPEAL_ID = "appealId";

	/**
	 * Key corresponding to selected to account.
	 */
	public static final String TO_ACCOUNT_KEY = "toAccount";

	/**
	 * Key corresponding to selected from account.
	 */
	public static final String FROM_ACCOUNT_KEY = "fromAccount";

	/**
	 * Key corresponding to selected account.
	 */
	public static final String SELECTED_ACCOUNT_KEY = "selectedAccount";

	/**
	 * Key indicating whether the feature is unavailable.
	 */
	public static final String IS_FEATURE_UNAVAILABLE = "isFeatureUnavailable";

	/**
	 * Key corresponding to from accounts.
	 */
	public static final String FROM_ACCOUNTS_KEY = "fromAccounts";

	/**
	 * Key indicating whether there are transaction accounts.
	 */
	public static final String HAS_NO_TRANSACTION_ACCOUNTS = "hasTransactionAccounts";

	/**
	 * Key corresponding to accounts that can transfer.
	 */
	public static final String CAN_TRANFER_FROM_ACCOUNTS = "canTransferFromAccounts";

	/**
	 * Key corresponding to to accounts.
	 */
	public static final String TO_ACCOUNTS_KEY = "toAccounts";

	/**
	 * Date format of the first payment.
	 */
	public static final String FIRST_PAYMENT_DATE_FORMAT = "yyyyMMdd";

	/**
	 * Path of bpay biller image asset.
	 */
	public static final String BPAY_BILLER_IMAGE_PATH = "static/cmxAssets/mobile-apps/BillerLogos/Androidlogos/";

	/**
	 * Extra for the from account hash.
	 */
	public static final String EXTRA_FROM_ACCOUNT_HASH = "fromAccountHash";

	/**
	 * Extra for the to account hash.
	 */
	public static final String EXTRA_TO_ACCOUNT_HASH = "toAccountHash";

	/**Key corresponding to Product ID extra Value.*/
	public static final String EXTRA_PRODUCT_ID = "productID";

	/**
	 * Key for the selected to account hash.
	 */
	public static final String SELECTED_TO_ACCOUNT_HASH = "to_account_hash";

	/**
	 * Key for the selected to account number.
	 */
	public static final String SELECTED_TO_ACCOUNT_NUMBER = "to_account_number";

	/**
	 * Key for the selected to account bsb.
	 */
	public static final String SELECTED_TO_ACCOUNT_BSB = "to_account_bsb";

	/**
	 * Key for the selected to account name.
	 */
	public static final String SELECTED_TO_ACCOUNT_NAME = "to_account_name";

	/**
	 * Key for the selected account hash.
	 */
	public static final String SELECTED_ACCOUNT_HASH = "accountHash";

	/**
	 * Key for the selected mobile or email.
	 */
	public static final String SELECTED_MOBILE_EMAIL_KEY = "selectedMobileEmail";

    /**
     * Extra for the product code.
     */
    public static final String EXTRA_PRODUCT_CODE = "productCode";

	/**
	 * Extra for the account hash.
	 */
	public static final String EXTRA_ACCOUNT_HASH = "accounthash";

	/**
	 * Extra for the account number.
	 */
	public static final String EXTRA_ACCOUNT_NUMBER = "accountNumber";

	/**
	 * Selected Account Info.
	 */
	public static final String SELECTED_ACCOUNT_INFO = "selectedAccountInfo";

	/**
	 * Selected payment type.
	 */
	public static final String SELECTED_PAYMENT_TYPE = "selectedPaymentType";

	/**
	 * Selected contact from Address book.
	 */
	public static final String SELECTED_CONTACT_ITEM = "ContactItem";

	/**
	 * Extra for a new biller.
	 */
	public static final String EXTRA_NEW_BILLER = "newBiller";

	/**
	 * Biller transaction status Unpaid.
	 */
	public static final String BILL_STATUS_UNPAID = "UNPAID";

	/**
	 * Biller transaction status SCHEDULED.
	 */
	public static final String BILL_STATUS_SCHEDULED = "SCHEDULED";

	/**
	 * Biller Name.
	 */
	public static final String EXTRA_BILLER_NAME = "BillerName";

	/**
	 * Biller Code.
	 */
	public static final String EXTRA_BILLER_CODE = "BillerCode";

	/**
	 * Biller Crn.
	 */
	public static final String EXTRA_BILLER_CRN = "BillerCrn";

	/**
	 * Biller Nickname.
	 */
	public static final String EXTRA_BILLER_NICKNAME = "BillerNickname";

	/**
	 * Biller Details.
	 */
	public static final String EXTRA_BILLER_DETAILS = "BillerDetails";

	/**
	 * Existing Biller.
	 */
	public static final String EXTRA_EXISTING_BILLER = "existingBiller";

	/**
	 * Extra to save the biller.
	 */
	public static final String EXTRA_SAVE_BILLER = "saveBiller";

	/**
	 * Biller transaction status type Account payment.
	 */
	public static final String BILL_TYPE_SCHEDULED_ACCOUNT = "ScheduledAccountPayment";

	/**
	 * Biller transaction status type BPay payment.
	 */
	public static final String BILL_TYPE_SCHEDULED_BPAY = "ScheduledBPayPayment";

	/**
	 * Biller transaction status type BPay view bill.
	 */
	public static final String BILL_TYPE_BPAY = "BPayViewBill";
	
	/**
	 * Biller transaction status billId.*/

    public static final String BILL_ID = "billId";
	/**
	 * Maximum number of characters of a nickname.
	 */
	public static final int MAX_NICKNAME_LENGTH = 25;

	/**
	 * EXTRA_BPAY_SCREEN_LOCATION_INFO.
	 */
	public static final String EXTRA_BPAY_SCREEN_LOCATION_INFO = "screenLocInfo";

	/**
	 * EXTRA_BPAY_HEADER_SCREEN_LOCATION.
	 */
	public static final String EXTRA_BPAY_HEADER_SCREEN_LOCATION = "headerItemLoc";

	/**
	 * EXTRA_BPAY_BILLER_ID_SCREEN_LOCATION.
	 */
	public static final String EXTRA_BPAY_BILLER_ID_SCREEN_LOCATION = "billerIdLoc";

	/**
	 * EXTRA_BPAY_LISTITEMVIEW_SCREEN_LOCATION.
	 */
	public static final String EXTRA_BPAY_LISTITEMVIEW_SCREEN_LOCATION = "listItemLoc";
		
    /**
     * Extra for scheduled payments.
     */
	public static final String EXTRA_SCHEDULED = "Scheduled";
    /**
     * Key for the biller.
     */
    public static final String BILLER = "biller";

    /**
     * Key for the payment selection.
     */
    public static final String PAYMENT_SELECTION = "paymentSelection";

	/**
	 * Key for the payment type.
	 */
	public static final String PAYMENT_TYPE = "payment_type";

    /**
     * Key for the payment type.
	 */
	public static final String PAYMENT_TYPE_KEY = "payment_type";

	/**
	 * Payment status: requires payment.
	 */
	public static final int PAYMENT_STATUS_REQUIRES_PAYMENT = 0;

	/**
	 * Payment status: direct debit.
	 */
	public static final int PAYMENT_STATUS_DIRECT_DEBIT = 1;

	/**
	 * Payment status: overpaid.
	 */
	public static final int PAYMENT_STATUS_OVERPAID = 2;

	/**
	 * Key for storing setting type.
	 */
	public static final String SETTINGS_TYPE = "settingsFragmentType";

	/**
	 * Key for storing payment date.
	 */
	public static final String PAYMENT_DATE = "paymentDate";

	/**
	 * Key for storing upcoming payment due date.
	 */
	public static final String UPCOMING_PAYMENT_DUE_DATE = "paymentDueDate";

	/**
	 * Key for storing CCM interruption status result type.
	 */
	public static final String CCM_DIGITAL_INTERRUPTION_STATUS_RESULT = "ccmDigitalInterruptionStatusResult";

	/**
	 * Key for storing link path.
	 */
	public static final String LINK_PATH = "linkPath";

	/**
	 * Key for storing all scheduled transaction type.
	 */
	public static final String ALL_SCHEDULED_TRANSACTIONS = "allScheduledTransactions";

	/**
	 * Key for storing a scheduled transaction.
	 */
	public static final String SCHEDULED_TRANSACTION_KEY = "scheduledTransaction";

	/**
	 * Key for storing to cached scheduled transactions mySpend.
	 */
	public static final String MYSPEND_CACHED_SCHEDULED_TRANSACTIONS = "mySpendCachedScheduledTransactions";

	/**
	 * Key for storing to cached category summary prefix for mySpend.
	 */
	public static final String MYSPEND_CACHED_CATEGORY_SUMMARY_PREFIX = "mySpendCachedCategorySummary";

	/**
	 * Key for storing to cached future transaction for mySpend.
	 */
	public static final String MYSPEND_USE_CACHED_FUTURE_TRANSACTION = "mySpendUseCachedFutureTransaction";

	/**
	 * Constant for analytics section value and OMNITURE.
	 */
	public static final String ANALYTICS_SECTION_DASHBOARD = "dashboard";

	/**
	 * Constant for analytics upcoming payments product ID and OMNITURE.
	 */
	public static final String ANALYTICS_UPCOMING_PAYMENTS_PRODUCT_ID = "SS944x";

	/**
	 * Extra for the upcoming payments product ID.
	 */
	public static final String EXTRA_UPCOMING_PAYMENTS_PRODUCT_ID = "upcomingPaymentsProductId";

	/**
	 * Constant for analytics spending limit product ID and OMNITURE.
	 */
	public static final String ANALYTICS_SPEND_LIMIT_PRODUCT_ID = "SS1008";

	/**
	 * Constant for analytics CanGive product ID and OMNITURE.
	 */
	public static final String ANALYTICS_CANGIVE_PRODUCT_ID = "SS944C";

	/**
	 * Constant for analytics self-service lead.
	 */
	public static final String ANALYTICS_SELFSERVICE_LEAD = "selfservice-lead";

	/**
	 * Constant for analytics registered dashboard section.
	 */
	public static final String ANALYTICS_SECTION_REGISTERED_DASHBOARD = "registered-dashboard";

	/**
	 * Constant for analytics omniture sections.
	 */
	public static final String EXTRA_ANALYTICS_SECTION = "section";

	/**
	 * Constant for analytics omniture sub-sections.
	 */
	public static final String EXTRA_ANALYTICS_SUB_SECTION = "subSection";

	/**
	 * Constant for analytics omniture pages.
	 */
	public static final String EXTRA_ANALYTICS_PAGE = "page";

    /**
     * Payment schedule type: more than once.
     */
    public static final String PAYMENT_SCHEDULE_TYPE_MORE_THAN_ONCE = "More than Once";

    /**
     * Key for storing description.
     */
    public static final String DESCRIPTION = "description";

	/**
	 * Key for storing amount.
	 */
	public static final String AMOUNT = "amount";

    /**
     * The key pointing to the OMNITURE page info.
     */
    public static final String OMNITURE_PAGE_INFO_KEY = "omniturePage";

	/**
	 * String identifier for payment type of interest only.
	 */
	public static final String PAYMENT_TYPE_INTEREST_ONLY = "Interest Only";

	/**
	 * String to identify payment.
	 */
	public static final String PAYMENT_EMERGENCY_FUND = "Emergency fund";

    /**
     * String to identify the event.
     */
    public static final String EVENT_TITLE = "eventTitle";

    /**
     * Numeric input type.
     */
    public static final String INPUT_TYPE_NUMERIC = "Numeric";

    /**
     * Integer input type.
     */
    public static final String INPUT_TYPE_INTEGER = "Integer";

    /**
     * Enum to indicate what kind of from limits we have.
     */
    public enum PaymentLimitType {
	    /**
	     * Unlinked limit type.
	     */
	    UNLINKED,
            /**
             * BPay limit type.
             */
            BPAY,
            /**
             * IMT limit type.
             */
            IMT,
            /**
             * NONE, limit type.
             */
            NONE
    }

    /**
     * Red color.
     */
    public static final int COLOR_RED = 1;

    /**
     * Blue color.
     */
    public static final int COLOR_BLUE = 2;

    /**
     * Grey color.
     */
    public static final int COLOR_GREY = 3;

    /**
     * Product Content json path.
     */
    public static final String ORIGINATION_PRODUCT_CONTENT_PATH = "fenletra-app/" +
            "sales-framework/product-catalogue/product-lists-ntb/bank-accounts/v1-0/" + "content.js";

    /**
     * Content key for Product list name.
     */
    public static final String PRODUCT_LIST_NAME = "productListName";

    /**
     * Content key for Product category show comparison table.
     */
    public static final String PRODUCT_CATEGORY_SHOW_COMPARISON_TABLE = "productCategoryShowComparisonTable";

    /**
     * Content key for Product sub category name.
     */
    public static final String PRODUCT_SUB_CATEGORY_NAME = "productSubCategoryName";

    /**
     * Content key for Product sub category tier.
     */
    public static final String PRODUCT_SUB_CATEGORY_TIER = "productSubCategoryTier";

    /**
     * Content key for Product sub category header strap line.
     */
    public static final String PRODUCT_SUB_CATEGORY_HEADER_STRAP_LINE =
            "productSubCategoryHeaderStrapLine";

    /**
     * Content key for Product sub category show mbox.
     */
    public static final String PRODUCT_SUB_CATEGORY_SHOW_MBOX = "productSubCategoryShowMbox";

    /**
     * Content key for Product sub category header title.
     */
    public static final String PRODUCT_SUB_CATEGORY_HEADER_TITLE = "productSubCategoryHeaderTitle";

    /**
     * Content key for Product sub category list.
     */
    public static final String PRODUCT_SUB_CATEGORY_LIST = "productSubCategoryList";

    /**
     * Content key for Product sub category title.
     */
    public static final String PRODUCT_SUB_CATEGORY_TITLE = "productSubCategoryTitle";

    /**
     * Complete access product code.
     */
    public static final String PRODUCT_SUB_CODE_COMPLETE_ACCESS = "56";

    /**
     * Smart access product code.
     */
    public static final String PRODUCT_SUB_CODE_SMART_ACCESS = "54";

    /**
     * Key for category name.
     */
    public static final String CATEGORY_NAME = "categoryName";

    /**
     * Key for category content eg. helpguide.
     */
    public static final String CATEGORY_CONTENT = "categoryContent";

    /**
     * Key for expanded at index.
     */
    public static final String EXPANDED_AT_INDEX = "expandedAtIndex";

    /**
     * Key for the support hub.
     */
    public static final String SUPPORT_HUB = "supportHub";

    /**
     * Key for a support hub FAQ answer.
     */
    public static final String SUPPORT_HUB_FAQ_ANSWER = "supportHubFaqAnswer";

    /**
     * Key for a support hub FAQ question.
     */
    public static final String SUPPORT_HUB_FAQ_QUESTION = "supportHubFaqQuestion";

    /**
     * Key for the support hub topic content list.
     */
    public static final String SUPPORT_HUB_SUB_TOPIC_CONTENT_LIST = "supportHubTopicContentList";

    /**
     * Key for the support hub sub topic list.
     */
    public static final String SUPPORT_HUB_SUB_TOPIC_LIST = "supportHubSubTopicList";

    /**
     * Key for the support hub topic page name.
     */
    public static final String SUPPORT_HUB_SUB_TOPIC_PAGE_NAME = "supportHubTopicPageName";

    /**
     * Key for the support hub topic content name.
     */
    public static final String SUPPORT_HUB_TOPIC_CONTENT_NAME = "supportHubTopicContentName";

    /**
     * Key for the support hub topic name.
     */
    public static final String SUPPORT_HUB_TOPIC_NAME = "supportHubTopicName";

    /**
     * Key for the youth card weekly limit lock.
     */
    public static final String CARDS_YOUTH_LIMITS_LOCK_KEY = "youthCardWeeklyLimitLockKey";

    /**
     * Value corresponding to display goals view only.
     */
    public static final String SHOW_GOALS_VIEW_ONLY = "showGoalsViewOnly";

    /**
     * Program key with goal categories cached value.
     */
    public static final String GOAL_CATEGORIES_CACHE_KEY = "goalCategoriesCacheKey";

    /**
     * Program key with savings achievements cached value.
     */
    public static final String SAVINGS_ACHIEVEMENTS_CACHE_KEY = "savingsAchievementsCacheKey";

    /**
     * Key for goals other subcategory.
     */
    public static final String GOAL_SUB_CATEGORY_KEY_OTHER = "other";

	/**
	 * Emergency fund goal key.
	 */
	public static final String GOAL_EMERGENCY = "emergency";

	/**
	 * Valid character pattern for emergency fund.
	 */
	public static final String VALID_EMERGENCY_FUND_CHAR_PATTERN = "[A-z 0-9@#\\$_&\\-+()\\[\\]\\/\\*\"':;.,!?%]*";

	/**
	 * Emergency fund amount for first option.
	 */
	public static final Double EMERGENCY_FUND_AMOUNT_FIRST_OPTION = 10.00;

	/**
	 * Emergency fund amount for second option.
	 */
	public static final Double EMERGENCY_FUND_AMOUNT_SECOND_OPTION = 15.00;

	/**
	 * Emergency fund amount for third option.
	 */
	public static final Double EMERGENCY_FUND_AMOUNT_THIRD_OPTION = 20.00;

    /**
     * Constructor is private as this just holds constants.
     */
    private Constants() {
    }

}
