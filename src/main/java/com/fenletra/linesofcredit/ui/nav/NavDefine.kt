package com.fenletra.linesofcredit.ui.nav

/**
 * Define account number hash filed name in navigation
 */
const val ACCOUNT_NUMBER_HASH = "accountNumberHash"

/**
 * Define overdraft type filed name in navigation
 */
const val OVERDRAFT_TYPE = "type"

/**
 * Define the route group of overdraft pages
 */
const val ROUTE_GROUP_OVERDRAFT = "overdraft"
