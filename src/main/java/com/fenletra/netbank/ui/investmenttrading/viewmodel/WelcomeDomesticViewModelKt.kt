/*
 * Holds the marker substring that decides which welcome hyperlink clicks are tracked.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

internal const val START_INVEST = "startinvest"
