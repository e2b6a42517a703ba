package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Icon. **/
@Keep
data class Icon(
    @JsonFieldName("res")
    val res: String?
)
