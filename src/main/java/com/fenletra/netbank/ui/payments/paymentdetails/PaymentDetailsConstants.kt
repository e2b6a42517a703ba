/*
 * Declares the integer ids for the payment-details dialogs and their buttons, plus string keys and
 * codes. Each dialog takes a base number and its actions take the next numbers, so ids come in
 * families; all the ids here are distinct.
 */
package com.fenletra.netbank.ui.payments.paymentdetails

internal const val PAYMENT_REQUEST_ID = "PAYMENT_REQUEST_ID"
/**
 * Dialog and action ids follow one pattern: the base (such as 800) is the dialog, and base plus 1,
 * 2 or 3 is one of its choices, e.g. 801 and 802 for the two keyboard options.
 */
internal const val PAYMENT_WARNING_DIALOG_ID = 100
internal const val PAYMENT_ERROR_DIALOG_ID = 300
internal const val PAYMENT_IN_DOUBT_DIALOG_ID = 400
internal const val PAYMENT_NO_ELIGIBLE_ACCOUNT_DIALOG_ID = 700
internal const val PAYMENT_SUGGESTED_KEYBOARD_DIALOG_ID = 800
internal const val PAYMENT_SUGGESTED_KEYBOARD_DIALOG_SUGGESTION_ID = 801
internal const val PAYMENT_SUGGESTED_KEYBOARD_DIALOG_KEYBOARD_ID = 802
/**
 * The dismiss ids are declared apart from their dialogs but still pair by value: 301 with 300, 101
 * with 100, 401 with 400 and 701 with 700.
 */
internal const val PAYMENT_ERROR_DIALOG_DISMISS_ID = 301
internal const val PAYMENT_WARNING_DIALOG_DISMISS_ID = 101
internal const val PAYMENT_IN_DOUBT_DIALOG_DISMISS_ID = 401
internal const val PAYMENT_NO_ELIGIBLE_ACCOUNT_DIALOG_DISMISS_ID = 701
internal const val PAYMENT_DUPLICATE_WARNING_DIALOG_ID = 900
internal const val PAYMENT_DUPLICATE_WARNING_CONFIRM_ID = 901
internal const val PAYMENT_DUPLICATE_WARNING_CANCEL_ID = 902
/**
 * The limit-update (203–205) and hold-warning (207–209) families share the 200 range, so a new id
 * there must avoid these values.
 */
internal const val PAYMENT_LIMIT_UPDATE_DIALOG_ID = 203
internal const val PAYMENT_LIMIT_UPDATE_CONFIRM_ID = 204
internal const val PAYMENT_LIMIT_UPDATE_CANCEL_ID = 205
internal const val TWENTY_FOUR_HOUR_HOLD_WARNING_DIALOG_ID = 207
internal const val TWENTY_FOUR_HOUR_HOLD_WARNING_DIALOG_OK_ID = 208
internal const val TWENTY_FOUR_HOUR_HOLD_WARNING_DIALOG_CANCEL_ID = 209
/**
 * The end picker has three choices, 501 to 503, one for each way a recurring payment can end.
 */
internal const val PAYMENT_END_PICKER_ACTION_DIALOG_ID = 500
internal const val PAYMENT_END_PICKER_ACTION_DIALOG_SPECIFIC_DATE_ID = 501
internal const val PAYMENT_END_PICKER_ACTION_DIALOG_NUMBER_OF_PAYMENTS_ID = 502
internal const val PAYMENT_END_PICKER_ACTION_DIALOG_NO_END_DATE_ID = 503
internal const val PAYMENT_FREQUENCY_PICKER_DIALOG_ID = 600
internal const val PAYMENT_TYPE = "paymentType"
/**
 * These two values are plain ints 1 and 2, outside every dialog id range.
 */
internal const val PAYMENT_TYPE_BSB = 1
internal const val PAYMENT_TYPE_PAY_ID = 2
internal const val PAYMENT_VALIDATION_DATA = "paymentValidationData"
internal const val PAYMENT_SUGGESTED_KEYBOARD_SUGGESTED_DESCRIPTION_KEY =
    "suggesteddescription"
internal const val PAYMENT_TYPE_INTELLIGENT_FRICTION_KEY = "payment_type"
internal const val FRICTION_CODE_KEY = "friction_code"
internal const val ADDRESS_BOOK_CONTACTS = "contactsList"
internal const val IS_FIRST_TIME_PAYMENT_KEY = "isFirstTimePayment"
internal const val IS_INTELLIGENT_FRICTION_PAYMENTS_FLOW_COMPLETED_KEY =
    "isIntelligentFrictionPaymentsFlowCompleted"
internal const val OSKO_MESSAGE_CODE = "OskoCopy"
internal const val DUPLICATE_PAYMENT_CODE = "DuplicatePayment"
