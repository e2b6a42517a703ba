package unnamed

import json.JsonFieldName

/**
 * Field names match JSON keys one for one; all values are optional strings.
 */
data class ListItem(
    @JsonFieldName("key")
    var key: String?,
    @JsonFieldName("title")
    var title: String?,
    @JsonFieldName("type")
    var type: String?,
    @JsonFieldName("url")
    var url: String?,
    @JsonFieldName("analyticsTag")
    var analyticsTag: String?,
    @JsonFieldName("meltaTecTag")
    var meltaTecTag: String?,
    @JsonFieldName("analyticsMilestone")
    var analyticsMilestone: String?
)
