/*
 * Holds the deep link host names matched by the navigation class and the bundle keys it writes.
 */
@file:JvmName("QrCodeTransactionsInboundImplKt")

package com.fenletra.qrcardless.ui.nav

internal const val HOST_QR_WITHDRAW = "qrwithdrawal"

internal const val HOST_ATM_WITHDRAW = "atmwithdrawal"
internal const val HOST_QR_DEPOSIT = "qrdeposit"
/**
 * Its host part equals HOST_QR_CARDLESS_WITHDRAW_DEPOSIT, so this URI opens the splash screen.
 */
const val HOST_QR_CARDLESS_NEW_SPLASH_SCREEN = "cba.fenletra.phone://qrcardlesswithdrawanddeposit"
internal const val HOST_QR_CARDLESS_WITHDRAW_DEPOSIT = "qrcardlesswithdrawanddeposit"

const val ARG_CLOSE_ACTION = "closeaction"
internal const val IS_WITHDRAWAL_ENTRY = "isWithdrawalEntry"
