/*
 * Carries the details of an order to cancel as a Parcelable, so they can be passed in a Bundle.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcelable
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading, so each property type must be one it
 * supports.
 */
@Parcelize
data class CancelOrderArguments(
    val accountNumber: String,
    val instructionId: Int?,
    val xRef: String?,
    val name: String,
    val productType: InvestmentProductType,
    val wasRecurring: Boolean
) : Parcelable
