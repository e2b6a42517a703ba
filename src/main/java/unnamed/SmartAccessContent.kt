/*
 * Gson model of one page in Content.pages: plain text fields plus nested lists of actions, input
 * fields, list items and subsections, each read from its @SerializedName key. Every property is
 * nullable, and the action, input field and list item lists also declare nullable elements, so
 * callers must check both the list and each entry.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SmartAccessContent(
    @SerializedName("actions")
    var actions: List<Action?>?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("inputFields")
    var inputFields: List<InputField?>?,
    @SerializedName("listItems")
    var listItems: List<ListItem?>?,
    @SerializedName("pageKey")
    var pageKey: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("subCopy")
    var subCopy: String?,
    @SerializedName("cardImage")
    var cardImage: String?,
    @SerializedName("subSections")
    var subSections: List<SubSections>?,
    @SerializedName("analyticsPage")
    var analyticsPage: String?,
    @SerializedName("analyticsMilestone")
    var analyticsMilestone: String?,
)
