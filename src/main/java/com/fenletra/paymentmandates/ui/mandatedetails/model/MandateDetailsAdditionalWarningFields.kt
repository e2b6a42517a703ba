/*
 * Parcelable holder of nullable amount, maximum amount, end date and amount type. Its properties
 * are vars, so any holder can change them in place.
 */
package com.fenletra.paymentmandates.ui.mandatedetails.model

import android.os.Parcelable
import com.fenletra.netbank.data.services.payments.dto.PaymentAmountType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MandateDetailsAdditionalWarningFields(
    var amount: String?,
    var maximumAmount: String?,
    var endDate: String?,
    var paymentAmountType: PaymentAmountType?
) : Parcelable
