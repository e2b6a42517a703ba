package com.fenletra.billsense.ui.billhub.view

/**
 * Adapter view-type ids; each must stay distinct so every bill kind gets its own tile layout.
 */
private const val OVERDUE_TILE = 1

private const val SCHEDULED_PAYMENT_TILE = 2

private const val BPAY_VIEW_BILL_TILE = 3

private const val SCHEDULED_BPAY_VIEW_BILL_TILE = 4

private const val OTHER_BILL_TILE = 5

private const val HOME_LOAN_BILL_TILE = 6

private const val CARD_ON_FILE_BILL_TILE = 7

private const val DIRECT_DEBIT_BILL_TILE = 8

private const val CREDIT_CARD = 9

private const val PERSONAL_LOAN_TILE = 10

private const val PREDICTED_BPAY_BILL_TILE = 11

private const val MANUAL_BILL = 12
