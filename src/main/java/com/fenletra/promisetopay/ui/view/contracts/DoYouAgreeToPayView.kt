/*
 * Contract for the agree-to-pay screen. It exposes the arrear and account values as read-only
 * properties and receives its content as DoYouAgreeToPayModel. Its other callbacks cover the
 * title, the due-date reminder, the date range, the date outcome, save errors and a message link.
 */
package com.fenletra.promisetopay.ui.view.contracts

import com.fenletra.promisetopay.data.model.DoYouAgreeToPayModel
import java.math.BigDecimal
import java.util.Calendar

interface DoYouAgreeToPayView : BaseContentManagedView<DoYouAgreeToPayModel> {
    val arrearAmount: BigDecimal
    val accountID: Int
    val accountHash: String
    val accountProductCode: String
    val arrearBucket: Int

    fun setTitle(title: String)
    fun onDisagree()
    fun setDueDateReminder(dueDate: String)
    fun hideDueDateReminder()
    fun onPromiseSaveError()
    /**
     * The start and end dates bound the range, and the default date is the one inside it to
     * preselect.
     */
    fun setDates(startDate: Calendar, endDate: Calendar, defaultDate: Calendar)
    fun onDateEntered(amount: String, date: String)
    fun onDateNotEntered()
    fun onMessageUs(url: String)
}
