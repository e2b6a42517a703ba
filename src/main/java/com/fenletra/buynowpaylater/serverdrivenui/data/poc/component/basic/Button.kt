package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Api

/** Basic server component for rendering Button. **/
@Keep
data class Button(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("navDest")
    val navDest: String?,
    @JsonFieldName("validateOn")
    val validateOn: List<String>?,
    @JsonFieldName("api")
    val api: Api?
)
