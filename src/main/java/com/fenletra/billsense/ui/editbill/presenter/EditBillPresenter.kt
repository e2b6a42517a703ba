package com.fenletra.billsense.ui.editbill.presenter

/**
 * Currency code applied to amounts handled by this presenter.
 */
private const val CURRENCY = "AUD"
