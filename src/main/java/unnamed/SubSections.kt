/*
 * Gson model of one subsection, reusing Action for its nested actions; every property is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SubSections(
    @SerializedName("title")
    var title: String?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("actions")
    var actions: List<Action?>?,
    @SerializedName("key")
    var key: String?,
)
