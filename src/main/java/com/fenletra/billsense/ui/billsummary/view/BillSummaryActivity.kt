package com.fenletra.billsense.ui.billsummary.view

private const val ACCOUNT_ID = "accountIdentifier"
/**
 * Top-level and delete-sheet actions share the value 1, so an action ID only has meaning alongside
 * the dialog ID it arrived with.
 */
private const val ACTION_ID_DELETE = 1
private const val ACTION_ID_DELETE_ACTION_CANCEL = 3
private const val ACTION_ID_DELETE_CURRENT_OCCURRENCE = 1
private const val ACTION_ID_DELETE_FUTURE_OCCURRENCE = 2
private const val BILL = "Bill"
private const val BILL_SEQ_NUMBER = "billSeqNumber"
private const val BILLER_ID = "billerId"
private const val BPAY_CUSTOMER_NUMBER = "bPayCustomerNo"
private const val CARD_NUMBER = "cardNumber"
/**
 * Dialog IDs start at 101 so they stay apart from the small action IDs above.
 */
private const val DELETE_ACTION_DIALOG = 101
private const val DELETE_LAST_INSTANCE_ACTION_DIALOG = 103
private const val DISMISS_ACTION_DIALOG = 102
private const val PAYMENT_SYSTEM = "paymentSystem"
