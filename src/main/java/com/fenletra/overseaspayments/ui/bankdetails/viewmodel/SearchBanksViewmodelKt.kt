/*
 * Sets the delay, in milliseconds, used to debounce bank search queries.
 */
@file:JvmName("SearchBanksViewmodelKt")

package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

const val DEBOUNCE_TIME_MILLIS = 100L
