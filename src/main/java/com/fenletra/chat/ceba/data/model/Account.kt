/*
 * Models an account row that Gson reads from JSON and Android passes between components as a
 * Parcelable; every field is nullable, so missing keys stay null.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("parameter")
    val parameter: Parameter?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("productSubCode")
    val productSubCode: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("displayAccountName")
    val displayAccountName: String?,
    @SerializedName("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @SerializedName("availableBalanceCurrencyCode")
    val availableBalanceCurrencyCode: String?,
    @SerializedName("availableBalance")
    val availableBalance: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("status")
    val status: String?,
) : Parcelable {

    /**
     * A plain class, so it compares by identity, and two Accounts with equal-looking parameters
     * are not equal.
     */
    @Parcelize
    class Parameter(
        @SerializedName("productCode")
        val productCode: String?,
        @SerializedName("productSubCode")
        val productSubCode: String?,
        @SerializedName("accountNumber")
        val accountNumber: String?,
    ) : Parcelable
}
