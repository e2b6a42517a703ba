/*
 * Pairs a scheme name with an integer limit, read by Gson and passable both as a Parcelable and
 * through Java serialisation.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushCardLimitModel(
    @SerializedName("scheme")
    val scheme: String,

    @SerializedName("limit")
    val limit: Int,
) : Parcelable, Serializable
