/*
 * Sends one nullable content node path under the JSON key contentNodePath.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath")
    val contentNodePath: String?
)
