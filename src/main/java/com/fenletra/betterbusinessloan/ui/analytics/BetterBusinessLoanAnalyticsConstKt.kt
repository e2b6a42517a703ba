/*
 * String labels sent to analytics as sections, pages and interaction types. Some pages share their
 * string with an interaction: PAGE_PAY_MINIMUM matches INTERACTION_TYPE_PAY_MINIMUM, and
 * PAGE_WHATS_PAY_MINIMUM matches INTERACTION_WHATS_A_MINIMUM_REPAYMENT. Changing one of these
 * strings therefore does not change the matching constant.
 */
@file:JvmName("BetterBusinessLoanAnalyticsConstKt")

package com.fenletra.betterbusinessloan.ui.analytics

/**
 * Sent as the page for the account-details events and as the subSection for every other tracked
 * page.
 */
const val ACCOUNT_DETAILS = "account-details"

const val ACCOUNTS_VIEW = "accounts-view"

const val INTERACTION_MANAGE_ACCOUNT = "manage-account"

const val INTERACTION_TYPE_GO_BACK = "go-back"

const val INTERACTION_TYPE_NEXT = "next"

const val INTERACTION_TYPE_OK = "ok"

const val INTERACTION_TYPE_PAY_MINIMUM = "pay-minimum"

const val INTERACTION_TYPE_PAY_MORE_THAN_MINIMUM = "pay-more-than-minimum"

const val INTERACTION_WHATS_A_MINIMUM_REPAYMENT = "whats-a-minimum-repayment"

const val PAGE_CHANGE_REPAYMENT_AMOUNT = "change-repayment-amount"

const val PAGE_CHANGE_REPAYMENT_CONFIRMATION = "change-repayment-confirmation"

const val PAGE_CHANGE_REPAYMENT_ERROR = "change-repayment-error"

const val PAGE_PAY_MINIMUM = "pay-minimum"

const val PAGE_PAY_MORE_THAN_MINIMUM = "pay-more-than-minimum"

const val PAGE_UNABLE_TO_CHANGE_AMOUNT_RIGHT_NOW = "unable-to-change-amount-right-now"

const val PAGE_WHATS_PAY_MINIMUM = "whats-a-minimum-repayment"
