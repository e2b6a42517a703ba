/*
 * Gson model of one input field, built from text and tag strings read by their @SerializedName
 * keys; every property is nullable and stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InputField(
    @SerializedName("hint")
    var hint: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("placeHolderText")
    var placeHolderText: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("analyticsTag")
    var analyticsTag: String?,
    @SerializedName("meltaTecTag")
    var meltaTecTag: String?
)
