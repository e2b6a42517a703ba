/*
 * Declares file-private string keys and integer ids, visible only within this file.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

private const val POSITION = "position"
private const val BILLER_ID = "billerId"
private const val CONFIRM_ACTION = 1
private const val CANCEL = 2
private const val CONFIRM_DELETE_BILLER_DIALOG_ID = 101
