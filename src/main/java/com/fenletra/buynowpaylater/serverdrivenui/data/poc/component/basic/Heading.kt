package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Heading. **/
@Keep
data class Heading(
    @JsonFieldName("text")
    val text: String?
)
