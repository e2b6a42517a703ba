package com.fenletra.chat.ceba.business.chat.analytics

/**
 * Section name shared by every chat analytics event built from these tags.
 */
private const val SECTION = "chat"

// Sub Sections
private const val PUSH_SUB_SECTION = "push-notification"
private const val CEBA_SUB_SECTION = "ceba"
private const val ASYNC_SUB_SECTION = "async"

// Pages
private const val PAGE = "conversation"
private const val ONBOARDING = "onboarding"
/**
 * Public, unlike most tags here, so it can be used outside this file.
 */
const val PAGE_DETAIL = "pagedetail"

// Action tags
private const val CREATED = "created"
private const val CLOSE = "close"
private const val BACK = "back"
private const val FAILED = "failed"

// Get statements
private const val EXISTING = "existing"
private const val GETSTATEMENTS = "getstatements"
private const val DOWNLOADED_STATEMENT_TAG = "buttondetail"
private const val SWITCH_TO_LIVE_CHAT = "switch-to-live-chat"
private const val END_LIVE_CHAT = "end-live-chat"
private const val STEP_UP_REQUIRED = "step-up-required"
private const val STEP_UP_SUCCESSFUL = "step-up-successful"
private const val STEP_UP_UNSUCCESSFUL = "step-up-unsuccessful"
private const val PUSH_NOTIFICATION_RECEIVED = "push-notification-received"
private const val PUSH_NOTIFICATION_RECEIVED_CEBA = "push-notification-received-ceba-screen"
private const val PUSH_NOTIFICATION_RECEIVED_ASYNC_SCREEN = "push-notification-received-async-screen"
private const val PUSH_NOTIFICATION_RECEIVED_IN_APP = "push-notification-received-in-app"
private const val CEBA_SCREEN_NOTIFICATIONS_REMINDER_CLICKED = "ceba-screen-notifications-reminder-clicked"
private const val CEBA_SCREEN_NOTIFICATIONS_REMINDER_DISPLAYED = "ceba-screen-notifications-reminder-displayed"
private const val ASYNC_SCREEN_NOTIFICATIONS_REMINDER_CLICKED = "async-screen-notifications-reminder-clicked"
private const val ASYNC_SCREEN_NOTIFICATIONS_REMINDER_DISPLAYED = "async-screen-notifications-reminder-displayed"
/**
 * Context data keys that carry a conversation id, one key for each chat channel.
 */
private const val ASYNC_CONTEXTDATA_KEY = "livepersonconversationid"
private const val CEBA_CONTEXTDATA_KEY = "cebaconversationid"
/**
 * Key for the interaction id inside async context data.
 */
private const val ASYNC_CONTEXTDATA_INTERACTION = "id"
private const val CONVERSATIONHUB_OPEN = "conversationhub-open"
private const val CONVERSATIONHUB_OPEN_ICONNOTIFICATION = "conversationhub-open-iconnotification"

// Page Last Action
private const val CREDIT_CARD_IMAGE = "creditCardImage"
private const val HOME_LOAN_IMAGE = "homeLoanImage"
private const val PERSONAL_LOAN_IMAGE = "personalLoanImage"
private const val SAVINGS_ACCOUNT_IMAGE = "savingsAccountImage"
private const val TRANSACTION_ACCOUNT_IMAGE = "transactionAccountImage"
/**
 * Each value pairs by name with the image tag above it, e.g. CREDIT_CARD_VALUE with
 * CREDIT_CARD_IMAGE.
 */
private const val CREDIT_CARD_VALUE = "CC0000000000000"
private const val HOME_LOAN_VALUE = "HL4000000000000"
private const val PERSONAL_LOAN_VALUE = "PL4900000000000"
private const val SAVINGS_ACCOUNT_VALUE = "BA6SAV0000000000"
private const val TRANSACTION_ACCOUNT_VALUE = "BA6TRAN000000000"
/**
 * Separators for joining several tag or value entries into one analytics string.
 */
private const val COMMA = ","
private const val SEMI_COLON = ";"
private const val AUTO_CHAT_INTERACTIVE = "autochat-interactive"
private const val AUTO_CHAT_ENGAGE = "autochat-engage"

// Card Interaction Tags
private const val CARDS_CLICK = "cards-click"
private const val CARDS_SHOWN = "cards-shown"
private const val ACCOUNTS_CLICK = "accounts-click"
private const val ACCOUNTS_SHOWN = "accounts-shown"

private const val OPEN_FROM_PUSH = "open-from-push"
private const val ASYNC_OPEN_FROM_CEBA = "async-open-from-ceba"
private const val ASYNC_OFFER_ACCEPTED = "async-offer-accepted"
private const val ASYNC_TERMS_AND_CONDITIONS = "tandc"
private const val GENAI_OFFER_ACCEPTED = "genai-offer-accepted"
/**
 * Public so upgrade prompt handlers elsewhere can send the same action tags.
 */
const val TRY_AGAIN = "try-again"
const val UPDATE_NOW = "update-now"
const val NOT_NOW_UPGRADE = "not-now-upgrade"
const val CLOSE_ICON_UPGRADE = "close-icon-upgrade"
const val BACK_BUTTON_UPGRADE = "back-button-upgrade"
const val SHOW_UPGRADE_NATIVE = "show-upgrade-native"

// Update Popup
private const val SHOW_UPGRADE = "show-upgrade"
private const val SHOW_OPTIONAL_UPGRADE = "show-optional-upgrade"
private const val OPTIONAL_UPGRADE_LINK = "optional-upgrade-link"
private const val UPGRADE_LINK = "upgrade-link"
private const val UPGRADE_MESSAGE = "upgrade-message"

// Chat Feedback
private const val DISPLAY_FEEDBACK = "feedback-displayed"
private const val POSITIVE_FEEDBACK = "feedback-positive"
private const val NEGATIVE_FEEDBACK = "feedback-negative"

// Partial Response Retry
private const val PARTIAL_RESPONSE_RETRY = "partial-response-retry"

// Voice call
private const val VOICECALL_LOAD = "voicecall-load"
private const val VOICECALL_CALL = "voicecall-call"
private const val VOICECALL_CANCEL = "voicecall-cancel"

// Cards Activation PCH
private const val PCH_CARD_ACTIVATION_ENTER_PIN = "pch-card-activation-enter-pin"
private const val PCH_CARD_ACTIVATION_WITH_PIN_SUCCESS = "pch-card-activation-with-pin-success"

// Products Ids
private const val CONVERSATION_HUB_PRODUCT_ID = "FE066"
private const val CEBA_PRODUCT_ID = "FE099"
