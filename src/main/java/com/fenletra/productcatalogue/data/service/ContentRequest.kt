/*
 * Request body that Gson serializes as one contentNodePath field.
 */
package com.fenletra.productcatalogue.data.service

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath") val contentNodePath: String,
)
