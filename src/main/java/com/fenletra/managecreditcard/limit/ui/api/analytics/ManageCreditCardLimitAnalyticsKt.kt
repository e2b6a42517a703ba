/*
 * String constants naming pages and interactions for analytics calls.
 */
@file:JvmName("ManageCreditCardLimitAnalyticsKt")

package com.fenletra.managecreditcard.limit.ui.api.analytics

private const val SECTION = "accounts-view"
const val ACCOUNT_DETAILS = "account-details"

const val INTERACTION_LIMIT = "limit"
