/*
 * Shared constants for the account details screen: tab positions, dialog and dialog-action ids,
 * and bundle keys that carry a sales product id and instalment ids.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

private const val REPAYMENTS_TAB_POSITION = 0
private const val PURCHASE_AND_TRANSACTION_TAB_POSITION = 1
const val DIALOG_ID_PAY_HEADER = 10
const val DIALOG_ID_PAY_INSTALMENT = 11
const val DIALOG_ACTION_PAY_NOW = 1
const val DIALOG_ACTION_SELECT_REPAYMENTS = 2
const val DIALOG_ACTION_SALES_PRODUCT_ID = "salesProductId"
const val DIALOG_ACTION_INSTALLMENT_IDS = "InstalmentIds"
