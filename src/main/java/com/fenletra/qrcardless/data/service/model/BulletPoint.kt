/*
 * Parcelable bullet text parsed by Gson, whose message can be null.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulletPoint(
    @SerializedName("message")
    val message: String?
): Parcelable
