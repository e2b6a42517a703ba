/*
 * Converts a SmartAccessContent, whose fields and list entries may be null, into the non-null
 * SmartAccessPage model and its nested Action, InputField, ListItem and SubSections values.
 * Required strings fail fast through error(), which throws IllegalStateException, so one missing
 * pageKey, title, action text or type aborts the whole page instead of producing a partial one.
 * Optional values pass through unchanged, and absent lists become empty. Type strings are resolved
 * by the two enum lookups below.
 */
package com.fenletra.smartaccess.business.model

import unnamed.InputField as InputField2
import unnamed.ListItem as ListItem2
import unnamed.SmartAccessContent
import unnamed.SubSections as SubSections2

/**
 * Actions has no default and must always be supplied, while the other lists default to empty and
 * optional text to null.
 */
data class SmartAccessPage(
    val pageKey: String,
    val title: String,
    val analyticsPage: String? = null,
    val actions: List<Action>,
    val body: String? = null,
    val description: String? = null,
    val inputFields: List<InputField> = listOf(),
    val listItems: List<ListItem> = listOf(),
    val subCopy: String? = null,
    val cardImage: String? = null,
    val subSections: List<SubSections> = listOf(),
    val analyticsMilestone: String? = null,
)

/**
 * Enum valueOf matches only the exact, case-sensitive constant name and throws
 * IllegalArgumentException otherwise, so an unknown type string aborts the mapping.
 */
fun String.mapToActionType(): ActionType = ActionType.valueOf(this)

/**
 * Same exact-name lookup as mapToActionType, against ListItemType.
 */
fun String.mapToListItemType(): ListItemType = ListItemType.valueOf(this)

/**
 * Null entries are dropped from actions, inputFields, listItems and subsection actions, but
 * subSections itself is mapped without filterNotNull. Top-level actions copy meltaTecTag but not
 * platform, while subsection actions copy platform but not meltaTecTag. Example: actions [null, A]
 * where A.type is null throws; a null actions list gives an empty one.
 */
internal fun SmartAccessContent.mapToModel(): SmartAccessPage = SmartAccessPage(
    pageKey = pageKey ?: error("Required value was null."),
    title = title ?: error("Required value was null."),
    analyticsPage = analyticsPage,
    actions = actions?.filterNotNull()?.map { action ->
        Action(
            text = action.text ?: error("Required value was null."),
            type = action.type?.mapToActionType() ?: error("Required value was null."),
            url = action.url,
            key = action.key,
            analyticsTag = action.analyticsTag,
            meltaTecTag = action.meltaTecTag
        )
    } ?: listOf(),
    body = body,
    description = description,
    inputFields = inputFields?.filterNotNull()?.map { inputField: InputField2 ->
        InputField(
            hint = inputField.hint,
            key = inputField.key ?: error("Required value was null."),
            placeHolderText = inputField.placeHolderText,
            title = inputField.title ?: error("Required value was null."),
            analyticsTag = inputField.analyticsTag,
            meltaTecTag = inputField.meltaTecTag
        )
    } ?: listOf(),
    listItems = listItems?.filterNotNull()?.map { listItem: ListItem2 ->
        ListItem(
            key = listItem.key,
            title = listItem.title ?: error("Required value was null."),
            type = listItem.type?.mapToListItemType() ?: error("Required value was null."),
            url = listItem.url,
            analyticsTag = listItem.analyticsTag,
            meltaTecTag = listItem.meltaTecTag,
            analyticsMilestone = listItem.analyticsMilestone
        )
    } ?: listOf(),
    subCopy = subCopy,
    cardImage = cardImage,
    subSections = subSections?.map { subSections: SubSections2 ->
        SubSections(
            title = subSections.title ?: error("Required value was null."),
            body = subSections.body,
            actions = subSections.actions?.filterNotNull()?.map { action ->
                Action(
                    text = action.text ?: error("Required value was null."),
                    type = action.type?.mapToActionType() ?: error("Required value was null."),
                    url = action.url,
                    key = action.key,
                    platform = action.platform,
                    analyticsTag = action.analyticsTag
                )
            }.orEmpty(),
            key = subSections.key,
        )
    } ?: listOf(),
    analyticsMilestone = analyticsMilestone
)
