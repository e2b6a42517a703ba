package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The JSON key is capitalised "ContentDocument", unlike the camelCase keys elsewhere.
 */
@Parcelize
data class QrPayeeNameCheckContent(
    @JsonFieldName("ContentDocument")
    val contentDocument: QrNameCheckContentDocument?
) : Parcelable
