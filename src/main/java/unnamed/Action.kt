package unnamed

import json.JsonFieldName

/**
 * Each field maps to the JSON key named in its annotation and may be null when the key is absent.
 */
data class Action(
    @JsonFieldName("text")
    var text: String?,
    @JsonFieldName("type")
    var type: String?,
    @JsonFieldName("url")
    var url: String?,
    @JsonFieldName("key")
    var key: String?,
    @JsonFieldName("platform")
    var platform: String?,
    @JsonFieldName("analyticsTag")
    var analyticsTag: String?,
    @JsonFieldName("meltaTecTag")
    var meltaTecTag: String?
)
