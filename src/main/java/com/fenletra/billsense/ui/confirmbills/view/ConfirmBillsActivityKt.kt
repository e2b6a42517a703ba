/*
 * Intent extra keys for the confirmation activity and its result.
 */
@file:JvmName("ConfirmBillsActivityKt")

package com.fenletra.billsense.ui.confirmbills.view

internal const val BILLS = "bills"
internal const val FROM_ONBOARDING = "fromOnboarding"

const val BILLER_ADDED = "billerAdded"
