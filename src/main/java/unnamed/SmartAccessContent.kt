package unnamed

import json.JsonFieldName

/**
 * List elements of actions, inputFields and listItems may each be null, but subSections elements
 * may not. Every field is nullable, so a page can come back entirely empty.
 */
data class SmartAccessContent(
    @JsonFieldName("actions")
    var actions: List<Action?>?,
    @JsonFieldName("body")
    var body: String?,
    @JsonFieldName("description")
    var description: String?,
    @JsonFieldName("inputFields")
    var inputFields: List<InputField?>?,
    @JsonFieldName("listItems")
    var listItems: List<ListItem?>?,
    @JsonFieldName("pageKey")
    var pageKey: String?,
    @JsonFieldName("title")
    var title: String?,
    @JsonFieldName("subCopy")
    var subCopy: String?,
    @JsonFieldName("cardImage")
    var cardImage: String?,
    @JsonFieldName("subSections")
    var subSections: List<SubSections>?,
    @JsonFieldName("analyticsPage")
    var analyticsPage: String?,
    @JsonFieldName("analyticsMilestone")
    var analyticsMilestone: String?,
)
