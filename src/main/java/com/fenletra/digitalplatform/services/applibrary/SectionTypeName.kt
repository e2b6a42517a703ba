/*
 * Gson turns the JSON strings "features" and "products" into these two constants.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

enum class SectionTypeName {
    @SerializedName("features")
    FEATURES,

    @SerializedName("products")
    PRODUCTS,
}
