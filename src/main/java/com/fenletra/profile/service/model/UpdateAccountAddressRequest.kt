package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Request parameters to update Account address.
 *
 */
data class UpdateAccountAddressRequest(
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("suburb")
    val suburb: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("packageNumber")
    val packageNumber: String?,
    @SerializedName("validAddress")
    val validAddress: Boolean?,
    @SerializedName("deliveryPointReedSolomonIdentifier")
    val deliveryPointReedSolomonIdentifier: String?,
    @SerializedName("startAt")
    val startAt: String?,
    @SerializedName("isJointAccount")
    val isJointAccount: Boolean?
)
