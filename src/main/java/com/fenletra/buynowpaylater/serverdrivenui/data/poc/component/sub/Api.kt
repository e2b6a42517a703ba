/*
 * Describes a server call read from JSON: an id, optional POST and GET requests, and destination
 * strings for success and failure.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub

import com.google.gson.annotations.SerializedName

data class Api(
    @SerializedName("id")
    val id: String?,
    @SerializedName("post")
    val post: NoCodeGenericRequest?,
    @SerializedName("get")
    val get: NoCodeGenericRequest?,
    @SerializedName("onSuccessNavDest")
    val onSuccessNavDest: String?,
    @SerializedName("onFailureNavDest")
    val onFailureNavDest: String?,
)
