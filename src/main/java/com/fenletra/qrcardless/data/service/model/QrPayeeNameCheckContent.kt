/*
 * Parcelable wrapper whose only field is read from the capitalised JSON key "ContentDocument",
 * unlike the camel-case keys used elsewhere.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrPayeeNameCheckContent(
    @SerializedName("ContentDocument")
    val contentDocument: QrNameCheckContentDocument?
) : Parcelable
