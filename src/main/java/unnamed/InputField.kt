package unnamed

import json.JsonFieldName

/**
 * Every field is nullable; a missing JSON key leaves that field null.
 */
data class InputField(
    @JsonFieldName("hint")
    var hint: String?,
    @JsonFieldName("key")
    var key: String?,
    @JsonFieldName("placeHolderText")
    var placeHolderText: String?,
    @JsonFieldName("title")
    var title: String?,
    @JsonFieldName("analyticsTag")
    var analyticsTag: String?,
    @JsonFieldName("meltaTecTag")
    var meltaTecTag: String?
)
