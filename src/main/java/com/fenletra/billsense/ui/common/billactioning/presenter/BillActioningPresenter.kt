package com.fenletra.billsense.ui.common.billactioning.presenter

private const val TRANSFER = "Transfer"
private const val PAYMENT = "Payment"
/**
 * The bill id is appended straight after "billId=".
 */
private const val SHOW_BILL_DEEPLINK_PREFIX =
    "netbank://netbank/ESD/Bills.Management/BPayViewBillsLauncher/1?billId="
/**
 * Dates are taken in Sydney time, so day boundaries follow that zone.
 */
private const val SYDNEY_TIMEZONE = "Australia/Sydney"

private const val SEE_PREVIOUS_BPAY_BILL =
    "netbank://netbank/ESD/Bills.Management/PreviousBillsLaunch/1"

/**
 * Thirty days is used as the length of a month.
 */
private const val ONE_MONTH = 30
private const val MAX_NUMBER_TRANSACTIONS = 50
