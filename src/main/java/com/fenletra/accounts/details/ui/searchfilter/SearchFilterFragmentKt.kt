/*
 * Holds the search filter's shared constants; ANY_CATEGORY is the marker the presenter maps to no
 * category id.
 */
@file:JvmName("SearchFilterFragmentKt")

package com.fenletra.accounts.details.ui.searchfilter

private const val SELECT_CATEGORY_REQUEST_CODE = 1

private const val SELECT_RESULT_REQUEST_CODE = 2

internal const val ANY_CATEGORY: String = "Any"

const val ACCOUNT = "account"

const val IS_FALLBACK_EXPERIENCE = "isFallBackExperience"
