/*
 * Holds the session-cache key used by the legacy preferences read.
 */
package com.fenletra.moneymanagement.cashflow.data.repository

const val MYSPEND_USER_PREFERENCES_CACHE_KEY = "MyspendUserPreferencesCacheKey"
