/*
 * Argument key under which the count of added bills is stored.
 */
@file:JvmName("ConfirmationCompleteFragmentKt")

package com.fenletra.billsense.ui.confirmbills.view

internal const val NUM_BILLS_ADDED = "numBillsAdded"
