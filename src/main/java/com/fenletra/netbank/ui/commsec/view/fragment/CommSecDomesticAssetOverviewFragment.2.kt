package com.fenletra.netbank.ui.commsec.view.fragment

/**
 * Debounce window is in milliseconds: 500 means a second tap within half a second of the first is
 * meant to be dropped.
 */
const val CLICK_DEBOUNCE_TIME = 500L
private const val DIALOG_ACTION_CANCEL = 0
private const val DIALOG_ACTION_OPEN_ACCOUNT = 1
const val DOMESTIC_ORIGINATION_DEEPLINK = "example.bank.phone://investmenttradingorigination?offeringcode=EQCDIA"
