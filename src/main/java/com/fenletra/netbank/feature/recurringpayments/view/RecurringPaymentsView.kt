/*
 * Declares the MVP view contract for the recurring payments screen: finishing with copy text,
 * reporting an error that may hide a button, and showing the fetched, empty or populated lists.
 */
package com.fenletra.netbank.feature.recurringpayments.view

import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsResponse
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy

interface RecurringPaymentsView : BaseMvpView {

    fun onDonePressed(copyDto: RecurringPaymentsCopy)

    fun handleError(hideButton: Boolean)

    fun handleSuccess(data: RecurringPaymentsResponse)

    fun displayEmptyList()

    fun displayPopulatedList(data: RecurringPaymentsResponse)
}
