package com.fenletra.businesscashflow.ui.period.categories.view

/**
 * Result key for the transaction category name.
 */
private const val TRANSACTION_CATEGORY_NAME = "ResultKey.TRANSACTION_CATEGORY_NAME"
