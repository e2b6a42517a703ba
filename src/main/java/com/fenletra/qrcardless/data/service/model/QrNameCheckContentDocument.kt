package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; nameCheckResult may be null.
 */
@Parcelize
data class QrNameCheckContentDocument(
    @JsonFieldName("nameCheckResult")
    val nameCheckResult: NameCheckResult?
) : Parcelable
