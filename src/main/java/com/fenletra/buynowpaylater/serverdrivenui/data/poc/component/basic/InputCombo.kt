package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Condition

/** Basic server component for rendering Input combo box. **/
@Keep
data class InputCombo(
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("visible")
    val visible: Condition?,
    @JsonFieldName("allowedValues")
    val allowedValues: List<String>?
)
