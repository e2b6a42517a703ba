/*
 * Turns the page data read from the data layer into the ordered list of UI components for a single
 * page. Page types and numeric page ids map to each other in both directions. mapToPageData merges
 * the page's static fields, the required fields tagged with that page id and the page's optional
 * fields, then drops duplicates and incomplete entries. It sorts what is left by order and
 * converts each item to a Component. The toPageItem and toSupportingField functions copy each
 * field's settings into a PageItem, including nested supporting fields one level deep.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.business.util.Component
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.business.util.mapToComponent
import com.fenletra.overseaspayments.data.model.DropdownUiConfigDto
import com.fenletra.overseaspayments.data.model.FieldDetailsDto
import com.fenletra.overseaspayments.data.model.PagesDataDto
import com.fenletra.overseaspayments.data.model.PageItemDto

data class PageData (

        val components: List<Component>
)

/**
 * These numbers must match the pageId values in the data-layer pages and fields, because
 * mapToPageData filters on them.
 */
private const val RECIPIENT_BANK_DETAILS_PAGE_ID = 1

private const val ADDRESS_DETAILS_PAGE_ID = 2

private const val ID_DETAILS_ADDITIONAL_INFO_PAGE_ID = 3

private const val RELATIONSHIP_ADDITIONAL_INFO_PAGE_ID = 4

private const val TRANSFER_REASON_PAGE_ID = 5

fun getPageId(pageType: PageType): Int = when (pageType){
    PageType.RecipientBankDetails -> RECIPIENT_BANK_DETAILS_PAGE_ID
    PageType.AddressDetails -> ADDRESS_DETAILS_PAGE_ID
    PageType.IdDetailsAdditionalInfo -> ID_DETAILS_ADDITIONAL_INFO_PAGE_ID
    PageType.RelationshipAdditionalInfo -> RELATIONSHIP_ADDITIONAL_INFO_PAGE_ID
    PageType.TransferReason -> TRANSFER_REASON_PAGE_ID
}

/**
 * Any number outside 1 to 5, such as 0 or 6, falls back to TransferReason.
 */
fun getPageType(pageNo: Int): PageType = when (pageNo){
    RECIPIENT_BANK_DETAILS_PAGE_ID -> PageType.RecipientBankDetails
    ADDRESS_DETAILS_PAGE_ID -> PageType.AddressDetails
    ID_DETAILS_ADDITIONAL_INFO_PAGE_ID -> PageType.IdDetailsAdditionalInfo
    RELATIONSHIP_ADDITIONAL_INFO_PAGE_ID -> PageType.RelationshipAdditionalInfo
    TRANSFER_REASON_PAGE_ID -> PageType.TransferReason
    else -> PageType.TransferReason
}

/**
 * A null config still yields a DropdownUiConfig, because each lookup receives null.
 */
private fun DropdownUiConfigDto?.mapToDropDownConfig(): DropdownUiConfig = DropdownUiConfig(
    topBarType = TopBarType.getTopBarType(this?.topBar),
    listItemType = ListItemType.getListItemType(this?.listItemType)
)

/**
 * Throws IllegalArgumentException when fieldTypeId is null; values that lack an id or a name are
 * skipped, and null values becomes an empty list.
 */
fun FieldDetailsDto.mapToFieldDetails(): FieldDetails = FieldDetails(
    fieldTypeId = requireNotNull(this.fieldTypeId).toInt(),
    values = this.values?.mapNotNull {
        val id = it.id
        val name = it.name
        if (id != null && name != null) FieldValue(
            id = id,
            name = name
        ) else null
    } ?: emptyList()
)

// Mapper functions
fun PagesDataDto.mapToPageData(pageId: Int): PageData {
    // With no page matching pageId, the result has no components instead of failing.
    val page = this.pages?.find { it.pageId == pageId } ?: return PageData(emptyList())

    val staticFields = page.staticFields.orEmpty()

    val requiredFields = this.requiredFields.orEmpty()
        .filter { it.pageId == pageId }

    // distinctBy keeps the first occurrence, so a static field wins over a required field with the
    // same id.
    val allFields = (staticFields + requiredFields)
        .distinctBy { it.id }


    // Fields missing order, type or id are silently dropped here.
    val required = allFields.mapNotNull {
        val order = it.order
        val type = it.type
        val id = it.id
        if (order != null && type != null && id != null) {
            it.toPageItem(
                id = id,
                type = type,
                order = order.toInt()
            )
        } else null
    }

    // Optional fields are deduplicated only among themselves here; clashes with required ids are
    // resolved below.
    val optional = page.optionalFields.orEmpty().distinctBy { it.id }.mapNotNull {
        val order = it.order
        val type = it.type
        val id = it.id
        if (order != null && type != null && id != null) {
            it.toPageItem(
                id = id,
                type = type,
                order = order.toInt(),
                isOptional = true
            )
        } else null
    }

    // Required items come first, so if an id is both required and optional, the required version
    // survives the distinctBy below. For example, required A at order 5 and optional A at order 1
    // leave only the required A at order 5.
    val allComponents = required + optional

    return PageData(
        components = allComponents.distinctBy { it.id }
            .sortedBy { it.order }
            .mapNotNull { it.mapToComponent() }
    )
}

/**
 * Uses the same completeness filter as mapToPageData but does no page filtering or deduplication.
 */
fun List<PageItemDto>.mapToRequiredFields(): List<PageItem> =
    this.mapNotNull {
        val order = it.order
        val type = it.type
        val id = it.id
        if (order != null && type != null && id != null) {
            it.toPageItem(
                id = id,
                type = type,
                order = order.toInt()
            )
        } else null
    }

/**
 * Unlike the top-level fields, a supporting field missing its id, type or order throws
 * IllegalArgumentException instead of being skipped. Each supporting field inherits the parent's
 * isOptional flag.
 */
fun PageItemDto.toPageItem(id: String,
                           type: String,
                           order: Int,
                           isOptional: Boolean = false): PageItem {
    return PageItem(
        id = id,
        type = type,
        order = order,
        label = this.label,
        text = this.text,
        accessibilityText = this.accessibilityText,
        placeHolder = this.placeHolder,
        pageId = this.pageId,
        validationRegex = this.validationRegex,
        minLength = this.minLength,
        maxLength = this.maxLength,
        fieldDetails = this.fieldDetails?.mapToFieldDetails(),
        dropdownUiConfig = this.dropdownUiConfig?.mapToDropDownConfig(),
        isDisabled = this.disabled  ?: false,
        isOptional = isOptional,
        supportingFields = this.supportingFields?.map { it.toSupportingField(
            id = requireNotNull(it.id),
            type = requireNotNull(it.type),
            order = requireNotNull(it.order).toInt(),
            isOptional = isOptional
        )}
    )
}

/**
 * Same copy as toPageItem but without supportingFields, so nesting stops after one level.
 */
fun PageItemDto.toSupportingField(id: String,
                                  type: String,
                                  order: Int,
                                  isOptional: Boolean = false): PageItem {
    return PageItem(
        id = id,
        type = type,
        order = order,
        label = this.label,
        text = this.text,
        accessibilityText = this.accessibilityText,
        placeHolder = this.placeHolder,
        pageId = this.pageId,
        validationRegex = this.validationRegex,
        minLength = this.minLength,
        maxLength = this.maxLength,
        fieldDetails = this.fieldDetails?.mapToFieldDetails(),
        dropdownUiConfig = this.dropdownUiConfig?.mapToDropDownConfig(),
        isDisabled = this.disabled  ?: false,
        isOptional = isOptional
    )
}
