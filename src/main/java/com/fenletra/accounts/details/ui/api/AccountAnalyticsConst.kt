package com.fenletra.accounts.details.ui.api

/**
 * Section value used for Accounts interactions.
 */
const val ACCOUNTS_VIEW = "accounts-view"

/**
 * Interaction value used for Account Details screen interactions.
 */
const val ACCOUNT_DETAILS = "account-details"

/**
 * Interaction value used for a transaction drill down.
 */
const val INTERACTION_TRANSACTION_DRILLDOWN = "transaction-drilldown"

/**
 * Interaction value used when a user triggers actions to see more transactions.
 */
const val INTERACTION_VIEW_MORE_TRANSACTIONS = "view-more-transactions"

/**
 * Interaction value used for interaction when user clicks on manage account.
 */
const val INTERACTION_MANAGE_ACCOUNT = "manage-account"

/**
 * Interaction value used when user interact with card image.
 */
const val INTERACTION_CARD_IMAGE = "card-image"

/**
 * Interaction value used when user change a transaction category.
 */
const val INTERACTION_CHANGE_CATEGORY = "change-category"

/**
 * Value used for the direct-debit-setup dimension when the product does not have a direct debit account.
 */
const val DIRECT_DEBIT_SETUP_FALSE = "direct-debit-setup-false"

/**
 * Value used for the direct-debit-setup dimension when the product does have a direct debit account.
 */
const val DIRECT_DEBIT_SETUP_TRUE = "direct-debit-setup-true"
