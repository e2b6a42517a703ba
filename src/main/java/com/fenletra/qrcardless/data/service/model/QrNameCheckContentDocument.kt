/*
 * Holds an optional NameCheckResult decoded by Gson, and @Parcelize generates its Parcelable
 * implementation for passing between Android components.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrNameCheckContentDocument(
    @SerializedName("nameCheckResult")
    val nameCheckResult: NameCheckResult?
) : Parcelable
