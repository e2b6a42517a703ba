package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Condition

/** Basic server component for rendering Input combo box. **/
@Keep
data class InputCombo(
    @SerializedName("text")
    val text: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("visible")
    val visible: Condition?,
    @SerializedName("allowedValues")
    val allowedValues: List<String>?
)
