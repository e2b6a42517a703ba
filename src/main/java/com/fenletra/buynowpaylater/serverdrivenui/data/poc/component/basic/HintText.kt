package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Hint Text. **/
@Keep
data class HintText(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("hintMessage")
    val hintMessage: String?
)
