package com.fenletra.accounts.details.data.service.dto

import Na.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any key absent from the payload leaves its property null rather than
 * failing the parse.
 */
data class HomeLoanDetails(
    @c_2("propertyDetails")
    val propertyDetails: PropertyDetails?,
    @c_2("totalOffsetBalance")
    val totalOffsetBalance: String?,
    @c_2("offsetAccounts")
    val offsetAccounts: List<OffsetAccount>?
) {
    data class PropertyDetails(
        @c_2("valuation")
        val valuation: String?,
        @c_2("isCbaValuation")
        val isCbaValuation: Boolean?,
        @c_2("address")
        val address: String?
    )

    /**
     * Only OffsetAccount is Parcelable, so it alone can be passed through a Bundle or Intent;
     * PropertyDetails cannot.
     */
    @Parcelize
    data class OffsetAccount(
        @c_2("accountNumber")
        val accountNumber: String?,
        @c_2("availableBalance")
        val availableBalance: String?,
        @c_2("stateBranch")
        val stateBranch: String?,
        @c_2("ledgerBalance")
        val ledgerBalance: String?,
        @c_2("isMisa")
        val isMisa: Boolean?
    ) : Parcelable
}
