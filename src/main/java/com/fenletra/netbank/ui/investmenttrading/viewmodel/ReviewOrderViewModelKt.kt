/*
 * Declares a public top-level debounce constant of 500, typed as Long.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

const val ORDER_DEBOUNCE_TIME = 500L
