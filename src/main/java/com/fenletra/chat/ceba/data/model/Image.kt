/*
 * Gson model of an image: a type string and a url, both nullable.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

class Image(
    @SerializedName("type")
    var type: String?,

    @SerializedName("url")
    var url: String?
)
