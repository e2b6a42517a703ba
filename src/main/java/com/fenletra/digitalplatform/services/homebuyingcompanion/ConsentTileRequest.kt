/*
 * Request body whose one nullable field is written under the JSON key "contentNodePath".
 */
package com.fenletra.digitalplatform.services.homebuyingcompanion

import com.google.gson.annotations.SerializedName

data class ConsentTileRequest(
    @SerializedName("contentNodePath") var contentNodePath: String? = null
)
