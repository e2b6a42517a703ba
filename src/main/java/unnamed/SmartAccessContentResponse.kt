package unnamed

import json.JsonFieldName

/**
 * The title comes from the snake_case key "page_title", unlike the camelCase keys elsewhere.
 */
data class SmartAccessContentResponse(
    @JsonFieldName("page_title")
    var pageTitle: String?,
    @JsonFieldName("content")
    var content: Content?
)
