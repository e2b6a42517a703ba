/*
 * Internal string constants, one per placeholder key and visible only within this module. Each
 * value is the literal key text, so renaming a value changes which key gets matched.
 */
package com.fenletra.paymentmandates.ui.common

internal const val PLACEHOLDER_AMOUNT = "amount"

internal const val PLACEHOLDER_FREQUENCY = "frequency"

internal const val PLACEHOLDER_MERCHANT_NAME = "merchantName"

internal const val PLACEHOLDER_INITIATING_PARTY = "initiatingParty"

internal const val PLACEHOLDER_DUE_DATE = "dueDate"

internal const val PLACEHOLDER_EXECUTE_NOT_BEFORE_TIME = "executeNotBeforeTime"

internal const val PLACEHOLDER_FIELD_LABEL = "fieldLabel"

internal const val PLACEHOLDER_FIELD_VALUE = "fieldValue"

internal const val PLACEHOLDER_ULTIMATE_CREDITOR = "ultimateCreditor"

internal const val PLACEHOLDER_ACCOUNT = "account"

internal const val PLACEHOLDER_MAXIMUM_AMOUNT = "maximumAmount"
