package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Pictogram. **/
@Keep
data class LargePictogram(
    @JsonFieldName("res")
    val res: String?
)
