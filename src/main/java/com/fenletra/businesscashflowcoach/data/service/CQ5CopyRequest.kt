/*
 * Request body carrying one nullable node path, serialized as contentNodePath.
 */
package com.fenletra.businesscashflowcoach.data.service

import com.google.gson.annotations.SerializedName

data class CQ5CopyRequest(
    @SerializedName("contentNodePath")
    var contentNodePath: String? = null,
)
