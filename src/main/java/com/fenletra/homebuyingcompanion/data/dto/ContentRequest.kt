/*
 * Gson-mapped request carrying a mutable content node path, null by default.
 */
package com.fenletra.homebuyingcompanion.data.dto

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath")
    var contentNodePath: String? = null
)
