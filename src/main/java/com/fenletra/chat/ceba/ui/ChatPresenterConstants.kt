/*
 * Collects the string keys, labels, activity names and delay values used by the chat presenter
 * code; the JvmName annotation makes Java code reach the public ones as static members of
 * ChatPresenterKt.
 */
@file:JvmName("ChatPresenterKt")

package com.fenletra.chat.ceba.ui

/*
 * Constants used in ChatPresenter and it's associated classes
 */
const val MESSAGE_ASYNC_CHAT_HISTORY = "text"
const val MESSAGE_ASYNC_CONTENT = "message"
/**
 * KEY and every other private constant in this file can be read only from within this file, while
 * the public constants are visible to any caller.
 */
private const val KEY = "key"
private const val VALUE = "value"
const val SSO_DEEPLINK = "netbank://"
const val ASYNC_HIDE_KEYBOARD_FOR_LOADER_DELAY_MILLS =
    400L
const val ESCALATION_VOICE_CALL_INPUT_TEXT_DELAY = 10L
const val ESCALATION_VOICE_CALL_DELAY_IN_MS = 300L
const val ESCALATION_VOICE_CALL_CANCEL_DELAY_IN_MS = 600L
const val TRANSACTIONS_SELECTED = "Transactions selected"
const val ACCOUNT_SELECTOR_STATUS_ACTIVE = "Active"
const val ACCOUNT_SELECTOR_STATUS_CLOSED = "Closed"
const val ACCOUNT_SELECTOR_CLOSED_HEADER = "Closed accounts"

/**
 * Declared as Long although it is named as an attempt count, so comparing it with an Int counter
 * needs a conversion.
 */
const val LIVE_AGENT_RETRY_ATTEMPT = 10L
// Handle time when live agent is connected and animation be shown
const val LIVE_AGENT_CONNECTION_DELAY_IN_MS = 1000L
const val LIVE_AGENT_ENDED_POST_ANIMATION_DELAY_IN_MS = 1000L
const val MINIMUM_CREATE_ASYNC_CONVERSATION_LOADING_DELAY_IN_MS = 4500L

// Replaced index to be used when handling live agent cancel messages.
const val LIVE_AGENT_CANCEL_MESSAGE_POSITION = -1

/**
 * Ends with a slash, so a file name such as Statement.pdf can be appended directly to form a path
 * inside this folder.
 */
const val CACHE_FOLDER = "documents//statement/"
const val FINANCIAL_SERVICES_GUIDE_PATH =
    "/personal/apply-online/download-printed-forms/FSRA0074_BR173_PrintVersion_1811.pdf"

const val VIEW_STATEMENTS = "View statements"
const val SELECT_TRANSACTION = "Select transaction"
const val FINANCIAL_SERVICES_GUIDE = "Financial Services Guide"

private const val VIEW_STATEMENT_PAGE_TAG = "view-statements"
private const val OPEN_STATEMENT_TAG = "open-statement"
private const val DRAG_DOWN_TAG = "drag-down"
private const val GO_BACK_TAG = "go-back"
private const val STATEMENT_PDF_FILE = "Statement.pdf"
private const val DOWNLOADED_STATEMENT_TAG = "downloaded"
private const val CLOSE_TAG = "close"
private const val EMPTY_VALUE = ""
private const val PDF_EXTENSION = "pdf"
private const val NO_STATEMENT_DESC = "There are no statements for this account right now."
const val DATE_SELECTOR_ACTIVITY_NAME = "DateSelector.Select"
/**
 * Ends with a hyphen, so it reads as a prefix with a value joined onto its end.
 */
private const val DOWNLOAD_TIME_TAG = "download-time-"
private const val DOCUMENT_VIEW = "document-view"
private const val STATEMENT_LIST_SUB_SECTION = "statements-list"
private const val TRUE_STRING_VALUE = "true"
private const val FALSE_STRING_VALUE = "false"
const val GENERIC_LIST_PICKER_ACTIVITY_NAME = "GenericListPicker.SelectOption"
private const val DOCUMENT_VIEW_ERROR = "document-view-error"

// Attribute Path leading to Chat retry message content
private const val RETRY_MESSAGE_CONTENT_AEM_PATH =
    "fenletra-app/ceba/cebaretry/v1-0/content.js"

// Attribute Path leading to Chat upgrade content
private const val UPGRADEMESSAGE_CONTENT_AEM_PATH =
    "fenletra-app/ceba/upgrademessage/v1-0/content.js"
/**
 * Both animation delays are Int, unlike the Long delays above, so passing them where a Long is
 * expected needs toLong().
 */
const val MESSAGE_ANIMATION_DELAY_MILLIS = 1000

const val TYPING_ANIMATION_DELAY_MILLIS = 2000
const val TRANSACTION_SELECT_ACTIVITY_NAME = "Account.TransactionSelector.Select"
