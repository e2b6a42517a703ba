/*
 * Gson wrapper holding the nullable list of pages, whose entries may also be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("pages")
    var pages: List<SmartAccessContent?>?
)
