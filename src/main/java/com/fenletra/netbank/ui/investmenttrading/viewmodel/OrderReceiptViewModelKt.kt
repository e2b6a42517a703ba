/*
 * Declares a file-private log tag taken from the order receipt view model's simple class name.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

private val TAG = OrderReceiptViewModel::class.java.simpleName
