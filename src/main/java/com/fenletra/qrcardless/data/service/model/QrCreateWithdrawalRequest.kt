/*
 * Holds the fields sent to create a withdrawal: the source account, amount, location, comment and
 * whether to withdraw now.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The amount travels as a String in value, not a number, and trustedDevice is the only property
 * that defaults to null.
 */
data class QrCreateWithdrawalRequest(
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("linkageIndicator")
    val linkageIndicator: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("isWithdrawNow")
    val isWithdrawNow: Boolean,
    @SerializedName("location")
    val location: LocationRequest,
    @SerializedName("transactionComment")
    val transactionComment: String,
    @SerializedName("trustedDevice")
    val trustedDevice: String? = null,
)
