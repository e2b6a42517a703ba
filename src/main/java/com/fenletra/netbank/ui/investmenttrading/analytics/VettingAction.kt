/*
 * Names the taps on the vetting screens; trackActionVetting forwards the constant with its
 * VettingPage and single-vetting flag.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class VettingAction(val value: String) {
    CHANGE_ORDER("change-order"),
    CANCEL_ORDER("cancel-order"),
    CONFIRM_ORDER("confirm-order"),
    CLOSE("close"),
    REDUCE("reduce-amount"),
    WITHDRAW_TOTAL("withdraw-total-balance"),
    WITHDRAW_AND_CLOSE("withdraw-and-close-account")
}
