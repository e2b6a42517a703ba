package com.fenletra.chat.transactionselector.ui.transactionselector.nav

/**
 * These keys name navigation arguments; renaming one breaks argument lookup on the receiving
 * screen.
 */
const val ACCOUNT_NAME = "displayAccountName"
const val ACCOUNT_NUMBER = "accountNumber"
private const val ANIMATION_DURATION = 200
/**
 * Result extras returned to the caller; keep them stable for any code reading the result intent.
 */
const val EXTRA_CLOSE_TRANSACTION_SELECTOR = "EXTRA_CLOSE_TRANSACTION_SELECTOR"
const val EXTRA_SELECTED_TRANSACTIONS = "EXTRA_SELECTED_TRANSACTIONS"
const val FORMATTED_ACCOUNT_NUMBER = "formattedAccountNumber"
const val MAX_SELECTION = "maxSelection"
const val NUMBER_OF_DAYS = "numberOfDays"
const val PRODUCT_CODE = "productCode"
const val PRODUCT_NAME = "productName"
const val PRODUCT_SUB_CODE = "productSubCode"
private const val ROUTE_CONFIRM_SCREEN = "confirmscreen"
private const val ROUTE_REVIEW_SCREEN = "reviewscreen"

private const val ROUTE_TRANS_SEL_GROUPS = "TransactionSelector"
