/*
 * Gson wrapper whose "items" key yields a nullable ZPOProducts list.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ProductsV2(
    @SerializedName("items")
    val items: List<ZPOProducts>?,
)
