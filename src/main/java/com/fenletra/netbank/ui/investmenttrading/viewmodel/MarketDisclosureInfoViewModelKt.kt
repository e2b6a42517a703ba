package com.fenletra.netbank.ui.investmenttrading.viewmodel

/**
 * Log tag shared across this package, taken from the MarketDisclosureInfoViewModel class name.
 */
internal val TAG: String = MarketDisclosureInfoViewModel::class.java.simpleName
