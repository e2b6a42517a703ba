/*
 * Gson model of one action, with each property read from the JSON key named in its
 * @SerializedName; every property is nullable, so absent keys leave nulls.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("text")
    var text: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("platform")
    var platform: String?,
    @SerializedName("analyticsTag")
    var analyticsTag: String?,
    @SerializedName("meltaTecTag")
    var meltaTecTag: String?
)
