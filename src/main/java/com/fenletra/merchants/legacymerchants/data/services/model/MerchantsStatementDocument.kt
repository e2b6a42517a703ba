/*
 * Gson-mapped statement document carrying its file type, encoding name, data as a string and an
 * integer length.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantsStatementDocument(

    @SerializedName("fileType")
    val fileType: String,

    @SerializedName("encoding")
    val encoding: String,

    @SerializedName("data")
    val data: String,

    @SerializedName("length")
    val length: Int,
)
