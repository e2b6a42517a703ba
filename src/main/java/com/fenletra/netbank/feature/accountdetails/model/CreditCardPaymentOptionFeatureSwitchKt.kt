@file:JvmName("CreditCardPaymentOptionFeatureSwitchKt")

package com.fenletra.netbank.feature.accountdetails.model

/**
 * Analytics page name and tags recorded for the repayment experiment.
 */
const val CC_EXPERIMENT_PAGE_NAME = "cc-payment-options-prompt"

const val CC_EXPERIMENT_NAME_TAG = "experimentname"

const val CC_EXPERIMENT_NAME_VALUE = "CCRepaymentExperiment"

const val CC_EXPERIMENT_VARIANT_TAG = "experimentvariant"

const val CC_EXPERIMENT_ADD_FIVE_PERCENT_PAYMENT_OPTION = "AddFivePercentPaymentOption"

const val CC_EXPERIMENT_REMOVE_MINIMUM_PAYMENT_OPTION = "RemoveMinimumPaymentOption"

const val CC_EXPERIMENT_CONTROL_GROUP_OPTION = "Control"

/**
 * Percentage of the closing balance offered as the additional payment option.
 */
const val PERCENTAGE = 5

/**
 * A minimum payment up to this percentage of the closing balance is not treated as an instalment plan.
 */
const val MIN_PERCENTAGE = 2

/**
 * Float divider, so the percentage maths mixes Float and Double arithmetic.
 */
const val PERCENTAGE_DIVIDER = 100.0f

/**
 * A minimum payment equal to this floor is treated as not an instalment plan.
 */
const val LEAST_MINIMUM_PAYMENT_AMOUNT = 25.00
