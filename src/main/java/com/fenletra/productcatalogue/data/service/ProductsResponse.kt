/*
 * Model for the category response. The repository caches it only when shouldCache is true, and the
 * content list may hold null entries.
 */
package com.fenletra.productcatalogue.data.service

import com.google.gson.annotations.SerializedName
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto

data class ProductsResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("shouldCache") val shouldCache: Boolean?,
    @SerializedName("content") val contentList: List<ProductContentDto?>?,
)
