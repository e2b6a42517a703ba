package com.fenletra.netbank.data.tokenisation.service.model

import Na.c_2

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Both fields are non-null, so a payload missing either key cannot map cleanly.
 */
@Parcelize
data class KeyValuePair(
    @c_2("key")
    val key: String,
    @c_2("value")
    val value: String,
) : Serializable, Parcelable
