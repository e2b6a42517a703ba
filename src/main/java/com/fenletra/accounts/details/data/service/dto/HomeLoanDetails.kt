/*
 * Gson-mapped shape of a home loan details response, holding property data, a total offset balance
 * and offset accounts; every field is nullable, so a key missing from the JSON simply stays null.
 */
package com.fenletra.accounts.details.data.service.dto

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

data class HomeLoanDetails(
    @SerializedName("propertyDetails")
    val propertyDetails: PropertyDetails?,
    @SerializedName("totalOffsetBalance")
    val totalOffsetBalance: String?,
    @SerializedName("offsetAccounts")
    val offsetAccounts: List<OffsetAccount>?
) {
    /**
     * Not Parcelable, so, unlike OffsetAccount, it cannot be put into a Bundle directly.
     */
    data class PropertyDetails(
        @SerializedName("valuation")
        val valuation: String?,
        @SerializedName("isCbaValuation")
        val isCbaValuation: Boolean?,
        @SerializedName("address")
        val address: String?
    )

    @Parcelize
    data class OffsetAccount(
        @SerializedName("accountNumber")
        val accountNumber: String?,
        @SerializedName("availableBalance")
        val availableBalance: String?,
        @SerializedName("stateBranch")
        val stateBranch: String?,
        @SerializedName("ledgerBalance")
        val ledgerBalance: String?,
        @SerializedName("isMisa")
        val isMisa: Boolean?
    ) : Parcelable
}
