/*
 * Declares the callbacks that promise-to-pay screens call on their host to move between steps,
 * such as starting a transfer, scheduling a payment, changing back and navigation behaviour, or
 * ending the flow. The reminder fragment's finishExperience is one caller.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.netbank.domain.Account

import java.math.BigDecimal
import java.util.Date

interface PromiseToPayListener {
    fun startTransfer(arrearAmount: BigDecimal, accountID: Int, arrearBucket: Int, payNowAmount: BigDecimal)
    fun setHasNavigationActivated(hasNavigation: Boolean)
    fun onSchedulePayment(amount: BigDecimal, date: Date)
    fun setAllowBack(allowBack: Boolean)
    fun finishExperience()
    fun onZeroPayNowSelected()
    fun onAccountSelectorBottomSheetClose()
    fun noAccountSelectedError()
    fun onDisagreeToPromise()
    fun onManualPayment(date: String)
    fun onAccountSelection(account: Account)
    fun onPaymentCommitted(amount: String, date: String)
}
