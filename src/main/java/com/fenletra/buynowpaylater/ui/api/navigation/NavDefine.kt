/*
 * Shared string keys for BNPL navigation arguments, query parameters and onboarding error details.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

const val ACCOUNT_NUMBER = "accountNumber"
const val ACCOUNT_NUMBER_HASH = "accountNumberHash"
const val INSTALMENT_IDS = "instalmentIds"
const val SALES_PRODUCT_ID = "salesProductId"
const val BUY_NOW_PAY_LATER_DEEPLINK_URL = "stepPayProductDeepLinkUrl"
const val ERROR_CAUSE = "errorCause"
const val ENTRY_POINT = "entryPoint"
const val RECEIPT_ARGUMENTS = "result"

/**
 * Holds the same string as ACCOUNT_NUMBER_HASH, so both names address one key.
 */
const val ACCOUNT_NUMBER_HASH_QUERY_KEY = "accountNumberHash"

/**
 * These six keys describe one onboarding error screen: its type, header and body text, icon, and
 * action button with its URL.
 */
const val BNPL_ONBOARDING_ERROR_TYPE = "errorType"
const val BNPL_ONBOARDING_ERROR_HEADER = "header"
const val BNPL_ONBOARDING_ERROR_BODY = "body"
const val BNPL_ONBOARDING_ERROR_ICON = "icon"
const val BNPL_ONBOARDING_ERROR_ACTION_BUTTON = "actionButton"
const val BNPL_ONBOARDING_ERROR_ACTION_BUTTON_URL = "actionButtonUrl"

const val REFRESH_ACCOUNT = "refreshAccount"
const val HAS_WARNING = "hasWarning"
