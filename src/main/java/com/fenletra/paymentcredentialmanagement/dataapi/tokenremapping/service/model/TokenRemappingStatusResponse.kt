/*
 * Holds the status lookup result: whether remapping is supported, its current status, and an
 * optional untyped requestor list that is parcelled as a RawValue.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TokenRemappingStatusResponse(

    @SerializedName("isSupported")
    val isSupported: Boolean,

    @SerializedName("remapStatus")
    val remapStatus: TokenRemapStatus,

    @SerializedName("tokenRequestors")
    val tokenRequestors: List<@RawValue Any>?,
) : Parcelable
