/*
 * Gson request body whose list of strings is serialized under the JSON key "parameter".
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendLimitsContentRequest(
    @SerializedName("parameter")
    val contentType:List<String>,
)
