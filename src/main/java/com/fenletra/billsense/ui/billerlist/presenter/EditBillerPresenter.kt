package com.fenletra.billsense.ui.billerlist.presenter

/**
 * Currency code used when amounts are formatted or sent.
 */
private const val CURRENCY = "AUD"
