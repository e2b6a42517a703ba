/*
 * Plain string key and value pair that can be passed as Parcelable or Serializable, with JSON keys
 * matching the property names.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValuePair(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
) : Serializable, Parcelable
