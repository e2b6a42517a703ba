package unnamed

import json.JsonFieldName

/**
 * Both the list and each page in it may be null, so callers must handle both.
 */
data class Content(
    @JsonFieldName("pages")
    var pages: List<SmartAccessContent?>?
)
