package unnamed

import json.JsonFieldName

/**
 * Element order in actions follows the JSON array; items may be null.
 */
data class SubSections(
    @JsonFieldName("title")
    var title: String?,
    @JsonFieldName("body")
    var body: String?,
    @JsonFieldName("actions")
    var actions: List<Action?>?,
    @JsonFieldName("key")
    var key: String?,
)
