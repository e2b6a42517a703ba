/*
 * Gson model for one document entry inside a group; every field is nullable because any JSON key
 * may be absent.
 */
package com.fenletra.managecreditcard.doccentral.data.model

import com.google.gson.annotations.SerializedName

data class DocumentAttributes(
    @SerializedName("name")
    val name: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("scanDate")
    val scanDate: String?,
    @SerializedName("isPDF")
    val isPDF: Boolean?
)
