/*
 * Result of the requestor status POST. isSupported defaults to false when built in Kotlin, and
 * tokenRequestors stays a nullable untyped list that is parcelled as a RawValue.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TokenStatusResponse(

    @SerializedName("isSupported")
    val isSupported : Boolean = false,

    @SerializedName("tokenRequestors")
    val tokenRequestors: List<@RawValue Any>?
) : Parcelable
