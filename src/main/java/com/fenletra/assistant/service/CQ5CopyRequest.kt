package com.fenletra.assistant.service

import com.google.gson.annotations.SerializedName

/**
 * Request body naming the CQ5 content node to fetch.
 */
data class CQ5CopyRequest(

    /**
     * Path under CQ5 to find the content
     */
    @SerializedName("contentNodePath") var contentNodePath: String? = null,
)
