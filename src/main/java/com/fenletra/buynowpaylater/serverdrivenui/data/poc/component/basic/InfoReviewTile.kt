package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Information review tiles. **/
@Keep
data class InfoReviewTile(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("type")
    val type: String?
)
