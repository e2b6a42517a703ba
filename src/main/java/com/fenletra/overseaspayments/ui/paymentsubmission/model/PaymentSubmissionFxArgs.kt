/*
 * Holds the inputs for one foreign-exchange payment: destination country name and code, delivery
 * method, source account, entered amount, content, selected route and quote id.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import com.fenletra.overseaspayments.business.model.FxAemContent
import com.fenletra.overseaspayments.business.model.Route
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.AmountInputData

/**
 * Unlike PaymentSubmissionData, this holder is neither Parcelable nor Serializable.
 */
data class PaymentSubmissionFxArgs(
    val toCountryName: String,
    val countryCodeTo: String,
    val deliveryMethodId: Int,
    val accountSelectorItem: AccountSelectorItem,
    val amountInputData: AmountInputData,
    val fxAemContent: FxAemContent,
    val selectedRoute: Route,
    val quoteId: String,
)
