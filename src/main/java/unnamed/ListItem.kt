/*
 * Gson model of one list entry, carrying a key, display strings, a url and analytics values; every
 * property is nullable, so any JSON key may be missing without failing the parse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ListItem(
    @SerializedName("key")
    var key: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("analyticsTag")
    var analyticsTag: String?,
    @SerializedName("meltaTecTag")
    var meltaTecTag: String?,
    @SerializedName("analyticsMilestone")
    var analyticsMilestone: String?
)
