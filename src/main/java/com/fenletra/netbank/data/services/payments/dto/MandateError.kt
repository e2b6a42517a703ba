/*
 * Wraps one decoded error code and, through Parcelize, can be put in a Bundle or Intent.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MandateError(
    @SerializedName("code") val code: MandateErrorCode?
) : Parcelable
