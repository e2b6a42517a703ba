package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

/**
 * No length compared against this default can ever exceed it.
 */
private const val DEFAULT_CURRENCY_PRECISION = Int.MAX_VALUE
