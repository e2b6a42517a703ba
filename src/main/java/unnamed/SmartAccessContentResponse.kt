/*
 * Top-level Gson response, pairing the "page_title" string with the nullable content block.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SmartAccessContentResponse(
    @SerializedName("page_title")
    var pageTitle: String?,
    @SerializedName("content")
    var content: Content?
)
