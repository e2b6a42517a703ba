/*
 * Integer IDs that link each pay-credit-card dialog button built by the data factory to the
 * handler branch that runs when it is tapped.
 */
package com.fenletra.netbank.dialogs.paycreditcard

internal const val PAY_CREDIT_CARD_DIALOG_PAY_OVERDUE_ACTION_ID = 1
internal const val PAY_CREDIT_CARD_DIALOG_PAY_CLOSING_ACTION_ID = 2
internal const val PAY_CREDIT_CARD_DIALOG_PAY_MINIMUM_ACTION_ID = 3
internal const val PAY_CREDIT_CARD_DIALOG_PAY_OTHER_AMOUNT_ACTION_ID = 4
internal const val PAY_CREDIT_CARD_DIALOG_CANCEL_ACTION_ID = 5
