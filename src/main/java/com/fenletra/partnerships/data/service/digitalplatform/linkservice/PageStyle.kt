/*
 * Gson model whose text property is read from the JSON "style" key.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

data class PageStyle(
    @field:SerializedName("style")
    val text: String?
)
