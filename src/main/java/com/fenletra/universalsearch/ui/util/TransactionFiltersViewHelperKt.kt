@file:JvmName("TransactionFiltersViewHelperKt")

package com.fenletra.universalsearch.ui.util

/**
 * Date index of the default date range filter, whose close icon is hidden.
 */
const val DATE_INDEX_DEFAULT = 10
