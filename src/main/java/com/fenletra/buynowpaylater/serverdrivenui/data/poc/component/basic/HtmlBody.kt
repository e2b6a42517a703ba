package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering HTML text body. **/
@Keep
data class HtmlBody(
    @JsonFieldName("text")
    val text: String?
)
