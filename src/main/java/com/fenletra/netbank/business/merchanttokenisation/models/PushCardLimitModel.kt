package com.fenletra.netbank.business.merchanttokenisation.models

import android.os.Parcelable
import java.io.Serializable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Implements both Parcelable and Serializable so the same instance can travel in a Bundle either
 * way.
 */
@Parcelize
data class PushCardLimitModel(
    @JsonFieldName("scheme")
    val scheme: String,

    @JsonFieldName("limit")
    val limit: Int,
) : Parcelable, Serializable
