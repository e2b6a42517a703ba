package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Text body linked with Icon. **/
@Keep
data class BodyLinkModification(
    @JsonFieldName("icon")
    val icon: String?,
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("navDest")
    val navDest: String?
)
