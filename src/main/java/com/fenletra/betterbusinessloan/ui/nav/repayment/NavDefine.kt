/*
 * Shared keys for the repayment flow: the route-group name and the argument names that screens use
 * to pass values, grouped by the screen that receives them.
 */
package com.fenletra.betterbusinessloan.ui.nav.repayment

const val ROUTE_GROUP_REPAYMENT = "repayment"
const val ARGUMENT_PRODUCT_NAME = "productName"
const val ARGUMENT_ACCOUNT_INFO = "accountInfo"
const val ARGUMENT_REFRESH_NEEDED = "refreshNeeded"

// Minimum Repayment Screen args
const val CRA_REASON_CODE = "craReasonCode"

/**
 * This value matches the {repaymentAmount} placeholder in the success-result route path.
 */
const val REPAYMENT_AMOUNT = "repaymentAmount"

const val REPAYMENT_AMOUNT_DISPLAY_VALUE = "repaymentAmountDisplayValue"

const val MINIMUM_REPAYMENT_AMOUNT = "minimumRepaymentAmount"

const val REPAYMENT_FREQUENCY = "repaymentFrequency"

// Pay Minimum Screen args
const val MINIMUM_REPAYMENT_AMOUNT_DISPLAY_VALUE = "minimumRepaymentAmountDisplayValue"

const val NEXT_REPAYMENT_DATE = "nextRepaymentDate"

// CheckoutResult Screen (Success Screen) args
const val REPAYMENT_RESPONSE = "repaymentResponse"
