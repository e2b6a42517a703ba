package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Text body. **/
@Keep
data class Body(
    @JsonFieldName("text")
    val text: String?
)
