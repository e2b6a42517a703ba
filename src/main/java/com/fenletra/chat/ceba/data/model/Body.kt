/*
 * Holds one element's nullable type, size, text and weight Strings; images defaults to an empty
 * list for direct constructor calls.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

class Body(
    @SerializedName("type")
    var type: String?,
    @SerializedName("size")
    var size: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("weight")
    var weight: String?,
    @SerializedName("images")
    var images: List<Image> = ArrayList()
)
